/* Stand-in for the GraphML framework's reader plug-in: reads the parse context's current node. */
package app.io.graphml.input;

public interface ElementReader {
	void read(ParseContext context) throws GraphMLParseException;
}
