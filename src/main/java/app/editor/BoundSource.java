/*
 * A source with a width and a height that a ScaledTransform made by it scales per axis.
 */
package app.editor;

public class BoundSource implements Source
{
	private final double width;
	private final double height;
	private ScaledTransform transform;

	public BoundSource(double width, double height)
	{
		this.width = width;
		this.height = height;
	}

	/**
	 * Starts scaling this source from the base scale, growing by at most the max scaling.
	 */
	public Transform scaleBy(h.geom.Coord baseScale, h.geom.Coord maxScaling)
	{
		this.transform = new ScaledTransform(this, baseScale, maxScaling);
		return this.transform;
	}

	public void setScale(double scale, double grow)
	{
		this.transform.setScale(scale, grow);
	}

	public double getScaledWidth()
	{
		return this.width * this.transform.scaleX;
	}

	public double getScaledHeight()
	{
		return this.height * this.transform.scaleY;
	}
}
