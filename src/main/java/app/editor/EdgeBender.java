/*
 * Declares a callback that bends an edge path inside a viewport and returns a status byte.
 */
package app.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public interface EdgeBender {
    public byte bend(final Viewport vp, final BendList bl, final GeneralPath gp, 
            final Point2D source, final Point2D target);
}
