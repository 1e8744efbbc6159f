/*
 * An editor panel: the Swing panel that holds the CanvasPanel it draws on. While a popup it shows
 * is open, the panel's input handler listens to the canvas for motion, clicks or both; a
 * PopupRecorder takes it off again.
 */
package app.editor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.MouseInputListener;

public class EditorPanel extends JPanel {
	private final CanvasPanel canvas = new CanvasPanel(this);
	private final MouseInputListener inputHandler;

	public EditorPanel(MouseInputListener inputHandler) {
		super(new BorderLayout());
		this.inputHandler = inputHandler;
		add(canvas, BorderLayout.CENTER);
	}

	public void showPopup(JPopupMenu popup, boolean motion, boolean clicks) {
		if (motion)
			canvas.addMouseMotionListener(inputHandler);
		if (clicks)
			canvas.addMouseListener(inputHandler);
		popup.addPopupMenuListener(new PopupRecorder(this, popup, motion, clicks));
		popup.setInvoker(canvas);
		popup.setVisible(true);
	}

	static CanvasPanel getComponent(EditorPanel panel) {
		return panel.canvas;
	}

	static MouseInputListener getInputHandler(EditorPanel panel) {
		return panel.inputHandler;
	}
}
