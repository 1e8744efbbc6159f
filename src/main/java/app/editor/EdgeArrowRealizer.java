/*
 * Slot of a RealizerConfig: draws the arrows of the edges at a node.
 */
package app.editor;

public interface EdgeArrowRealizer {
}
