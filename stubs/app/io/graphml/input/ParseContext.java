/* Stand-in for the GraphML framework's parse context: the DOM node being read and the values read. */
package app.io.graphml.input;

import org.w3c.dom.Node;

public interface ParseContext {
	Node getNode();

	void add(Object value);

	ReaderContext getTypeResolver();
}
