/*
 * A node as the reflective walks see it: it hands out a cursor over its edges.
 */
package app.reflect;

public interface Node {
	EdgeCursor edges();
}
