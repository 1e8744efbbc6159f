/*
 * Holds the box of one node of a Graph: its corner, width and height.
 */
package app.editor;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import app.io.graphml.Element;

public class NodeRealizer implements Element {
	double x;
	double y;
	double width = 30;
	double height = 30;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public Rectangle2D getBounds() {
		return new Rectangle2D.Double(x, y, width, height);
	}

	public Point2D getCenter() {
		return new Point2D.Double(x + width / 2, y + height / 2);
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}

	private static final ConfigRegistry configRegistry = new ConfigRegistry();

	/** The config bound by the registry; a new realizer has the registry's default config. */
	RealizerConfig config = configRegistry.getDefaultConfig();
	/** False once the config changed under the realizer's drawn state. */
	boolean stateValid = true;
	private final ArrayList changeListeners = new ArrayList();
	private Edge edge;

	public static ConfigRegistry getConfigRegistry() {
		return configRegistry;
	}

	void invalidateState() {
		stateValid = false;
	}

	/** Tells the change listeners that the realizer changed. */
	void notifyChanged() {
		ChangeEvent event = new ChangeEvent(this);
		for (int i = 0; i < changeListeners.size(); i++) {
			((ChangeListener) changeListeners.get(i)).stateChanged(event);
		}
	}

	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	/** Attaches this realizer to the edge through the owner, e.g. a port. */
	public void setEdge(Edge edge, Object owner) {
		this.edge = edge;
		edge.owners.put(this, owner);
	}

	public Edge getEdge() {
		return edge;
	}
}
