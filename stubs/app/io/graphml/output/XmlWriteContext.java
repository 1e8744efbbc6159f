/*
 * Stand-in for the GraphML framework's writer: a write context that hands values to a writer
 * plug-in over an XmlWriter, with properties and node ids set by the caller. Property names give
 * their last dotted part as key.
 */
package app.io.graphml.output;

import java.util.HashMap;
import java.util.Map;

public class XmlWriteContext implements WriteContext, WriterContext, NodeIdWriter {
	private final XmlWriter writer;
	private final Map properties = new HashMap();
	private final Map ids = new HashMap();
	private Object currentObject;
	private Object value;
	private boolean handled;

	public XmlWriteContext(XmlWriter writer) {
		this.writer = writer;
	}

	/** Hands the value to the plug-in; true when it wrote it. */
	public boolean write(ElementWriter elementWriter, Object value) throws GraphMLWriteException {
		this.value = value;
		handled = false;
		elementWriter.write(this);
		return handled;
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public void setCurrentObject(Object currentObject) {
		this.currentObject = currentObject;
	}

	public void putId(Object element, String id) {
		ids.put(element, id);
	}

	public Object getValue() {
		return value;
	}

	public XmlWriter getWriter() {
		return writer;
	}

	public WriterContext getWriterContext() {
		return this;
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}

	public Object getProperty(String name) {
		return properties.get(name.substring(name.lastIndexOf('.') + 1));
	}

	public Object getCurrentObject() {
		return currentObject;
	}

	public Object getInstance(Class type) {
		return type.isInstance(this) ? this : null;
	}

	public String getId(Object element, Object currentNode, WriterContext context) {
		return (String) ids.get(element);
	}
}
