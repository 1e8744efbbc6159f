/* Stand-in for the GraphML framework's write context: the value to write and where it goes. */
package app.io.graphml.output;

public interface WriteContext {
	Object getValue();

	XmlWriter getWriter();

	WriterContext getWriterContext();

	void setHandled(boolean handled);
}
