/*
 * Forwards Swing cell editor stop and cancel events to the GridCellEditor given at construction,
 * without passing on the ChangeEvent.
 */
package app.editor;

import javax.swing.event.ChangeEvent;

final class CellEditorBridge implements javax.swing.event.CellEditorListener
{
	private final GridCellEditor owner;
	
	CellEditorBridge(GridCellEditor owner)
	{
		this.owner = owner;
	}
	
	public void editingStopped(ChangeEvent e)
	{
		this.owner.cellEditingStopped();
	}
	
	public void editingCanceled(ChangeEvent e)
	{
		this.owner.cellEditingCanceled();
	}

}
