/*
 * A layer of an EditorView: paints itself in graph coordinates and reports the box it covers.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
	void paint(Graphics2D g);

	Rectangle getBounds();
}
