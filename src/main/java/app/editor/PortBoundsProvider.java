/*
 * Slot of a NodePortConfig: gives the bounds of a port.
 */
package app.editor;

public interface PortBoundsProvider {
}
