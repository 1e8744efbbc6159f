/*
 * Cursor over graph nodes: ok while it stands on a node, toFirst goes back to the start.
 */
package app.graph;

public interface NodeCursor extends app.reflect.NodeCursor {
	boolean ok();
	void toFirst();
	GraphNode node();
}
