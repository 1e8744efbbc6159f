/*
 * Owns graphs: holds the graphs attached to it and, on release, detaches each of them through an
 * OwnerDetachListener.
 */
package app.editor;

import java.util.ArrayList;
import java.util.Iterator;

import app.graph.BaseGraph;

public class GraphOwner implements PropertyOwner {
	private final ArrayList graphs = new ArrayList();

	public void add(BaseGraph graph) {
		graphs.add(graph);
		graph.attach(this);
	}

	public void release() {
		GraphCallback detach = new OwnerDetachListener(this);
		for (Iterator it = graphs.iterator(); it.hasNext();) {
			detach.process((BaseGraph) it.next());
		}
		graphs.clear();
	}
}
