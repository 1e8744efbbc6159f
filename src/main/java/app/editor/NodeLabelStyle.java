/*
 * Slot of a RealizerConfig: the look of the labels of a node.
 */
package app.editor;

public interface NodeLabelStyle {
}
