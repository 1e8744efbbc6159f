/*
 * A viewer given a Handle to start: a ClearPendingTask on the event thread starts it if it is
 * still pending and then clears it.
 */
package app.editor;

import javax.swing.SwingUtilities;

public class LayerViewer {
	private Handle handle;

	public void start(Handle handle) {
		this.handle = handle;
		SwingUtilities.invokeLater(new ClearPendingTask(this));
	}

	static Handle getHandle(LayerViewer viewer) {
		return viewer.handle;
	}

	static void setHandle(LayerViewer viewer, Handle handle) {
		viewer.handle = handle;
	}
}
