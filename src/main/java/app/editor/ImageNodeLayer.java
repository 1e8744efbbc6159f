/*
 * Paints an image centered on a position taken from a LayerPosition built over the inner drawable,
 * while content painting is forwarded to that inner drawable. The bounds rectangle is a private
 * copy whose size stays fixed and whose corner getBounds recomputes from the position on every
 * call, which is why paint calls getBounds first.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import app.util.Location;
import app.util.Locations;

/**
 * A {@link ContentDrawable} implementation that paints an image
 * centered on a position.
 *
 */
class ImageNodeLayer implements ContentDrawable {

	/** The inner drawable. */
	private final ContentDrawable inner;
	
	/** The associated image. */
	private final BufferedImage image;
	
	/** The image rectangle. */
	private final Rectangle bounds;
	
	/** The offset from upper left to center. */
	private final Location offset;

	/** The target layer position. */
	private Location position;

	/**
	 * Constructs for the given image.
	 * @param inner the inner drawable
	 * @param image the image
	 * @param bounds the image bounds
	 */
	ImageNodeLayer(ContentDrawable inner, BufferedImage image, Rectangle bounds) {
		this.inner = inner;
		this.image = image;
		// Copying leaves the caller's rectangle untouched when x and y are overwritten later.
		this.bounds = new Rectangle(
			bounds.x, bounds.y,	bounds.width, bounds.height
		);
		// Half of the image size; for example a 40 by 20 image gives an offset of 20, 10.
		offset = Locations.create(
			bounds.getWidth() * 0.5, bounds.getHeight() * 0.5
		);
		position = new LayerPosition(inner);
	}

	/**
	 * Returns the image bounds's width.
	 * @return the width
	 */
	int getWidth() {
		return bounds.width;
	}

	/**
	 * Returns the image bounds's height.
	 * @return the height
	 */
	int getHeight() {
		return bounds.height;
	}

	/**
	 * Paint the image.
	 * @param g2 the graphics instance
	 */
	public void paint(Graphics2D g2) {
		// center image
		getBounds(); // update bounds
		// Drawn at its natural size; the null observer requests no image update notifications.
		g2.drawImage(image, bounds.x, bounds.y, null);
	}

	/**
	 * Paint the inner drawable's content.
	 * @param g2 the graphics instance
	 */
	public void paintContent(Graphics2D g2) {
		inner.paintContent(g2);
	}


	/**
	 * Returns the bounds.
	 * @return the bounds for this layer
	 */
	public Rectangle getBounds() {
		// update bounds
		bounds.x = (int) (position.getX() - offset.getX());
		// The corner is the position minus the half-size offset, truncated toward zero by the int
		// cast; position (100, 50) with a 40 by 20 image gives (80, 40). The same rectangle object
		// is returned each time.
		bounds.y = (int) (position.getY() - offset.getY());
		return bounds;
	}

	/**
	 * Returns the image of the given layer.
	 * @param layer the layer instance
	 * @return the instance's image
	 */
	static BufferedImage getImage(ImageNodeLayer layer) {
		return layer.image;
	}

} // ImageNodeLayer
