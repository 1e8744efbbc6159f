/*
 * Paints a graph: each edge in its realizer's colour, straight from the centre of its source node's
 * box through the realizer's bends to the centre of its target node's box, each node box filled
 * (selected nodes in their own colour) and outlined. Under the view's sloppy rect hint the outlines
 * are left out.
 */
package app.editor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

public class DefaultGraphRenderer implements GraphRenderer {
	public void paintFill(Graphics2D g, Graph graph) {
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			Host realizer = graph.getRealizer(ec.edge());
			GeneralPath path = new GeneralPath();
			new DefaultEdgeBender().bend(realizer, realizer.getBends(), path,
					graph.getRealizer(ec.edge().source()).getCenter(), graph.getRealizer(ec.edge().target()).getCenter());
			g.setColor(realizer.getColor());
			g.draw(path);
		}
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			g.setColor(graph.selectedNodes().contains(nc.node()) ? Color.ORANGE : Color.YELLOW);
			g.fill(graph.getRealizer(nc.node()).getBounds());
		}
		if (!(g.getRenderingHint(EditorView.SLOPPY_RECTS) instanceof SloppyRectValue)) {
			paintStroke(g, graph);
		}
	}

	public void paintStroke(Graphics2D g, Graph graph) {
		g.setColor(Color.BLACK);
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			g.draw(graph.getRealizer(nc.node()).getBounds());
		}
	}
}
