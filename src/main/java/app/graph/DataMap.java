/*
 * Holds one value per graph element.
 */
package app.graph;

import java.util.HashMap;

public class DataMap {
	private final HashMap values = new HashMap();

	public Object get(Object element) {
		return values.get(element);
	}

	public void set(Object element, Object value) {
		values.put(element, value);
	}
}
