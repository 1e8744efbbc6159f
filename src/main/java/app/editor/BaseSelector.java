/*
 * Base of the node selectors: reads the selected nodes of a graph and the hierarchy of its layout
 * graph.
 */
package app.editor;

import java.util.Collection;

import app.data.DataProvider;

public abstract class BaseSelector {
	private final Graph layout;

	/** The selected nodes of the graph. */
	protected final Collection selection;

	protected BaseSelector(Graph graph, DataProvider provider, Graph layout) {
		this.selection = graph.selectedNodes();
		this.layout = layout;
	}

	/** The graph that holds the hierarchy. */
	protected Graph getLayout() {
		return layout;
	}

	/** Expands the graph's current selection. */
	public void expand() {
		collectSelection();
	}

	protected abstract void collectSelection();
}
