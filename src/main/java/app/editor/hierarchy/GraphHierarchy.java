/*
 * The hierarchy of a graph: its group nodes, each with its member nodes, which may be groups too.
 */
package app.editor.hierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import app.graph.ItemCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;

public class GraphHierarchy {
	private final HashMap members = new HashMap();

	/** Makes the node a group node holding the given nodes. */
	public void setMembers(Node group, Collection nodes) {
		members.put(group, new ArrayList(nodes));
	}

	/** The hierarchy node of a graph node; the hierarchy holds the graph's own nodes. */
	public Node toNode(Node node) {
		return node;
	}

	public boolean isGroupNode(Node node) {
		return members.containsKey(node);
	}

	/** The members of a group node; none for any other node. */
	public NodeCursor nodeCursor(Node group) {
		Collection nodes = (Collection) members.get(group);
		return new ItemCursor(nodes == null ? Collections.EMPTY_LIST : nodes);
	}
}
