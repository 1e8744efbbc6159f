/*
 * Slot of a RealizerConfig: draws the labels of the edges at a node.
 */
package app.editor;

public interface EdgeLabelRealizer {
}
