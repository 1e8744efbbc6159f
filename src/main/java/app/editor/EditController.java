/*
 * Edits a graph. A graph copy made through copy has its nodes and edges made here, through a
 * RealizerFactoryDelegate, and its graph-level data by the caller's factory.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;

import app.graph.BaseGraph;
import app.graph.DataMap;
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

	/** The value an edit action's event asks for: its action command. */
	public Object resolve(ActionEvent e) {
		return e.getActionCommand();
	}

	/** Sets the value for each selected node in the graph's data map under the given key. */
	public void apply(byte key, Object value) {
		DataMap map = graph.getDataMap(Byte.valueOf(key));
		if (map == null) {
			map = new DataMap();
			graph.addDataMap(Byte.valueOf(key), map);
		}
		for (Iterator it = graph.selectedNodes().iterator(); it.hasNext();) {
			map.set(it.next(), value);
		}
	}

	/** An action with the given name that applies its event's value to the selected nodes. */
	public Action createEditAction(String name) {
		return new EditAction(this, name);
	}
}
