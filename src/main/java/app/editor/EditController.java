/*
 * Edits a graph. A graph copy made through copy has its nodes and edges made here, through a
 * RealizerFactoryDelegate, and its graph-level data by the caller's factory.
 */
package app.editor;

import java.util.HashMap;
import java.util.Map;

import app.graph.BaseGraph;
import app.graph.EdgeCursor;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.Node;
import app.graph.NodeCursor;
import app.model.GraphCopyFactory;

public class EditController {
	final Graph graph;

	public EditController(Graph graph) {
		this.graph = graph;
	}

	public BaseGraph copy(BaseGraph source, GraphCopyFactory innerFactory) {
		GraphCopyFactory factory = new RealizerFactoryDelegate(this, innerFactory);
		BaseGraph copy = factory.createGraph();
		factory.preCopyGraphData(source, copy);
		Map nodeMap = new HashMap();
		Map edgeMap = new HashMap();
		for (NodeCursor nc = source.nodes(); nc.ok(); nc.next()) {
			nodeMap.put(nc.node(), factory.copyNode(copy, nc.node()));
		}
		for (EdgeCursor ec = source.edges(); ec.ok(); ec.next()) {
			GraphEdge edge = ec.edge();
			edgeMap.put(edge, factory.copyEdge(copy, (Node) nodeMap.get(edge.source()), (Node) nodeMap.get(edge.target()), edge));
		}
		factory.postCopyGraphData(source, copy, nodeMap, edgeMap);
		return copy;
	}

	/** A new node in the graph, with the box of the original where both graphs hold boxes. */
	public Node copyNode(BaseGraph graph, Node node) {
		GraphNode copy = graph.createNode();
		BaseGraph from = ((GraphNode) node).graph();
		if (graph instanceof Graph && from instanceof Graph) {
			NodeRealizer r = ((Graph) from).getRealizer((GraphNode) node);
			NodeRealizer c = ((Graph) graph).getRealizer(copy);
			c.setLocation(r.x, r.y);
			c.setSize(r.width, r.height);
		}
		return copy;
	}

	public GraphEdge copyEdge(BaseGraph graph, Node source, Node target, GraphEdge original) {
		return graph.createEdge((GraphNode) source, (GraphNode) target);
	}
}
