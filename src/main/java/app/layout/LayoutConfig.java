/*
 * Settings of a layout: the gap left between neighbouring nodes.
 */
package app.layout;

public class LayoutConfig {
	public final double spacing;

	public LayoutConfig(double spacing) {
		this.spacing = spacing;
	}
}
