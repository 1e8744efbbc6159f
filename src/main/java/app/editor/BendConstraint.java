/*
 * Restricts where a dragged bend may go: constrain may move the drag target in place, and
 * isConstrained tells whether a position already obeys the constraint.
 */
package app.editor;

import java.awt.geom.Point2D;

import app.geom.Position;

abstract class BendConstraint {

    BendConstraint(final double maxPreferredVariance, final DominanceBox dominanceBox) {
    }

    public abstract byte constrain(Position bendPosition, Point2D.Double lastDragTarget, byte processingState);

    public abstract boolean isConstrained(Position startPosition, Position endPosition, byte stateUpdate);
}
