/*
 * Slot of a RealizerConfig: draws the edges at a node.
 */
package app.editor;

public interface EdgeRealizer {
}
