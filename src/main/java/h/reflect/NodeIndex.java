/*
 * Keeps an int for each object, such as the depth of each vertex of a walk.
 */
package h.reflect;

public interface NodeIndex {
	void put(Object key, int value);

	int getInt(Object key);
}
