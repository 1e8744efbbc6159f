/* Stand-in for the GraphML framework's writer plug-in: writes the write context's value. */
package app.io.graphml.output;

public interface ElementWriter {
	void write(WriteContext context) throws GraphMLWriteException;
}
