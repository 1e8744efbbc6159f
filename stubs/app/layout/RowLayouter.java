/*
 * Stands in for a layout engine, which can't be had here: puts the nodes of a graph on one row, left
 * to right so that every edge points right, the config's spacing apart. A graph with a cycle can't
 * be laid out so: it fails, naming the nodes it could not place, and moves no node.
 */
package app.layout;

import java.util.ArrayList;

import app.editor.Graph;
import app.editor.NodeRealizer;
import app.graph.EdgeCursor;
import app.graph.GraphNode;
import app.graph.NodeCursor;

public class RowLayouter {
	public static void layout(Graph graph, LayoutConfig config) throws LayoutFailure {
		int[] waiting = new int[graph.nodeCount()];
		ArrayList row = new ArrayList();
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			waiting[nc.node().index()] = nc.node().inDegree();
			if (waiting[nc.node().index()] == 0)
				row.add(nc.node());
		}
		for (int i = 0; i < row.size(); i++) {
			for (EdgeCursor ec = ((GraphNode) row.get(i)).outEdges(); ec.ok(); ec.next()) {
				if (--waiting[ec.edge().target().index()] == 0)
					row.add(ec.edge().target());
			}
		}
		if (row.size() < graph.nodeCount()) {
			ArrayList left = new ArrayList();
			for (int i = 0; i < waiting.length; i++) {
				if (waiting[i] > 0)
					left.add(i);
			}
			throw new LayoutFailure("cycle: nodes " + left + " can't be placed");
		}
		double x = 0;
		for (int i = 0; i < row.size(); i++) {
			NodeRealizer r = graph.getRealizer((GraphNode) row.get(i));
			r.setLocation(x, 0);
			x += r.getWidth() + config.spacing;
		}
	}
}
