/*
 * Adapts a NodePainter to Drawable. Painting delegates to paintNode with fixed arguments, and the
 * reported bounds are always the same 100 by 100 rectangle at the origin, whatever is painted.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * An implementation of the {@link Drawable} interface for painting
 * nodes.
 *
 */
final class PaintableLayer implements Drawable {

	/** The associated node painter. */
	private final NodePainter owner;
	
	/**
	 * Constructs for the associated node painter.
	 * @param node the node painter
	 */
	PaintableLayer(NodePainter node) {
		owner = node;
	}
	
	/**
	 * Paints this layer.
	 * @param g the graphics instance on which to paint
	 */
	public void paint(Graphics2D g) {
		// The layer keeps no state, so the same arguments are passed on every paint.
		owner.paintNode(g, 0.0, 0.0, 1.0, 0.0);
	}
	
	/**
	 * Returns the bounds, which are fixed.
	 * @return the bounds for this layer
	 */
	public Rectangle getBounds() {
		return new Rectangle(0, 0, 100, 100);
	}

} // class PaintableLayer
