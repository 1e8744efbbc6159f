/*
 * Holds the box of one node of a Graph: its corner, width and height.
 */
package app.editor;

public class NodeRealizer {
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

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
