/*
 * A directed graph: creates nodes and edges, takes edges out and puts them back, reverses them,
 * and moves sets of nodes with their edges into another graph. Property owners attach to it.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.editor.PropertyOwner;

public class BaseGraph {
	final ArrayList nodeList = new ArrayList();
	final ArrayList edgeList = new ArrayList();
	private final ArrayList owners = new ArrayList();

	public GraphNode createNode() {
		GraphNode node = new GraphNode(this);
		node.index = nodeList.size();
		nodeList.add(node);
		return node;
	}

	public GraphEdge createEdge(GraphNode source, GraphNode target) {
		GraphEdge edge = new GraphEdge(this, source, target);
		insert(edge);
		return edge;
	}

	public NodeCursor nodes() {
		return new ItemCursor(nodeList);
	}

	public EdgeCursor edges() {
		return new ItemCursor(edgeList);
	}

	public int nodeCount() {
		return nodeList.size();
	}

	public int edgeCount() {
		return edgeList.size();
	}

	/** Takes the edge out of the graph; it stays ignored until reInsertEdge. */
	public void removeEdge(GraphEdge edge) {
		if (!edge.ignored) {
			unlink(edge);
			edge.ignored = true;
		}
	}

	public void reInsertEdge(GraphEdge edge) {
		if (edge.ignored) {
			edge.ignored = false;
			insert(edge);
		}
	}

	/** Reverses the edge. */
	public void toggleEdge(GraphEdge edge) {
		unlink(edge);
		GraphNode source = edge.source;
		edge.source = edge.target;
		edge.target = source;
		insert(edge);
	}

	/**
	 * Moves the nodes of the set into the target graph, with the edges between them; edges that
	 * would join the two graphs are removed and returned.
	 */
	public ArrayList moveSubgraph(ElementSet set, BaseGraph target) {
		ArrayList removed = new ArrayList();
		LinkedHashSet edges = new LinkedHashSet();
		for (Iterator it = set.iterator(); it.hasNext();) {
			GraphNode node = (GraphNode) it.next();
			edges.addAll(node.outList);
			edges.addAll(node.inList);
		}
		for (Iterator it = edges.iterator(); it.hasNext();) {
			GraphEdge edge = (GraphEdge) it.next();
			if (set.contains(edge.source) && set.contains(edge.target)) {
				edgeList.remove(edge);
				edge.graph = target;
				target.edgeList.add(edge);
			} else {
				removeEdge(edge);
				removed.add(edge);
			}
		}
		for (Iterator it = set.iterator(); it.hasNext();) {
			GraphNode node = (GraphNode) it.next();
			nodeList.remove(node);
			node.graph = target;
			node.index = target.nodeList.size();
			target.nodeList.add(node);
		}
		for (int i = 0; i < nodeList.size(); i++) {
			((GraphNode) nodeList.get(i)).index = i;
		}
		return removed;
	}

	public void attach(PropertyOwner owner) {
		owners.add(owner);
	}

	public void detach(PropertyOwner owner) {
		owners.remove(owner);
	}

	public boolean isAttached(PropertyOwner owner) {
		return owners.contains(owner);
	}

	private void insert(GraphEdge edge) {
		edgeList.add(edge);
		edge.source.outList.add(edge);
		edge.target.inList.add(edge);
	}

	private void unlink(GraphEdge edge) {
		edgeList.remove(edge);
		edge.source.outList.remove(edge);
		edge.target.inList.remove(edge);
	}

	/** The nodes joined to the node by an edge, each once. */
	public NodeCursor neighbors(GraphNode node) {
		LinkedHashSet nodes = new LinkedHashSet();
		for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
			nodes.add(ec.edge().opposite(node));
		}
		return new ItemCursor(nodes);
	}
}
