/*
 * Lets the arrow keys pan and the keypad plus and minus keys zoom the overview's view, but only
 * while the client property Overview.AllowKeyboardNavigation is Boolean.TRUE. Panning computes a
 * new center half a viewport away and passes it to focusView. Zooming scales the view's zoom and
 * then refreshes the view directly.
 */
package app.editor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * Handles key events of the {@link Overview overview}.
 *
 */
class OverviewKeyHandler implements KeyListener {

	/** The associated overview instance. */
	private final Overview overview;
	
	/**
	 * Constructs for the given overview.
	 * @param overview the overview
	 */
	OverviewKeyHandler(Overview overview) {
		this.overview = overview;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
		// ignore
	}

	/*  (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
		// ignore
	}

	/*  (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
		// A missing property, or any value other than Boolean.TRUE, disables every key.
		if (Boolean.TRUE.equals(overview.getClientProperty("Overview.AllowKeyboardNavigation"))) {
			Point2D p;
			switch (e.getKeyCode()) {
				case KeyEvent.VK_LEFT: 
					// The step is half the view width, converted to model units by dividing by the
					// zoom. Example: width 800 at zoom 2 moves the center 200 units to the left.
					p = overview.view.getCenter();
					overview.focusView(
						p.getX() - overview.view.getViewSize().getWidth() * 0.5 / overview.view.getZoom(),
						p.getY(),
						0.5);
					break;
				case KeyEvent.VK_RIGHT: 
					p = overview.view.getCenter();
					overview.focusView(
						p.getX() + overview.view.getViewSize().getWidth() * 0.5 / overview.view.getZoom(),
						p.getY(),
						0.5);
					break;
				case KeyEvent.VK_UP: 
					p = overview.view.getCenter();
					overview.focusView(
						p.getX(),
						p.getY() - overview.view.getViewSize().getHeight() * 0.5 / overview.view.getZoom(),
						0.5);
					break;
				case KeyEvent.VK_DOWN: 
					p = overview.view.getCenter();
					overview.focusView(
						p.getX(),
						p.getY() + overview.view.getViewSize().getHeight() * 0.5 / overview.view.getZoom(),
						0.5);
					break;
				case KeyEvent.VK_ADD:
					// Each press scales the zoom by 1.25, so a plus followed by a minus restores
					// it, up to rounding.
					overview.view.setZoom(overview.view.getZoom() * 1.25);
					overview.view.updateView();
					break;
				case KeyEvent.VK_SUBTRACT:
					overview.view.setZoom(overview.view.getZoom() / 1.25);
					overview.view.updateView();
					break;
				default: // ignore
			}
		}
	}

} // class OverviewKeyHandler
