/*
 * Single-method callback that receives a Viewport.
 */
package app.editor;

public interface Dr
{
	public void accept(Viewport viewport);
}
