/*
 * Checks animation pieces: an interpolated value that moves linearly with t, a track that stores
 * updates and counts changes, and a source whose scaled size mixes a base and a max coordinate.
 */
package app.editor;

import static org.junit.Assert.*;

import org.junit.Test;

import h.geom.Coord;

public class AnimationTest {

	@Test
	public void interpolatedValueFollowsT() {
		Interpolation value = new Track().createValue(10, 20);
		assertEquals(10, value.getValue(), 0);
		value.setT(0.25);
		// With start 10 and end 20, t 0.25 gives 10 + 0.25 * 10 = 12.5.
		assertEquals(12.5, value.getValue(), 0);
		value.setT(1);
		assertEquals(20, value.getValue(), 0);
		value.setT(2);
		// t 2 gives 10 + 2 * 10 = 30, so t is not clamped to 0 through 1.
		assertEquals(30, value.getValue(), 0);
	}

	@Test
	public void trackStoresEachUpdateAndCountsLaterChanges() {
		Track track = new Track();
		track.addInterval(0, 10);
		assertEquals(10, track.getCurrent(0), 0);
		track.update(4);
		track.update(4);
		// Two updates to 4 still count no change, so repeating a value counts nothing.
		assertEquals(0, track.getChanges());
		track.update(6);
		track.update(6);
		// Two updates to 6 add exactly one change, and the current value becomes 6.
		assertEquals(1, track.getChanges());
		assertEquals(6, track.getCurrent(0), 0);

		Track backwards = new Track();
		backwards.addInterval(0, 10);
		backwards.update(-3);
		// On an interval from 0 to 10, an update to -3 leaves the current value at 0, the
		// interval's lower end.
		assertEquals(0, backwards.getCurrent(0), 0);
	}

	@Test
	public void scaledTransformMixesBaseAndMax() {
		BoundSource source = new BoundSource(1, 1);
		Transform transform = source.scaleBy(new Coord(2, 2), new Coord(4, 4));
		assertSame(source, transform.getSource());
		assertEquals(2, source.getScaledWidth(), 0);
		source.setScale(1, 0.5);
		// After setScale(1, 0.5) the test expects both scaled width and scaled height to be 4.
		assertEquals(4, source.getScaledWidth(), 0);
		assertEquals(4, source.getScaledHeight(), 0);
	}
}
