/*
 * What painters and faders see of an edge realizer: its colour, line style, arrows and their
 * placement on the path, and its dirty flag.
 */
package app.editor;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

public interface Viewport {
	Color getColor();

	void setColor(Color color);

	void setDirty(boolean dirty);

	LineStyle getLineStyle();

	Arrow getSourceArrow();

	Arrow getTargetArrow();

	double getArrowOffset();

	AffineTransform getArrowTransform(GeneralPath path, Arrow arrow, double offset, boolean atSource);
}
