/*
 * Editor context over a graph: nodes given to it are handled later, in the order given, when its
 * deferred actions run; handling a node selects it in the graph.
 */
package app.editor;

import java.util.ArrayList;

import app.graph.GraphNode;

public class EditorContext {
	private final Graph graph;
	private final ArrayList actions = new ArrayList();

	public EditorContext(Graph graph) {
		this.graph = graph;
	}

	/** Handles the node when the actions next run. */
	public void defer(GraphNode node) {
		actions.add(new DeferredNodeAction(this, node));
	}

	/** Runs the deferred actions in the order they were given, each once. */
	public void runActions() {
		while (!actions.isEmpty()) {
			((Step) actions.remove(0)).execute();
		}
	}

	void handleNode(GraphNode node) {
		graph.setSelected(node, true);
	}
}
