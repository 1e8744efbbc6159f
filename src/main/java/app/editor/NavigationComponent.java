/*
 * Navigation buttons for an EditorView, its controller: a button toggling between fitting the
 * content and the zoom and centre before. The client property
 * "NavigationComponent.AnimateFitContent" ("true") animates the toggle.
 */
package app.editor;

import javax.swing.JButton;
import javax.swing.JPanel;

public class NavigationComponent extends JPanel {
	final EditorView controller;

	public NavigationComponent(EditorView controller) {
		this.controller = controller;
		add(new JButton(new FitContentToggleAction(this, null)));
	}
}
