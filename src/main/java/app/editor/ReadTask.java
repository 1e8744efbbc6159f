/*
 * The target of a layout as a display reads it: the box around the graph's nodes, read again on
 * refresh, and the details of the last error shown for it.
 */
package app.editor;

import java.awt.Rectangle;

public class ReadTask {
	final Graph graph;
	Rectangle bounds;
	String error;

	public ReadTask(Graph graph) {
		this.graph = graph;
		refresh();
	}

	/** The details of the last error shown for this target, or null. */
	public String getError() {
		return error;
	}

	public void refresh() {
		bounds = graph.getBoundingBox();
	}
}
