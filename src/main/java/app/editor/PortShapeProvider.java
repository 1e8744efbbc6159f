/*
 * Slot of a NodePortConfig: gives the outline of a port.
 */
package app.editor;

public interface PortShapeProvider {
}
