/*
 * Wraps another PathCalculator: the inner one builds the path, and the result is then passed to
 * PathUpdater.update.
 */
package app.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class DelegatingPathCalculator implements PathCalculator {
	private PathCalculator innerCalculator;
	
	public DelegatingPathCalculator(PathCalculator newInnerCalculator)
	{
		innerCalculator = newInnerCalculator;
	}
	
    public PathCalculator getInnerCalculator(){
		return innerCalculator;
	}
	
	public void setInnerCalculator(PathCalculator newInnerCalculator)
	{
	    innerCalculator = newInnerCalculator;
	}

	public byte bend(Edge parent, BendList sourceBends, GeneralPath targetPath, Point2D sourcePoint, Point2D targetPoint) {
		if(innerCalculator != null)
		{
			// The inner result code is returned unchanged after the update; a null inner
			// calculator fails here, at call time, not at construction.
			byte result = innerCalculator.bend(parent,sourceBends,targetPath,sourcePoint,targetPoint); 
			PathUpdater.update(parent,targetPath);
			return result;
		}
		else
		{
			throw new IllegalStateException("Inner PathCalculator is null.");
		}
	}
}
