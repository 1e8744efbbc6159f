/*
 * Tests whether a realizer is hit by the given coordinates and point.
 */
package app.editor;

import java.awt.geom.Point2D;

public interface HitTester {
	public boolean intersects( final Realizer realizer, double x, double y, double x2, double y2, Point2D p3 );
}
