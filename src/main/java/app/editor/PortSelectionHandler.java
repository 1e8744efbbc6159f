/*
 * Slot of a NodePortConfig: reacts when a port is selected.
 */
package app.editor;

public interface PortSelectionHandler {
}
