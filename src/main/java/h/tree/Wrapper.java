/*
 * A tree node put above a loaded root: its only child is that root.
 */
package h.tree;

public class Wrapper extends Node {
	Wrapper(Node root) {
		super(null);
		children.add(root);
	}

	public static Node wrap(Node root) {
		return new Wrapper(root);
	}
}
