/*
 * Makes the parts of a graph copy: the graph, its nodes and edges, and its graph-level data
 * before and after the elements are copied.
 */
package app.model;

import java.util.Map;

import app.graph.BaseGraph;
import app.graph.GraphEdge;
import app.graph.Node;

public interface GraphCopyFactory {
	Node copyNode(BaseGraph graph, Node node);

	GraphEdge copyEdge(BaseGraph graph, Node source, Node target, GraphEdge original);

	BaseGraph createGraph();

	void preCopyGraphData(BaseGraph source, BaseGraph copy);

	void postCopyGraphData(BaseGraph source, BaseGraph target, Map nodeMap, Map edgeMap);
}
