/*
 * Records a graph and an edge: undo calls removeEdge on that graph and redo calls reInsertEdge, so
 * alternating calls alternately take the edge out and put it back.
 */
package app.editor;

import app.graph.BaseGraph;
import app.graph.GraphEdge;

/** A command whose undo removes an edge from a graph and whose redo reinserts it. */
class RemoveEdgeCommand extends UndoableCommand {

	/** The edge. */
	GraphEdge edge;

	/** The associated graph. */
	BaseGraph graph;

	/**
	 * Constructs a command for the given edge of the given graph.
	 * @param graph the graph
	 * @param edge the edge
	 */
	RemoveEdgeCommand(BaseGraph graph, GraphEdge edge) {
		this.edge = edge;
		this.graph = graph;
	}

	/**
	 * Removes the edge from the graph.
	 */
	public void undo() {
		graph.removeEdge(edge);
	}

	/**
	 * Reinserts the edge into the graph.
	 */
	public void redo() {
		graph.reInsertEdge(edge);
	}

} // class RemoveEdgeCommand
