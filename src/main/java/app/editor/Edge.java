/*
 * Realizer of one graph edge.
 */
package app.editor;

public class Edge {
	/** Always false: the walks test it and go on. */
	static boolean controlFlag;
	static boolean c;

	/** The owner, e.g. a port, through which each attached node realizer sits on this edge. */
	final java.util.Map owners = new java.util.HashMap();

	public Object getOwnerOf(NodeRealizer realizer) {
		return owners.get(realizer);
	}
}
