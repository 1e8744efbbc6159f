/*
 * A list whose items are added at the end with append.
 */
package app.graph;

import java.util.ArrayList;

public class ItemList extends ArrayList {
	public void append(Object item) {
		add(item);
	}
}
