/*
 * Slot of a NodePortConfig: tests whether a port meets a rectangle.
 */
package app.editor;

public interface PortIntersectionTest {
}
