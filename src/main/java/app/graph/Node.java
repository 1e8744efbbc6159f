/*
 * A node of a graph, known by its position in the graph's node list.
 */
package app.graph;

public interface Node {
	int index();
}
