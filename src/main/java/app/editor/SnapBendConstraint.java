/*
 * Bend constraint that pulls a dragged bend onto a snap point found by BendEditMode.snap within a
 * radius scaled by the zoom. The drag offset from the bend's starting coordinates gives the hint
 * passed in from the bend info. constrain moves the drag target in place, and isConstrained checks
 * whether a position already equals its own snap result.
 */
package app.editor;

import java.awt.geom.Point2D;

import app.geom.Position;

/**
 * Constraint that forces bends to be snapped to snap points.
 */
class SnapBendConstraint extends BendConstraint {
    
    /**
     * Start of the drag; both methods measure the offset from here, not from the previous
     * position.
     */
    private final Position initialCoordinates;
    private final BendEditMode owner;
	private final BendInfo bendInfo;


    SnapBendConstraint(
    		final BendEditMode owner, 
    		final double maxPreferredVariance, 
    		final DominanceBox dominanceBox,
    		final Position initialCoordinates,
            final BendInfo bendInfo
    ) {
        super(maxPreferredVariance, dominanceBox);
        this.owner = owner;
        this.initialCoordinates = initialCoordinates;
        this.bendInfo = bendInfo;
    }
    
    public byte constrain(final Position bendPosition, final Point2D.Double lastDragTarget, final byte processingState) {
        // Stays 0 when the target already sits on its snap point; the incoming processing state is
        // never used.
        byte result = 0;
        
        final double dx = lastDragTarget.x - initialCoordinates.x;
        final double dy = lastDragTarget.y - initialCoordinates.y;
        
        // The snap radius is divided by the zoom to get the search radius in graph units: a radius
        // of 10 at zoom 2 searches 5 units.
        final Position snapPoint =
           BendEditMode.snap(
                 owner,
                lastDragTarget.x, 
                lastDragTarget.y,
                 BendEditMode.snapRadius(owner) /
                        owner.view.getZoom(),
                owner.snapTargets,
                bendInfo.snapHint(dx, dy)
        );
        if(
                lastDragTarget.x != snapPoint.x
                 || lastDragTarget.y != snapPoint.y){

            // The target is overwritten in place, so the caller sees the snapped point through the
            // same object it passed in.
            result = (byte) 3;
            lastDragTarget.x = snapPoint.x;
            lastDragTarget.y = snapPoint.y;
        }
        
        return result;
    }
    public boolean isConstrained(final Position startPosition, final Position endPosition, final byte stateUpdate) {
    	
        final double dx = endPosition.x - initialCoordinates.x;
        final double dy = endPosition.y - initialCoordinates.y;
        
        // True exactly when snapping endPosition returns an equal position; startPosition and
        // stateUpdate are not used.
        return 
            BendEditMode.snap(
                 owner,
                endPosition.x,
                endPosition.y, 
                BendEditMode.snapRadius(owner) /
                        owner.view.getZoom(),
                owner.snapTargets,
               bendInfo.snapHint(dx, dy)
            ).equals(endPosition);
    }
}
