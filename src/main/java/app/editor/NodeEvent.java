/*
 * Event about one node of a graph; the graph is its source.
 */
package app.editor;

import java.util.EventObject;

import app.graph.GraphNode;

public class NodeEvent extends EventObject {
	private final GraphNode node;

	public NodeEvent(Graph graph, GraphNode node) {
		super(graph);
		this.node = node;
	}

	public GraphNode getNode() {
		return node;
	}
}
