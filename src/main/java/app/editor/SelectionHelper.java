/*
 * Selects nodes and edges in the graph they belong to.
 */
package app.editor;

import java.util.Collection;

import app.graph.GraphNode;

class SelectionHelper {
	static void addEdges(Collection nodes, Collection edges) {
		if (!nodes.isEmpty()) {
			((Graph) ((GraphNode) nodes.iterator().next()).graph()).selectAll(nodes, edges);
		}
	}
}
