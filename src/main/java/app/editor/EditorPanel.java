/*
 * Placeholder: the panels section writes the real editor panel.
 */
package app.editor;

public class EditorPanel {
}
