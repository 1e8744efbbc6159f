/*
 * Breadth-first walk from a start node over the edges in both directions. It reports each node
 * reached with its depth and each edge it meets to a SegmentCollector, collecting after each depth.
 */
package app.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.graph.EdgeCursor;
import app.graph.GraphEdge;
import app.graph.GraphNode;

public class DepthWalk {
	/**
	 * Adds the nodes reached from start to nodes, and to arcs the edges whose ends are one depth
	 * apart.
	 */
	public static void collectSegments(GraphNode start, Collection nodes, Collection arcs) {
		SegmentSink sink = new SegmentCollector(nodes, arcs);
		HashSet reached = new HashSet();
		ArrayList level = new ArrayList();
		sink.addNode(start);
		reached.add(start);
		level.add(start);
		for (int depth = 0; !level.isEmpty(); depth++) {
			ArrayList next = new ArrayList();
			for (int i = 0; i < level.size(); i++) {
				GraphNode node = (GraphNode) level.get(i);
				for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
					GraphEdge edge = ec.edge();
					GraphNode other = (GraphNode) edge.opposite(node);
					sink.recordEdge(node, edge, other, depth);
					if (reached.add(other) && sink.add(node, edge, other, depth + 1)) {
						next.add(other);
					}
				}
			}
			sink.collect(depth);
			level = next;
		}
	}
}
