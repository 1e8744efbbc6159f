/*
 * Transform over a BoundSource whose per-axis scale mixes a fixed base scale with a maximum extra
 * scaling.
 */
package app.editor;

final class ScaledTransform implements Transform
{
	private final BoundSource sourceObj;
	private final double baseScaleX;
	private final double baseScaleY;
	private final double maxScalingX;
	private final double maxScalingY;
	double scaleX;
	double scaleY;

	ScaledTransform(BoundSource src, h.geom.Coord baseScale, h.geom.Coord maxScaling)
	{
		this.sourceObj = src;
		this.baseScaleX = baseScale.getX();
		this.baseScaleY = baseScale.getY();
		this.scaleX = this.baseScaleX;
		this.scaleY = this.baseScaleY;
		this.maxScalingX = maxScaling.getX();
		this.maxScalingY = maxScaling.getY();
	}
	
	public Source getSource()
	{
		return this.sourceObj;
	}
	
	/**
	 * Each axis becomes scale times base plus grow times max; for example, with base 2 and max 4,
	 * scale 1 and grow 0.5 give 1*2 + 0.5*4 = 4, while scale 1 and grow 0 restore the base.
	 */
	void setScale(double scale, double grow)
	{
		this.scaleX = scale * baseScaleX + grow * maxScalingX;
		this.scaleY = scale * baseScaleY + grow * maxScalingY;
	}
}
