/* Stand-in for the GraphML framework's property keys: the key filed under a property name. */
package app.io.graphml.input;

public interface PropertyKeys {
	Object get(String name);
}
