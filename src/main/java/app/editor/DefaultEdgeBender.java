/*
 * Builds an edge's path as straight lines from the source point through each bend to the target
 * point; the result code 0 says the path was built.
 */
package app.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class DefaultEdgeBender implements PathCalculator {
	public byte bend(Edge edge, BendList bends, GeneralPath path, Point2D source, Point2D target) {
		path.moveTo(source.getX(), source.getY());
		for (int i = 0; i < bends.size(); i++) {
			Bend b = (Bend) bends.get(i);
			path.lineTo(b.x, b.y);
		}
		path.lineTo(target.getX(), target.getY());
		return 0;
	}
}
