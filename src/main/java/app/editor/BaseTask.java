/*
 * Base of the background loads: the loader's cache, the key of the source, the graph that receives
 * it and the result. onStart opens the source; the work scheduled then runs on a thread of its own,
 * or at once when the GUI is locked. onFinish marks the task done; cancel hands its request to
 * onCancel.
 */
package app.editor;

import com.intellij.ide.task.AsyncResult;

import h.io.Request;
import h.io.Spec;

abstract class BaseTask implements AsyncResult {
	final java.util.Map cache;
	final String key;
	final Graph graph;
	volatile Object result;
	volatile Request request;
	private final Spec source;
	private final boolean lockGui;
	private volatile boolean done;

	BaseTask(GraphLoader owner, EditorPanel view, Graph sharedLayer, Spec source, boolean lockGui) {
		this.cache = owner.cache;
		this.key = source.getName();
		this.graph = sharedLayer;
		this.source = source;
		this.lockGui = lockGui;
	}

	void onStart() {
		request = new Request(source);
	}

	void schedule(Runnable work) {
		if (lockGui)
			work.run();
		else
			new Thread(work).start();
	}

	protected abstract void onLoad(Request request);

	protected abstract void onCancel(Request request);

	protected void onFinish() {
		done = true;
	}

	public boolean isDone() {
		return done;
	}

	public Object getResult() {
		return result;
	}

	public void cancel() {
		onCancel(request);
	}
}
