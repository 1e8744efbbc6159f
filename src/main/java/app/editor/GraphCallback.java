/*
 * Called once for each graph that is processed.
 */
package app.editor;

import app.graph.BaseGraph;

public interface GraphCallback {
	public void process(BaseGraph graph);
}
