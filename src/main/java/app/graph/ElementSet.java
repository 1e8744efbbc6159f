/*
 * A set of nodes that is moved between graphs as one.
 */
package app.graph;

import java.util.ArrayList;

public class ElementSet extends ArrayList {
	public GraphNode first() {
		return (GraphNode) get(0);
	}
}
