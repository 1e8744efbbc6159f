/*
 * Base of the edge selectors: reads the selected edges of a graph and selects the expansion in a
 * target graph.
 */
package app.editor;

import java.util.Collection;
import java.util.Iterator;

import app.util.GraphStructure;

public abstract class AbstractSelector {
	private final Graph graph;

	/** The selected edges of the graph. */
	protected final Collection selectedEdges;

	/** The graph that receives the expanded selection. */
	protected final Graph selectionModel;

	protected AbstractSelector(Graph graph, GraphStructure structure, Graph target) {
		this.graph = graph;
		this.selectedEdges = graph.selectedEdges();
		this.selectionModel = target;
	}

	public Graph getGraph() {
		return graph;
	}

	protected Iterator selectedEdgeIterator() {
		return selectedEdges.iterator();
	}

	/** Expands the graph's current selection. */
	public void expand() {
		select();
	}

	protected abstract void select();
}
