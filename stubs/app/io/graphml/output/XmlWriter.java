/*
 * Stand-in for the GraphML framework's XML writer: writes elements and attributes as XML text,
 * declaring an element's namespace where it differs from the enclosing one.
 */
package app.io.graphml.output;

import java.util.ArrayList;
import java.util.Objects;

public class XmlWriter {
	private final StringBuilder text = new StringBuilder();
	/** Name and namespace of each open element, outermost first. */
	private final ArrayList open = new ArrayList();
	private boolean inStartTag;

	public void writeStartElement(String localName, String namespace) {
		closeStartTag();
		Object outer = open.isEmpty() ? null : open.get(open.size() - 1);
		text.append('<').append(localName);
		if (!Objects.equals(namespace, outer)) {
			writeAttribute("xmlns", namespace);
		}
		open.add(localName);
		open.add(namespace);
		inStartTag = true;
	}

	public void writeAttribute(String name, String value) {
		text.append(' ').append(name).append("=\"")
				.append(value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"');
	}

	public void writeAttribute(String name, double value) {
		writeAttribute(name, String.valueOf(value));
	}

	public void writeAttribute(String name, boolean value) {
		writeAttribute(name, String.valueOf(value));
	}

	public void writeEndElement() {
		open.remove(open.size() - 1);
		Object name = open.remove(open.size() - 1);
		text.append(inStartTag ? "/>" : "</" + name + ">");
		inStartTag = false;
	}

	private void closeStartTag() {
		if (inStartTag) {
			text.append('>');
			inStartTag = false;
		}
	}

	public String toString() {
		return text.toString();
	}
}
