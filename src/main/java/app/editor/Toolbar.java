/*
 * Connection search from a start node: its ToolbarSetup puts a ConnectionIterator from the start and
 * a ToolbarButton on the steps; next gives the edges found.
 */
package app.editor;

import java.util.ArrayList;

import app.graph.GraphNode;

public class Toolbar extends SearchProcess {
	final ArrayList items = steps;

	public Toolbar(GraphNode start, NodeMap nodeMap) {
		super(start, nodeMap);
		new ToolbarSetup(this).setup();
	}

	/** The node the walk starts from: the one standing for the start node. */
	static GraphNode createContext(Toolbar toolbar) {
		return toolbar.nodeMap.lookup(getStartNode(toolbar));
	}
}
