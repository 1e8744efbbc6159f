/*
 * A node of a BaseGraph: keeps its outgoing and incoming edges and its index in the graph.
 */
package app.graph;

import java.util.ArrayList;

public class GraphNode implements Node, app.reflect.Node, h.reflect.Vertex {
	BaseGraph graph;
	int index;
	final ArrayList outList = new ArrayList();
	final ArrayList inList = new ArrayList();

	GraphNode(BaseGraph graph) {
		this.graph = graph;
	}

	public BaseGraph graph() {
		return graph;
	}

	public int index() {
		return index;
	}

	/** Outgoing edges first, then incoming ones. */
	public EdgeCursor edges() {
		ArrayList all = new ArrayList(outList);
		all.addAll(inList);
		return new ItemCursor(all);
	}

	public EdgeCursor outEdges() {
		return new ItemCursor(outList);
	}

	public EdgeCursor inEdges() {
		return new ItemCursor(inList);
	}

	public int outDegree() {
		return outList.size();
	}

	public int inDegree() {
		return inList.size();
	}
}
