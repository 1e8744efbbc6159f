/*
 * The path slot of a PathEntry: builds an edge's path from its source point through its bends to
 * its target point into the given path and returns a result code.
 */
package app.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public interface Tu {
	byte bend(Edge edge, BendList bends, GeneralPath path, Point2D source, Point2D target);
}
