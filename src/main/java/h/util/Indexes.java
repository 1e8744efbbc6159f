/*
 * Makes NodeIndex instances.
 */
package h.util;

import java.util.HashMap;

import h.reflect.NodeIndex;

public class Indexes {
	/** A new, empty index backed by a hash map. */
	public static NodeIndex create() {
		final HashMap values = new HashMap();
		return new NodeIndex() {
			public void put(Object key, int value) {
				values.put(key, Integer.valueOf(value));
			}

			public int getInt(Object key) {
				return ((Integer) values.get(key)).intValue();
			}
		};
	}
}
