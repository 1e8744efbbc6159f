/*
 * Setup step that appends a ConnectionIterator and then a ToolbarButton to the toolbar's items,
 * and always reports success.
 */
package app.editor;

final class ToolbarSetup implements Setup
{
	private final Toolbar owner;
	
	ToolbarSetup(Toolbar owner)
	{
		this.owner = owner;
	}
	
	public boolean setup()
	{
		this.owner.items.add(new ConnectionIterator(owner, Toolbar.createContext(owner)));
		this.owner.items.add(new ToolbarButton(this.owner));
		return true;
	}
}
