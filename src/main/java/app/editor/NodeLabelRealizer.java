/*
 * Slot of a RealizerConfig: draws the labels of a node.
 */
package app.editor;

public interface NodeLabelRealizer {
}
