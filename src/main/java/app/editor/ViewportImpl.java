/*
 * An edge realizer with named properties, such as the fill colour a FramedEdgePainter reads.
 */
package app.editor;

import java.awt.geom.Point2D;
import java.util.HashMap;

public class ViewportImpl extends Edge {
	private final HashMap properties = new HashMap();

	public ViewportImpl(Point2D source, Point2D target) {
		super(source, target);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}
}
