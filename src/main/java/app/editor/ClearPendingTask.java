/*
 * Fires onStart on the viewer's handle if that handle is still pending and then clears it; with no
 * handle, or one no longer pending, it does nothing.
 */
package app.editor;

/**
 * A Runnable that starts the pending handle of a {@link LayerViewer LayerViewer}
 * instance and then clears it.
 *
 */
class ClearPendingTask implements Runnable {
	
	/** The associated instance. */
	private final LayerViewer owner;

	/**
	 * Constructs for the given instance.
	 * @param viewer the viewer
	 */
	ClearPendingTask(LayerViewer viewer) {
		owner = viewer;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		if (LayerViewer.getHandle(owner) != null) {
			if (LayerViewer.getHandle(owner).isPending()) {
				LayerViewer.getHandle(owner).onStart();
				// Clearing after onStart means a second run finds no handle and does nothing.
				LayerViewer.setHandle(owner, null);
			}
		}
	}

} // class ClearPendingTask
