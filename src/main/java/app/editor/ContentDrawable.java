/*
 * A Drawable with content painted before the drawable itself; it can be shown with an image
 * centred on it.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public interface ContentDrawable extends Drawable {
	void paintContent(Graphics2D g);

	/** A layer painting this drawable's content and the image centred on this drawable. */
	default ContentDrawable createImageLayer(BufferedImage image, Rectangle bounds) {
		return new ImageNodeLayer(this, image, bounds);
	}
}
