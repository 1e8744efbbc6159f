/*
 * The bends of an edge realizer, in order from source to target. Positions count along the row
 * of the edge's points: position 0 is the source point, position i the bend at index i - 1, and
 * position size() + 1 the target point.
 */
package app.editor;

import java.util.ArrayList;

public class BendList extends ArrayList {
	public Object getFirst() {
		return get(0);
	}

	public Object getLast() {
		return get(size() - 1);
	}

	/** The second position of the row: the first bend's. */
	public int second() {
		return 1;
	}

	/** The position before the target point: the last bend's. */
	public int beforeLast() {
		return size();
	}

	/** The position of the given bend. */
	public int neighborOf(Bend bend) {
		return indexOf(bend) + 1;
	}

	/** Puts the bend just before the point at the position; before the source point is first. */
	public void setBefore(Bend bend, int position) {
		add(Math.max(position - 1, 0), bend);
	}

	/** Puts the bend just after the point at the position. */
	public void setAfter(Bend bend, int position) {
		add(position, bend);
	}
}
