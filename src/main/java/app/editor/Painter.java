/*
 * Paints a Graph onto a Graphics2D as a fill and as a stroke.
 */
package app.editor;

import java.awt.Graphics2D;

public interface Painter
{
	public void paintFill(Graphics2D g, Graph graph);
	public void paintStroke(Graphics2D g, Graph graph);
}
