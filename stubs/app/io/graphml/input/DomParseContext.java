/*
 * Stand-in for the GraphML framework's parser: a parse context over org.w3c.dom nodes that runs a
 * reader on each child of a node, collects what it adds and resolves node ids to the elements the
 * caller filed under them. Property names give their last dotted part as key.
 */
package app.io.graphml.input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import app.io.graphml.Element;

public class DomParseContext implements ParseContext, ReaderContext, PropertyKeys, NodeReader {
	private final Map elements = new HashMap();
	private final List values = new ArrayList();
	private Node node;

	/** Files the element a node id stands for. */
	public void putNode(String id, Element element) {
		elements.put("NODE_ID " + id, element);
	}

	/** Runs the reader on each child of parent; gives the values added so far. */
	public List readChildren(ElementReader reader, Node parent) throws GraphMLParseException {
		for (node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			reader.read(this);
		}
		return values;
	}

	public Node getNode() {
		return node;
	}

	public void add(Object value) {
		values.add(value);
	}

	public ReaderContext getTypeResolver() {
		return this;
	}

	public Object getInstance(Class type) {
		return type.isInstance(this) ? this : null;
	}

	public Object get(String name) {
		return name.substring(name.lastIndexOf('.') + 1);
	}

	public Element findElement(ReaderContext context, String key, String id) {
		return (Element) elements.get(key + " " + id);
	}
}
