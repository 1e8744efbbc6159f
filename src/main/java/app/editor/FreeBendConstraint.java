/*
 * Bend constraint that never restricts movement: constrain leaves the drag target as it is and
 * returns the incoming processing state, and isConstrained always reports false.
 */
package app.editor;

import java.awt.geom.Point2D;

import app.geom.Position;

/**
 * Constraint that allows free movement of bends.
 */
class FreeBendConstraint extends BendConstraint {

    FreeBendConstraint(final double maxPreferredVariance, final DominanceBox dominanceBox) {
        super(maxPreferredVariance, dominanceBox);
    }
    public byte constrain(final Position bendPosition, final Point2D.Double lastDragTarget, final byte processingState) {
        return processingState;
    }
    public boolean isConstrained(final Position startPosition, final Position endPosition, final byte stateUpdate) {
        return false;
    }
}
