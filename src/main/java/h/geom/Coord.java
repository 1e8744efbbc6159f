/*
 * A pair of doubles, one per axis.
 */
package h.geom;

public class Coord
{
	private final double x;
	private final double y;

	public Coord(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public double getX()
	{
		return this.x;
	}

	public double getY()
	{
		return this.y;
	}
}
