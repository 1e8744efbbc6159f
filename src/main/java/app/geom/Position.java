/*
 * A point given by its x and y coordinates; two positions are equal when both coordinates are.
 */
package app.geom;

public class Position {
	public final double x;
	public final double y;

	public Position(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public boolean equals(Object o) {
		return o instanceof Position && ((Position) o).x == x && ((Position) o).y == y;
	}

	public int hashCode() {
		return 31 * Double.hashCode(x) + Double.hashCode(y);
	}
}
