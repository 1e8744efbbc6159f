/*
 * Walks a sequence of nodes: node gives the current one while hasNext is true.
 */
package app.reflect;

public interface NodeCursor {
	boolean hasNext();
	void next();
	Node node();
}
