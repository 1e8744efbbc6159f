/*
 * Links a load's handle back to its task: a graph the handle holds becomes the task's result, and
 * once the loaded root is removed the task lets go of the handle.
 */
package app.editor;

import h.tree.Node;
import h.tree.Subscription;

class HandleListener implements Subscription.Listener {
	private final LoadingTask task;

	HandleListener(LoadingTask task) {
		this.task = task;
	}

	public void added(Object item) {
		if (item instanceof Graph)
			task.result = item;
	}

	public void removed(Node node) {
		LoadingTask.setHandle(task, null);
	}
}
