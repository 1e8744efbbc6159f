/*
 * A workspace showing a model in a component: when its content changes, a RepaintTask on the
 * event thread updates the model and then repaints the component.
 */
package app.editor;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class Workspace {
	private final WorkspaceModel model;
	private final JComponent component;

	public Workspace(WorkspaceModel model, JComponent component) {
		this.model = model;
		this.component = component;
	}

	public void contentChanged() {
		SwingUtilities.invokeLater(new RepaintTask(this));
	}

	static WorkspaceModel getModel(Workspace workspace) {
		return workspace.model;
	}

	static JComponent getComponent(Workspace workspace) {
		return workspace.component;
	}
}
