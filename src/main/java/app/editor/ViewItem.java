/*
 * An item shown in a view, handed to item painters.
 */
package app.editor;

public interface ViewItem {
}
