/*
 * Notifiable callback that receives each PathEvent through onPath.
 */
package app.editor;

public interface PathListener extends Notifiable
{
	public void onPath(PathEvent e);
}
