/*
 * Holds a value between start and a destination that an update moves to an offset from start.
 */
package app.editor;

final class Interval
{
	final Track owner;
	final double start;
	final double length;
	private double current;
	private boolean started;
	
	Interval(Track owner, double start, double dst)
	{
		this.owner = owner;
		this.start = start;
		this.current = dst;
		this.length = dst - start;
	}
	
	double getCurrent()
	{
		return this.current;
	}
	
	/**
	 * An offset against the direction of the interval falls back to start: with start 0 and
	 * destination 10, valueAt(-3) gives 0 and valueAt(4) gives 4.
	 */
	double valueAt(double d)
	{
		if ((d < 0.0D && this.length > 0.0D) || (d > 0.0D && this.length < 0.0D))
			return this.start;
		return this.start + d;
	}
	
	void update(double d)
	{
		double val = this.valueAt(d);
		if (this.started)
		{
			if (this.current == val)
				return;
			// once started, a change is stored and reported to the owner
			this.current = val;
			this.owner.changed();
			return;
		}
		// The first update stores a value without a report, replacing the destination that the
		// constructor set.
		this.current = val;
		this.started = true;
	}
}
