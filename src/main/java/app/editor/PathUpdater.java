/*
 * Stores a computed path on its edge realizer.
 */
package app.editor;

import java.awt.geom.GeneralPath;

class PathUpdater {
	static void update(Edge edge, GeneralPath path) {
		edge.path = path;
	}
}
