/*
 * Swing action with the given label that asks the controller to resolve the event, then passes
 * that value to apply with the fixed byte 1.
 */
package app.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EditAction extends AbstractAction
{
	private final EditController owner;
	
	EditAction(EditController owner, String string)
	{
		super(string);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		this.owner.apply((byte)1, this.owner.resolve(e));
	}
}
