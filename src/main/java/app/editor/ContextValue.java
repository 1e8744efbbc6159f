/*
 * Value of the ContextKey hint: the graph being painted and the view painting it.
 */
package app.editor;

public final class ContextValue {
	private final Graph graph;
	private final RenderContext context;

	ContextValue(Graph graph, RenderContext context) {
		this.graph = graph;
		this.context = context;
	}

	public Graph getGraph() {
		return graph;
	}

	public RenderContext getContext() {
		return context;
	}
}
