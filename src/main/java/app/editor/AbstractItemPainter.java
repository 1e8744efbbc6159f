/*
 * Base class of item painters: paints an item and its highlight and gives their bounds, which
 * subclasses compute from a shape with boundsOf.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import app.geom.Bounds;

public abstract class AbstractItemPainter {
	public abstract Bounds getBounds(ViewItem item);

	public abstract Bounds getHighlightBounds(ViewItem item);

	public abstract void paint(ViewItem item, Graphics2D ctx, double x, double y, double width, double height);

	public abstract void paintHighlight(ViewItem item, Graphics2D ctx, double x, double y, double width, double height);

	protected Bounds boundsOf(ViewItem item, Shape shape) {
		Rectangle2D box = shape.getBounds2D();
		return new Bounds(box.getX(), box.getY(), box.getWidth(), box.getHeight());
	}
}
