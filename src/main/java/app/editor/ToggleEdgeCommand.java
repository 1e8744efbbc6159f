/*
 * Wraps a single toggleEdge call on a recorded graph and edge; since undo and redo both toggle,
 * each reverses the other, and repeated calls alternate the edge's state.
 */
package app.editor;

import app.graph.BaseGraph;
import app.graph.GraphEdge;

/** A command that toggles an edge; undo and redo apply the same operation. */
class ToggleEdgeCommand extends UndoableCommand {

	/** The edge to toggle. */
	GraphEdge edge;

	/** The associated graph. */
	BaseGraph graph;

	/**
	 * Constructs a command to toggle a single edge of the given graph
	 * @param graph the graph
	 * @param edge the edge
	 */
	ToggleEdgeCommand(BaseGraph graph, GraphEdge edge) {
		this.edge = edge;
		this.graph = graph;
	}

	/**
	 * Toggle the processed edge.
	 */
	public void undo() {
		graph.toggleEdge(edge);
	}

	/**
	 * Toggle the processed edge.
	 */
	public void redo() {
		graph.toggleEdge(edge);
	}

} // class ToggleEdgeCommand
