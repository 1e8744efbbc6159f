/* Stand-in for the GraphML framework's error for a value that cannot be written. */
package app.io.graphml.output;

public class GraphMLWriteException extends Exception {
}
