/*
 * Provides the data a selector reads; h gives the graph that holds it.
 */
package app.data;

public interface DataProvider {
	Object h();
}
