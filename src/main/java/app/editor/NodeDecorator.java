/*
 * Slot of a RealizerConfig: adds decorations to a drawn node.
 */
package app.editor;

public interface NodeDecorator {
}
