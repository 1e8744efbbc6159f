/*
 * Acts as one step in a SearchProcess's step list. For each neighbor of a source node, it adds a
 * PathIterator and an EdgeSearchIterator to the process's steps and tries to finish both at once.
 * Whenever the process has pending items it stops early, and the next execute call resumes from
 * the cursor's current position.
 */
package app.editor;

import app.graph.GraphNode;
import app.graph.NodeCursor;

/**
 * A connection iterator creates sub iterators for connected nodes.
 *
 */
final class ConnectionIterator implements SearchStep {
	
	/** The source node. */
	private final GraphNode source;
	
	/** A reusable connected nodes iterator. */
	private final NodeCursor iterator;
	
	/** The associated process. */
	private final SearchProcess owner;
	
	/**
	 * Constructs an iterator over the nodes connected to the given node.
	 * @param process the process
	 * @param node the source node to use
	 */
	ConnectionIterator(SearchProcess process, GraphNode node) {
		owner = process;
		source = node;
		iterator = owner.network.neighbors(node);
		iterator.toFirst();
	}

	/* (non-Javadoc)
	 * @see app.editor.SearchStep#execute()
	 */
	public boolean execute() {
		boolean added = false;
		// The loop halts as soon as the process's pending collection is non-empty, leaving the
		// cursor on the next neighbor to handle.
		while (iterator.ok() && owner.pending.isEmpty()) {
			GraphNode element = iterator.node();
			PathIterator pathIterator = new PathIterator(owner, element);
			owner.steps.add(pathIterator);
			added = true;
			
			EdgeSearchIterator edgeIterator = new EdgeSearchIterator(owner, source, element);
			// The size taken before adding is the position where the edge iterator lands, so it
			// can be removed by that index once it finishes.
			int index = owner.steps.size();
			owner.steps.add(edgeIterator);
			if (edgeIterator.execute()) {
				// success
				owner.steps.remove(index);
				
				// When both steps finish at once, added is reset, so a neighbor that completes
				// immediately does not keep this step alive.
				if (owner.pending.isEmpty() && pathIterator.execute()) {
					// the path iterator is done as well
					owner.steps.remove(owner.steps.size() - 1);
					added = false;
				}
			}
			iterator.next();
		}
		// Reports completion only when every neighbor has been walked and the last one handled
		// left no step behind.
		return (!iterator.ok() && !added);
	}

} // class ConnectionIterator
