/*
 * Cursor over a copy of a list of nodes or edges, so changes to the graph during a walk do not
 * disturb it.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collection;

public class ItemCursor implements NodeCursor, EdgeCursor {
	private final ArrayList items;
	private int position;

	public ItemCursor(Collection items) {
		this.items = new ArrayList(items);
	}

	public boolean ok() {
		return position < items.size();
	}

	public boolean hasNext() {
		return ok();
	}

	public void toFirst() {
		position = 0;
	}

	public void next() {
		position++;
	}

	public GraphNode node() {
		return ok() ? (GraphNode) items.get(position) : null;
	}

	public GraphEdge edge() {
		return ok() ? (GraphEdge) items.get(position) : null;
	}
}
