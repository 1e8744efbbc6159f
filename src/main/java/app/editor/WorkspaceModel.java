/*
 * The model behind a Workspace, brought up to date before the workspace repaints.
 */
package app.editor;

public interface WorkspaceModel {
	void update();
}
