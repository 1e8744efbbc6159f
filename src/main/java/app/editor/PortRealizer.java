/*
 * Slot of a RealizerConfig: draws the ports of a node.
 */
package app.editor;

public interface PortRealizer {
}
