/*
 * Slot of a RealizerConfig: draws the details of a node when zoomed in.
 */
package app.editor;

public interface NodeDetailRealizer {
}
