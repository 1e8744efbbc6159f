/*
 * Rendering hint key whose values are ContextValue objects pairing a Graph with a RenderContext;
 * null is also accepted as a value.
 */
package app.editor;

import java.awt.RenderingHints;

final class ContextKey extends RenderingHints.Key
{
	public final static RenderingHints.Key INSTANCE = new ContextKey();
	
	protected ContextKey()
	{
		super(1764);
	}
	
	public boolean isCompatibleValue(Object val)
	{
		return 	val instanceof ContextValue || val == null;
	}
	
	public static Object createValue(Graph g, RenderContext r)
	{
		return new ContextValue(g, r);
	}
	
}
