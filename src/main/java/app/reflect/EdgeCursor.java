/*
 * Walks a sequence of edges: edge gives the current one while hasNext is true.
 */
package app.reflect;

public interface EdgeCursor {
	boolean hasNext();
	void next();
	EdgeRecord edge();
}
