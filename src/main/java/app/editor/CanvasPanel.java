/*
 * Provides a JPanel bound to an EditorPanel whose paintComponent is empty, so the panel draws
 * nothing itself.
 */
package app.editor;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A JPanel that paints nothing itself.
 *
 */
class CanvasPanel extends JPanel {
	
	/** The associated parent panel. */
	private final EditorPanel owner;

	/**
	 * Constructs a new canvas.
	 * @param parent the associated parent panel
	 */
	CanvasPanel(EditorPanel parent) {
		owner = parent;
	} // constructor(EditorPanel)

	/**
	 * The superclass method is not called, so no background is filled here.
	 */
	protected void paintComponent(Graphics graphics) {
	}

} // class CanvasPanel
