/*
 * Records an element set and a graph. Each undo or redo moves the set into the recorded graph and
 * then stores the graph it left, so successive calls alternate the set between the two graphs.
 */
package app.editor;

import app.graph.BaseGraph;
import app.graph.ElementSet;

/** A command to record the move of a set between graphs. */
class MoveSetCommand extends UndoableCommand {

	/** The moved set. */
	ElementSet set;

	/** The associated graph. */
	BaseGraph graph;

	/**
	 * Constructs a command to move the given set to the given graph.
	 * @param graph the graph
	 * @param set the set to move
	 */
	MoveSetCommand(BaseGraph graph, ElementSet set) {
		this.graph = graph;
		this.set = set;
	}

	/**
	 * Move the set into the recorded graph and record the graph it came from. 
	 */
	public void undo() {
		// An empty set is left as it is, and the recorded graph stays unchanged.
		if (set.size() > 0) { // selection might have become empty
			// re-locate nodes inside recorded graph and switch
			BaseGraph current = set.first().graph();
			current.moveSubgraph(set, graph);
			// The swap makes the next call move the set back.
			graph = current;
		}
	}

	/**
	 * Move the set back, as undo swaps the graphs. 
	 */
	public void redo() {
		undo();
	}

} // class MoveSetCommand
