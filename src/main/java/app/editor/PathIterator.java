/*
 * Search step that walks on from a node: the first time the node is reached it is marked visited and
 * a ConnectionIterator from it goes onto the steps; once the node was visited the step is done.
 */
package app.editor;

import app.graph.GraphNode;

final class PathIterator implements SearchStep {
	private final SearchProcess owner;
	private final GraphNode node;

	PathIterator(SearchProcess owner, GraphNode node) {
		this.owner = owner;
		this.node = node;
	}

	public boolean execute() {
		if (owner.visited.get(node.index())) {
			return true;
		}
		owner.visited.set(node.index());
		owner.steps.add(new ConnectionIterator(owner, node));
		return false;
	}
}
