/*
 * Slot of a RealizerConfig: draws a node that groups other nodes.
 */
package app.editor;

public interface GroupRealizer {
}
