/*
 * Paints a view item and gives its shape and highlight shape; adapt() turns it into an
 * AbstractItemPainter.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Shape;

public interface ItemPainter {
	Shape getShape(ViewItem item);

	Shape getHighlightShape(ViewItem item);

	void paint(ViewItem item, Graphics2D ctx, double x, double y, double width, double height);

	void paintHighlight(ViewItem item, Graphics2D ctx, double x, double y, double width, double height);

	default AbstractItemPainter adapt() {
		return new PainterAdapter(this);
	}
}
