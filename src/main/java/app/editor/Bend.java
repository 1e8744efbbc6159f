/*
 * A bend point of an edge realizer.
 */
package app.editor;

public class Bend {
	final Edge edge;
	double x;
	double y;

	public Bend(Edge edge, double x, double y) {
		this.edge = edge;
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
