/*
 * Holds fixed start and end values and a mutable parameter t, and both getters return the linear
 * blend of the two at t.
 */
package app.editor;

/**
 * A linear interpolation between two double values.
 *
 */
final class InterpolatedValue implements Interpolation {

	/** The start value. */
	private final double start;

	/** The end value. */
	private final double end;
	
	/** The interpolation parameter. */
	private double t;

	/**
	 * Constructs an instance that uses linear interpolation between the given start and end values.
	 * 
	 * @param start the start (t = 0) value
	 * @param end the end (t = 1) value
	 */
	public InterpolatedValue(double start, double end) {
		// t starts at 0, so a new instance reports the start value.
		t = 0;
		this.start = start;
		this.end = end;
	}
	
	/**
	 * Sets the t-value. The value is not validated.
	 * 
	 * @param t the t value in the range <code>[0,1]</code>
	 */
	public void setT(double t) {
		this.t = t;
	}

	/**
	 * Returns the current interpolated value.
	 * 
	 * @return the interpolated value
	 */
	public double getValue() {
		// Example: start 10, end 20 and t 0.25 give 12.5; a t outside [0,1] extrapolates, so t 2
		// gives 30.
		return (1 - t) * start + t * end;
	}

	/**
	 * Returns the current interpolated value.
	 * 
	 * @return the interpolated value
	 */
	public double getInterpolated() {
		return (1 - t) * start + t * end;
	}

} // class InterpolatedValue
