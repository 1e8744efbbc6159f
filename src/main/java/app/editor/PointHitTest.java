/*
 * Tests whether the point (x, y) hits the given Position.
 */
package app.editor;

import app.geom.Position;

public interface PointHitTest
{
	public boolean hitsPoint(Position p, double x, double y);
}
