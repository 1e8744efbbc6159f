/*
 * Slot of a NodePortConfig: marks a highlighted port.
 */
package app.editor;

public interface PortHighlighter {
}
