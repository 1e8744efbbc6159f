/*
 * Slot of a RealizerConfig: gives the bounds of a node.
 */
package app.editor;

public interface NodeBoundsRealizer {
}
