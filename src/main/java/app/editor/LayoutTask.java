/*
 * Lays out a graph variant in the background with the layout engine and keeps the laid-out graph as
 * the result; a failure goes to onFailure. onFinished runs in either case: with mergeLayout it moves
 * the new layout to the corner the graph's box had before.
 */
package app.editor;

import java.awt.Rectangle;

import app.graph.NodeCursor;
import app.layout.LayoutConfig;
import app.layout.LayoutFailure;
import app.layout.RowLayouter;

abstract class LayoutTask implements Runnable {
	final ReadTask target;
	volatile Object result;
	private final Graph variant;
	private final LayoutConfig config;
	private final boolean mergeLayout;
	private Rectangle before;

	LayoutTask(TaskRunner runner, ReadTask readTask, Graph variant, LayoutConfig config, boolean mergeLayout) {
		this.target = readTask;
		this.variant = variant;
		this.config = config;
		this.mergeLayout = mergeLayout;
	}

	public void run() {
		before = variant.getBoundingBox();
		try {
			RowLayouter.layout(variant, config);
			result = variant;
		} catch (LayoutFailure failure) {
			onFailure(failure);
		}
		onFinished();
	}

	protected abstract void onFailure(LayoutFailure failure);

	protected void onFinished() {
		if (result != null && mergeLayout) {
			Rectangle after = variant.getBoundingBox();
			for (NodeCursor nc = variant.nodes(); nc.ok(); nc.next()) {
				NodeRealizer r = variant.getRealizer(nc.node());
				r.setLocation(r.getX() + before.x - after.x, r.getY() + before.y - after.y);
			}
		}
	}
}
