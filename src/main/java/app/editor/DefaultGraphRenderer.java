/*
 * Paints a graph: each edge as a straight line between the centres of its end nodes' boxes, each
 * node box filled (selected nodes in their own colour) and outlined. Under the view's sloppy rect
 * hint the outlines are left out.
 */
package app.editor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

public class DefaultGraphRenderer implements GraphRenderer {
	public void paintFill(Graphics2D g, Graph graph) {
		g.setColor(Color.GRAY);
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			NodeRealizer s = graph.getRealizer(ec.edge().source());
			NodeRealizer t = graph.getRealizer(ec.edge().target());
			g.draw(new Line2D.Double(s.getCenter(), t.getCenter()));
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
