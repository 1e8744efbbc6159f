/* Stand-in for the GraphML framework's node reader: finds the element filed under a key and id. */
package app.io.graphml.input;

import app.io.graphml.Element;

public interface NodeReader {
	Element findElement(ReaderContext context, String key, String id);
}
