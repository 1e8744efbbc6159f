/*
 * State of an edge search shared by its steps: the start node, the node map, the nodes visited (by
 * index) and the pending edges, each edge queued at most once.
 */
package app.editor;

import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedList;

import app.graph.GraphEdge;
import app.graph.GraphNode;

class EdgeRouter {
	final LinkedList pending = new LinkedList();
	final BitSet visited = new BitSet();
	final NodeMap nodeMap;
	private final GraphNode startNode;
	private final HashSet queued = new HashSet();

	EdgeRouter(GraphNode start, NodeMap nodeMap) {
		this.startNode = start;
		this.nodeMap = nodeMap;
	}

	/** Queues the edge unless it was queued before. */
	void enqueue(GraphEdge edge) {
		if (queued.add(edge)) {
			pending.add(edge);
		}
	}

	static GraphNode getStartNode(EdgeRouter router) {
		return router.startNode;
	}
}
