/*
 * The scheduled part of a load: loads the task's opened request, then finishes the task.
 */
package app.editor;

class StartTask implements Runnable {
	private final BaseTask task;

	StartTask(BaseTask task) {
		this.task = task;
	}

	public void run() {
		task.onLoad(task.request);
		task.onFinish();
	}
}
