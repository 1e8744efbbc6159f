/*
 * Runs layouts in the background: runLayout lays out the target's graph on a thread of its own
 * through a NotifyingTask, which shows a failure's details on the target through showError.
 */
package app.editor;

import app.layout.LayoutConfig;

public class TaskRunner {
	/**
	 * With merge the laid-out graph keeps its corner. The listener gets the graph, then the done
	 * callback runs.
	 */
	public void runLayout(ReadTask target, LayoutConfig config, boolean merge, ResultListener listener, Runnable done) {
		new Thread(new NotifyingTask(this, target, target.graph, config, merge, listener, done)).start();
	}

	void showError(ReadTask target, String details) {
		target.error = details;
	}
}
