/*
 * Drags bends of edges shown in an EditorView. With snapping on, a SnapBendConstraint puts the
 * bend on the nearest snap target within the snap radius (in view units, so in graph units it
 * shrinks as the zoom grows); otherwise a FreeBendConstraint leaves it where it is dragged.
 */
package app.editor;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.geom.Position;

public class BendEditMode {

    final EditorView view;
    /** The positions a dragged bend snaps to. */
    final Collection snapTargets = new ArrayList();
    private double snapRadius = 10;
    private boolean snapping = true;

    public BendEditMode(final EditorView view) {
        this.view = view;
    }

    public void addSnapTarget(final double x, final double y) {
        snapTargets.add(new Position(x, y));
    }

    public void setSnapping(final boolean snapping) {
        this.snapping = snapping;
    }

    public void setSnapRadius(final double snapRadius) {
        this.snapRadius = snapRadius;
    }

    /** Drags the bend to (x, y) as the constraint allows and repaints its edge. */
    public void dragBend(final Bend bend, final double x, final double y) {
        final Position start = new Position(bend.getX(), bend.getY());
        final BendConstraint constraint = snapping
                ? new SnapBendConstraint(this, 0, null, start, new BendInfo(bend))
                : new FreeBendConstraint(0, null);
        final Point2D.Double target = new Point2D.Double(x, y);
        constraint.constrain(start, target, (byte) 0);
        bend.setLocation(target.x, target.y);
        bend.edge.repaint();
    }

    /** The snap target nearest to (x, y) within the radius, or (x, y) itself. */
    static Position snap(final BendEditMode owner, final double x, final double y, final double radius,
            final Collection targets, final Object hint) {
        Position nearest = null;
        double best = radius;
        for (Iterator it = targets.iterator(); it.hasNext();) {
            final Position target = (Position) it.next();
            final double distance = Point2D.distance(x, y, target.x, target.y);
            if (distance <= best) {
                nearest = target;
                best = distance;
            }
        }
        return nearest == null ? new Position(x, y) : nearest;
    }

    static double snapRadius(final BendEditMode owner) {
        return owner.snapRadius;
    }
}
