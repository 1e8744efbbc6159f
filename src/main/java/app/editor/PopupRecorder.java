/*
 * Listener on a popup menu that, once the menu starts to hide, detaches itself and removes the
 * panel's input handler from the panel component as a motion listener, a mouse listener, or both,
 * as chosen at construction.
 */
package app.editor;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupRecorder implements PopupMenuListener
{
	private final JPopupMenu popup;
	private final boolean recordMotion;
	private final boolean recordMouse;
	private final EditorPanel owner;
	
	PopupRecorder(EditorPanel owner, JPopupMenu popup, boolean motion, boolean clicks)
	{
		this.owner = owner;
		this.popup = popup;
		this.recordMotion = motion;
		this.recordMouse = clicks;
	}
	
	public void popupMenuCanceled(PopupMenuEvent e)
	{
	}
	
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		// Removing itself first makes the cleanup happen once, so a later showing of the same
		// popup does not repeat the removals.
		this.popup.removePopupMenuListener(this);
		if (this.recordMotion)
			EditorPanel.getComponent(this.owner).removeMouseMotionListener(EditorPanel.getInputHandler(this.owner));
		if (this.recordMouse)
			EditorPanel.getComponent(this.owner).removeMouseListener(EditorPanel.getInputHandler(this.owner));
	}
	
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
	}
}
