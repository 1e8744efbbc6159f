/*
 * Paints a graph for a GraphLayer.
 */
package app.editor;

public interface GraphRenderer extends Painter {
}
