/*
 * A named bundle of the handlers of a node port, one slot per handler type; built by the
 * NodePortRegistry.
 */
package app.editor;

class NodePortConfig {
	final String name;
	PortPainter painter;
	PointHitTest hitTest;
	PortIntersectionTest intersectionTest;
	PortBoundsProvider boundsProvider;
	PortSelectionHandler selectionHandler;
	PortHighlighter highlighter;
	PortShapeProvider shapeProvider;

	NodePortConfig(String name) {
		this.name = name;
	}
}
