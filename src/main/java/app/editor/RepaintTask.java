/*
 * Updates the workspace model before repainting its component, so the repaint shows the update.
 */
package app.editor;

class RepaintTask implements Runnable
{
	private final Workspace owner;
	
	RepaintTask(Workspace owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		Workspace.getModel(this.owner).update();
		Workspace.getComponent(this.owner).repaint();
	}

}
