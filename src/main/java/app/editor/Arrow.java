/*
 * An arrow head at an end of an edge. Its shape has the tip at the origin and points along x;
 * filled arrows are filled, the line-like ones (line, dash, bar, cross) are drawn. NONE has no
 * shape.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

public class Arrow {
	public static final Arrow NONE = new Arrow(null, false);
	public static final Arrow STANDARD = new Arrow(shape(true, -12, -6, 0, 0, -12, 6), true);
	public static final Arrow LINE = new Arrow(shape(false, -10, -5, 0, 0, -10, 5), false);
	public static final Arrow DASH = new Arrow(shape(false, -8, 0, 0, 0), false);
	public static final Arrow BAR = new Arrow(shape(false, 0, -5, 0, 5), false);
	public static final Arrow CROSS = new Arrow(shape(false, -8, -4, 0, 4, -4, 0, 0, -4, -8, 4), false);

	private final Shape shape;
	private final boolean filled;

	Arrow(Shape shape, boolean filled) {
		this.shape = shape;
		this.filled = filled;
	}

	/** Lines through the points, given as x, y pairs. */
	private static GeneralPath shape(boolean closed, float... xy) {
		GeneralPath path = new GeneralPath();
		path.moveTo(xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			path.lineTo(xy[i], xy[i + 1]);
		}
		if (closed) {
			path.closePath();
		}
		return path;
	}

	public Shape getShape() {
		return shape;
	}

	/** Paints the arrow's shape placed by the transform. */
	public void paint(Graphics2D gfx, AffineTransform transform) {
		Shape placed = transform.createTransformedShape(shape);
		if (filled) {
			gfx.fill(placed);
		} else {
			gfx.draw(placed);
		}
	}
}
