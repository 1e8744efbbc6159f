/*
 * A recorded change that a graph's undo list can take back and do again.
 */
package app.editor;

abstract class UndoableCommand {
	public abstract void undo();

	public abstract void redo();
}
