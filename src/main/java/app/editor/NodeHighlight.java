/*
 * Slot of a RealizerConfig: marks a highlighted node.
 */
package app.editor;

public interface NodeHighlight {
}
