/*
 * A directed edge of a BaseGraph. While it is removed from its graph it is ignored, and it can be
 * put back.
 */
package app.graph;

public class GraphEdge implements app.reflect.EdgeRecord, h.reflect.Arc {
	BaseGraph graph;
	GraphNode source;
	GraphNode target;
	boolean ignored;

	GraphEdge(BaseGraph graph, GraphNode source, GraphNode target) {
		this.graph = graph;
		this.source = source;
		this.target = target;
	}

	public GraphNode source() {
		return source;
	}

	public GraphNode target() {
		return target;
	}

	public BaseGraph graph() {
		return graph;
	}

	public boolean isIgnored() {
		return ignored;
	}

	public app.reflect.Node opposite(app.reflect.Node node) {
		return node == source ? target : source;
	}
}
