/*
 * Slot of a NodePortConfig: paints a port.
 */
package app.editor;

public interface PortPainter {
}
