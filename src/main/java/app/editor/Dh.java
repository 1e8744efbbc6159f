/*
 * Hit tests a path built from a BendList at the point (x, y), giving a yes/no answer or an index.
 */
package app.editor;

import java.awt.geom.GeneralPath;

public interface Dh
{
	public boolean hitTest(Viewport viewport, BendList segments, GeneralPath target, double x, double y);
	public int hitIndex(Viewport viewport, BendList segments, GeneralPath target, double x, double y);
}
