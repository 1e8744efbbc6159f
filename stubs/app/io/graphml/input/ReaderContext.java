/* Stand-in for the GraphML framework's reader context: hands out the services a reader uses. */
package app.io.graphml.input;

public interface ReaderContext {
	Object getInstance(Class type);
}
