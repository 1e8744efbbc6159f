/*
 * Gives the node that stands for a node in a search (for a plain graph, the node itself).
 */
package app.editor;

import app.graph.GraphNode;

public interface NodeMap {
	GraphNode lookup(GraphNode node);
}
