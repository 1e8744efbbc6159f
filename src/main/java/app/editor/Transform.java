/*
 * Scales a Source.
 */
package app.editor;

public interface Transform
{
	public Source getSource();
}
