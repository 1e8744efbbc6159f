/*
 * A point in graph coordinates that is read through its x and y.
 */
package app.util;

public interface Location {
	double getX();

	double getY();
}
