/*
 * An edge search over the graph of its start node. It runs its steps, the last added first, until
 * one of them queues an edge; next hands the queued edges out one at a time.
 */
package app.editor;

import java.util.ArrayList;

import app.graph.BaseGraph;
import app.graph.GraphEdge;
import app.graph.GraphNode;

public class SearchProcess extends EdgeRouter {
	final BaseGraph network;
	final ArrayList steps = new ArrayList();

	SearchProcess(GraphNode start, NodeMap nodeMap) {
		super(start, nodeMap);
		network = start.graph();
	}

	/** The next edge found, or null once no steps remain. */
	public GraphEdge next() {
		while (pending.isEmpty() && !steps.isEmpty()) {
			Step step = (Step) steps.get(steps.size() - 1);
			if (step.execute()) {
				steps.remove(step);
			}
		}
		return pending.isEmpty() ? null : (GraphEdge) pending.removeFirst();
	}
}
