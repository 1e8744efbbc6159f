/*
 * An animation track: creates its interpolated values and its intervals, moves every interval on
 * update, and counts the changes its intervals report.
 */
package app.editor;

import java.util.ArrayList;

public class Track
{
	private final ArrayList intervals = new ArrayList();
	private int changes;

	public Interpolation createValue(double start, double end)
	{
		return new InterpolatedValue(start, end);
	}

	public void addInterval(double start, double dst)
	{
		this.intervals.add(new Interval(this, start, dst));
	}

	public void update(double offset)
	{
		for (int i = 0; i < this.intervals.size(); i++)
			((Interval)this.intervals.get(i)).update(offset);
	}

	public double getCurrent(int index)
	{
		return ((Interval)this.intervals.get(index)).getCurrent();
	}

	void changed()
	{
		this.changes++;
	}

	public int getChanges()
	{
		return this.changes;
	}
}
