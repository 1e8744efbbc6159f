/*
 * Makes Location values.
 */
package app.util;

public final class Locations {
	/** A fixed location at the given point. */
	public static Location create(final double x, final double y) {
		return new Location() {
			public double getX() {
				return x;
			}

			public double getY() {
				return y;
			}
		};
	}
}
