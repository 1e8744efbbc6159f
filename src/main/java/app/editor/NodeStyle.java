/*
 * Slot of a RealizerConfig: the look of a node.
 */
package app.editor;

public interface NodeStyle {
}
