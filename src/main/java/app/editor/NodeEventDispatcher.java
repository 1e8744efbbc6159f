/*
 * Hands the node events of a graph on to its own listeners: it registers a NodeEventForwarder on
 * the graph, which passes each event back through dispatch.
 */
package app.editor;

import java.util.ArrayList;

public class NodeEventDispatcher {
	private final ArrayList listeners = new ArrayList();

	public NodeEventDispatcher(Graph graph) {
		graph.addNodeEventListener(new NodeEventForwarder(this));
	}

	public void addNodeEventListener(NodeEventListener listener) {
		listeners.add(listener);
	}

	static void dispatch(NodeEventDispatcher dispatcher, NodeEvent e) {
		for (int i = 0; i < dispatcher.listeners.size(); i++) {
			((NodeEventListener) dispatcher.listeners.get(i)).onNodeEvent(e);
		}
	}
}
