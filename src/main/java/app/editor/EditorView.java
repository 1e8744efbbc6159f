/*
 * The editor's view: shows a Graph at a zoom around a centre point in graph coordinates. It paints
 * its Drawable layers, the first being the GraphLayer with the graph, under the ContextKey hint
 * (the graph and this view) and, below half size, the sloppy rect hint. Every change of zoom or
 * centre fires the property changes "Zoom" and "ViewPoint". A change asked for with animation
 * takes effect at once and is painted as a transition from the old zoom and centre.
 */
package app.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EditorView extends JComponent implements GraphViewHost, RenderContext {
	/** Below this zoom node boxes are painted without outlines. */
	static final double SLOPPY_ZOOM = 0.5;
	/** Length of an animated fit or restore, in seconds. */
	static final double FIT_SECONDS = 0.5;
	static final RenderingHints.Key SLOPPY_RECTS = new SloppyRectKey();

	final GraphLayer graphLayer = new GraphLayer(this);
	private final ArrayList layers = new ArrayList();
	private double zoom = 1;
	private double centerX;
	private double centerY;
	/** Zoom and centre a transition starts from, its start time and its length. */
	private double fromZoom;
	private double fromX;
	private double fromY;
	private long transitionStart;
	private long transitionMillis;

	public EditorView(Graph graph) {
		graphLayer.graph = graph;
		layers.add(graphLayer);
		setBackground(Color.WHITE);
		setOpaque(true);
	}

	public Graph getGraph() {
		return graphLayer.graph;
	}

	/** Adds a layer painted above the ones already there. */
	public void addLayer(Drawable layer) {
		layers.add(layer);
		repaint();
	}

	public JComponent getView() {
		return this;
	}

	public Component getComponent() {
		return this;
	}

	public Frame getFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	public double getZoom() {
		return zoom;
	}

	/** The graph point shown in the middle of the view. */
	public Point2D getCenter() {
		return new Point2D.Double(centerX, centerY);
	}

	public Dimension getViewSize() {
		return getSize();
	}

	public void setZoom(double zoom) {
		moveTo(zoom, centerX, centerY);
	}

	public void setZoomAndCenter(double zoom, Point2D center, boolean animate) {
		if (animate) {
			animateNext(FIT_SECONDS);
		}
		moveTo(zoom, center.getX(), center.getY());
	}

	/** Shows the box around all layers as large as the view allows. */
	public void fitContent(boolean animate) {
		if (animate) {
			animateNext(FIT_SECONDS);
		}
		Rectangle box = ((Drawable) layers.get(0)).getBounds();
		for (int i = 1; i < layers.size(); i++) {
			box = box.union(((Drawable) layers.get(i)).getBounds());
		}
		setViewport(box.x, box.y, box.width, box.height);
	}

	/** Shows the given graph area as large as the view allows, centred; an empty one changes nothing. */
	public void setViewport(double xMin, double yMin, double width, double height) {
		if (width > 0 || height > 0) {
			moveTo(Math.min(getWidth() / width, getHeight() / height), xMin + width / 2, yMin + height / 2);
		}
	}

	public void updateView() {
		repaint();
	}

	/** Paints the next change of zoom and centre as a transition over the given seconds. */
	void animateNext(double seconds) {
		fromZoom = zoom;
		fromX = centerX;
		fromY = centerY;
		transitionStart = System.currentTimeMillis();
		transitionMillis = (long) (seconds * 1000);
	}

	void moveTo(double newZoom, double x, double y) {
		double oldZoom = zoom;
		Point2D oldCenter = getCenter();
		zoom = newZoom;
		centerX = x;
		centerY = y;
		firePropertyChange("Zoom", oldZoom, newZoom);
		firePropertyChange("ViewPoint", oldCenter, getCenter());
		repaint();
	}

	protected void paintComponent(Graphics g) {
		long elapsed = System.currentTimeMillis() - transitionStart;
		// The share of the transition still to go: 0 once it is over.
		double rest = elapsed < transitionMillis ? 1 - (double) elapsed / transitionMillis : 0;
		double z = zoom - (zoom - fromZoom) * rest;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.translate(getWidth() / 2.0, getHeight() / 2.0);
		g2.scale(z, z);
		g2.translate((centerX - fromX) * rest - centerX, (centerY - fromY) * rest - centerY);
		g2.setRenderingHint(ContextKey.INSTANCE, ContextKey.createValue(getGraph(), this));
		if (z < SLOPPY_ZOOM) {
			g2.setRenderingHint(SLOPPY_RECTS, new SloppyRectValue());
		}
		for (int i = 0; i < layers.size(); i++) {
			Drawable layer = (Drawable) layers.get(i);
			if (layer instanceof ContentDrawable) {
				((ContentDrawable) layer).paintContent(g2);
			}
			layer.paint(g2);
		}
		g2.dispose();
		if (rest > 0) {
			repaint();
		}
	}
}
