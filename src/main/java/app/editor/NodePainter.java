/*
 * Paints one node figure at a point, with a scale and an angle.
 */
package app.editor;

import java.awt.Graphics2D;

public interface NodePainter {
	void paintNode(Graphics2D g, double x, double y, double scale, double angle);

	/** A view layer that paints this painter. */
	default Drawable createLayer() {
		return new PaintableLayer(this);
	}
}
