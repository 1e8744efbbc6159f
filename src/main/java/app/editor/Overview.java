/*
 * Navigates an EditorView from the keyboard: with the client property
 * "Overview.AllowKeyboardNavigation" set to Boolean.TRUE, the arrow keys pan it by half a viewport
 * and the keypad plus and minus keys zoom it.
 */
package app.editor;

import javax.swing.JComponent;

public class Overview extends JComponent {
	final EditorView view;

	public Overview(EditorView view) {
		this.view = view;
		setFocusable(true);
		addKeyListener(new OverviewKeyHandler(this));
	}

	/** Centres the view on the given graph point, painted as a move over the given seconds. */
	void focusView(double x, double y, double seconds) {
		view.animateNext(seconds);
		view.moveTo(view.getZoom(), x, y);
	}
}
