/*
 * Something a viewer starts once: while it is pending, onStart runs its action and it is no
 * longer pending.
 */
package app.editor;

public class Handle {
	private final Runnable action;
	private boolean pending = true;

	public Handle(Runnable action) {
		this.action = action;
	}

	public boolean isPending() {
		return pending;
	}

	public void onStart() {
		pending = false;
		action.run();
	}
}
