/*
 * Slot of a RealizerConfig: tells which part of a node is hit.
 */
package app.editor;

public interface HitRealizer {
}
