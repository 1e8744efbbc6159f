/*
 * Follows a Swing cell editor through a CellEditorBridge: a stopped edit commits the editor's
 * value, a cancelled one keeps the last committed value and is reported by isCanceled.
 */
package app.editor;

import javax.swing.CellEditor;

public class GridCellEditor {
	private final CellEditor editor;
	private Object value;
	private boolean canceled;

	public GridCellEditor(CellEditor editor) {
		this.editor = editor;
		editor.addCellEditorListener(new CellEditorBridge(this));
	}

	void cellEditingStopped() {
		value = editor.getCellEditorValue();
		canceled = false;
	}

	void cellEditingCanceled() {
		canceled = true;
	}

	/** The value of the last stopped edit. */
	public Object getValue() {
		return value;
	}

	/** Whether the last edit was cancelled. */
	public boolean isCanceled() {
		return canceled;
	}
}
