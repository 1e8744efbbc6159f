/*
 * Cursor over graph edges: ok while it stands on an edge, toFirst goes back to the start.
 */
package app.graph;

public interface EdgeCursor extends app.reflect.EdgeCursor {
	boolean ok();
	void toFirst();
	GraphEdge edge();
}
