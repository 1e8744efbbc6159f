/*
 * Loads graphs from text sources in the background. Each line of a source names one node, or a
 * source node and a target node joined by an edge. load runs a LoadingTask that reads the source
 * into a graph and reports that graph to a ResultListener; the task it returns cancels the load.
 */
package app.editor;

import java.util.HashMap;

import com.intellij.ide.task.AsyncResult;

import app.graph.GraphNode;
import h.io.Spec;
import h.tree.Node;
import h.tree.Subscription;

public class GraphLoader {
	static Class entryClass;
	/** Helpers by class, such as the marker of the loads, and data it could not read by key. */
	final HashMap cache = new HashMap();
	private final boolean simplified;

	/** With simplified set, the root of each load is wrapped. */
	public GraphLoader(boolean simplified) {
		this.simplified = simplified;
		cache.put(classFor("h.h.Y.t"), new app.editor.Y.t());
	}

	/**
	 * Reads the source into the graph; with lockGui the caller waits for the load, else it runs on
	 * a thread of its own. The listener gets the graph, then the done callback runs.
	 */
	public AsyncResult load(EditorPanel view, Graph graph, Spec source, boolean lockGui, ResultListener listener, Runnable done) {
		LoadingTask task = new LoadingTask(this, view, graph, source, lockGui, listener, done);
		task.onStart();
		return task;
	}

	/** Resolves the name h.h.X to the class app.editor.X. */
	static Class classFor(String name) {
		return Host.classFor(name);
	}

	Subscription createHandle() {
		return new Subscription();
	}

	/** The loader holds its own settings. */
	GraphLoader getSettings() {
		return this;
	}

	boolean isSimplified() {
		return simplified;
	}

	/**
	 * Creates the nodes and edges the lines name in the graph, under a root holding one child per
	 * node; null, with the graph untouched, when a line names more than two nodes.
	 */
	Node resolve(Graph graph, String key, String[] lines) {
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].trim().split("\\s+").length > 2)
				return null;
		}
		Node root = new Node(key);
		HashMap byName = new HashMap();
		for (int i = 0; i < lines.length; i++) {
			String[] names = lines[i].trim().split("\\s+");
			GraphNode source = node(graph, root, byName, names[0]);
			if (names.length == 2)
				graph.createEdge(source, node(graph, root, byName, names[1]));
		}
		return root;
	}

	private GraphNode node(Graph graph, Node root, HashMap byName, String name) {
		GraphNode node = (GraphNode) byName.get(name);
		if (node == null) {
			node = graph.createNode();
			byName.put(name, node);
			root.children.add(new Node(node));
		}
		return node;
	}

	/** Keeps data it could not read as a graph in the cache under its key. */
	void resolve(String key, String[] lines) {
		cache.put(key, lines);
	}
}
