/*
 * Rendering hint key that accepts only SloppyRectValue instances or null and has a readable
 * toString.
 */
package app.editor;

import java.awt.RenderingHints;

final class SloppyRectKey extends RenderingHints.Key
{	
	SloppyRectKey()
	{
		super(0);
	}
	
	public boolean isCompatibleValue(Object v)
	{
		return v == null || v instanceof SloppyRectValue;
	}
	
	public String toString()
	{
		return "Sloppy rect painting enable key";
	}
}
