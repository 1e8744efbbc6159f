/* Stand-in for the GraphML framework's error for input that cannot be read. */
package app.io.graphml.input;

public class GraphMLParseException extends Exception {
}
