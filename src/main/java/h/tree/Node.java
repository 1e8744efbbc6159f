/*
 * A node of a loaded tree: the graph node it stands for, or the key of its load, and its children.
 */
package h.tree;

import java.util.ArrayList;
import java.util.List;

public class Node {
	public final Object value;
	public final List children = new ArrayList();

	public Node(Object value) {
		this.value = value;
	}
}
