/*
 * Hides and shows something painted.
 */
package app.editor;

public interface VisibilityToggle {
	void hide();

	void show();
}
