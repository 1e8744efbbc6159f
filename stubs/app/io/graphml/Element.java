/* Stand-in for the GraphML framework's graph element: what a node id read from a file stands for. */
package app.io.graphml;

public interface Element {
}
