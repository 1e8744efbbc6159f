/*
 * Links a loaded tree to the graphs holding its nodes and to listeners. While active, the listeners
 * hear of each item added, and a listener added hears of the items already there. Removing a tree
 * node takes the graph nodes under it, with their edges, out of every graph.
 */
package h.tree;

import java.util.ArrayList;
import java.util.List;

import app.editor.Graph;
import app.graph.ElementSet;
import app.graph.GraphNode;

public class Subscription {
	public interface Listener {
		void added(Object item);

		void removed(Node node);
	}

	private final List items = new ArrayList();
	private boolean active;

	public void setActive(boolean active) {
		this.active = active;
	}

	public void add(Object item) {
		for (int i = 0; active && i < items.size(); i++) {
			if (items.get(i) instanceof Listener)
				((Listener) items.get(i)).added(item);
			if (item instanceof Listener)
				((Listener) item).added(items.get(i));
		}
		items.add(item);
	}

	public void remove(Node node) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof Graph) {
				ElementSet set = new ElementSet();
				collect(node, (Graph) items.get(i), set);
				((Graph) items.get(i)).moveSubgraph(set, new Graph());
			}
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof Listener)
				((Listener) items.get(i)).removed(node);
		}
	}

	private void collect(Node node, Graph graph, ElementSet set) {
		if (node.value instanceof GraphNode && ((GraphNode) node.value).graph() == graph)
			set.add(node.value);
		for (int i = 0; i < node.children.size(); i++)
			collect((Node) node.children.get(i), graph, set);
	}
}
