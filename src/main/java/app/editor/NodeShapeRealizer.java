/*
 * Slot of a RealizerConfig: gives the outline of a node.
 */
package app.editor;

public interface NodeShapeRealizer {
}
