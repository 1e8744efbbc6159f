/*
 * Names the graph whose structure a selector walks.
 */
package app.util;

public interface GraphStructure {
	Object getGraph();
}
