/*
 * Draws a graph held by this layer, initially a new empty Graph, using a DefaultGraphRenderer by
 * default; both fields are package-visible so they can be replaced. Painting calls the renderer's
 * paintFill, and the bounds come from the graph's bounding box.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A standard layer for a graph with given {@link GraphRenderer renderer}.
 *
 */
class GraphLayer implements Drawable {

	/** The graph to paint. */
	Graph graph;
	
	/** The renderer to use. */
	GraphRenderer renderer;

	/** The associated editor. */
	private final EditorView owner;
	
	/**
	 * Constructs a graph for the given editor.
	 * @param owner the editor
	 */
	GraphLayer(EditorView owner) {
		this.owner = owner;
		graph = new Graph();
		renderer = new DefaultGraphRenderer(); // default renderer
	}
	
	/**
	 * Paints the graph.
	 * @param g the graphics instance on which to paint
	 */
	public void paint(Graphics2D g) {
		renderer.paintFill(g, graph);
	}
	
	/** 
	 * Returns the graph's bounds. 
	 * @return the bounds for this painter
	 */
	public Rectangle getBounds() {
		return graph.getBoundingBox();
	}

} // class GraphLayer
