/* Stand-in for the GraphML framework's writer context: properties, current object and services. */
package app.io.graphml.output;

public interface WriterContext {
	Object getProperty(String name);

	Object getCurrentObject();

	Object getInstance(Class type);
}
