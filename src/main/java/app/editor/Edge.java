/*
 * Realizer of one graph edge.
 */
package app.editor;

public class Edge {
	/** Always false: the walks test it and go on. */
	static boolean controlFlag;
	static boolean c;
}
