/*
 * Reads and writes two kinds of GraphML elements in one fixed namespace: a port label model
 * carrying an offset and a local-candidates flag, and a model parameter carrying a node reference
 * and a position. read() inspects the current DOM node and adds the rebuilt object to the parse
 * context. write() checks the value's type, emits the matching element and marks the context as
 * handled. Positions travel as the names north, south, east, west and center for bytes 0 to 4, and
 * as plain numbers otherwise, so parsePosition and formatPosition must stay inverses of each
 * other.
 */
package app.editor;

import app.graph.GraphNode;
import app.io.graphml.Element;
import app.io.graphml.input.ElementReader;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.NodeReader;
import app.io.graphml.input.ParseContext;
import app.io.graphml.input.PropertyKeys;
import app.io.graphml.input.ReaderContext;
import app.io.graphml.output.ElementWriter;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.NodeIdWriter;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.WriterContext;
import app.io.graphml.output.XmlWriter;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class PortLabelModelSerializer implements ElementWriter, ElementReader {
    private static final String PORT_LABEL_MODEL_TAG = "PortLabelModel";
    private static final String PORT_LABEL_MODEL_PARAMETER_TAG = "PortLabelModelParameter";

    public void read(ParseContext context) throws GraphMLParseException {
        Node node = context.getNode();
        // Only elements in this namespace are read, so text, comments and elements from other
        // namespaces fall through and add nothing to the context.
        if (node.getNodeType() == Node.ELEMENT_NODE && "http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())) {
            String localName = node.getLocalName();
            if (PORT_LABEL_MODEL_TAG.equals(localName)) {
                // These are the defaults when an attribute is absent: offset 0.0 and local
                // candidates enabled. A non-numeric offset makes Double.parseDouble throw
                // NumberFormatException, which is not caught here.
                double d = 0.0;
                boolean b = true;
                NamedNodeMap nnm = node.getAttributes();
                Node n = nnm.getNamedItem("offset");
                if (n != null) {
                    d = Double.parseDouble(n.getNodeValue());
                }

                n = nnm.getNamedItem("localCandidatesEnabled");
                if (n != null) {
                    // Boolean.valueOf yields true only for "true", ignoring case, so any other
                    // text such as "yes" disables local candidates.
                    b = Boolean.valueOf(n.getNodeValue());
                }

                context.add(new PortLabelModel(d, b));
            } else if (PORT_LABEL_MODEL_PARAMETER_TAG.equals(localName)) {
                // This stays null unless the id resolves to a NodeRealizer with an attached edge.
                // The parameter is still added, with a null owner, in that case.
                Object localEdge = null;
                NamedNodeMap nnm = node.getAttributes();
                Node n = nnm.getNamedItem("id");
                if (n != null) {
                    ReaderContext rc = context.getTypeResolver();
                    PropertyKeys pk = (PropertyKeys)rc.getInstance(PropertyKeys.class);
                    final NodeReader nr = (NodeReader)rc.getInstance(NodeReader.class);
                    // The referenced element is looked up by the id value under the key registered
                    // for node ids.
                    final Element ni = nr.findElement(rc, (String)pk.get("y.io.graphml.input.CreationPropertyKeys.NODE_ID"), n.getNodeValue());
                    if (ni instanceof NodeRealizer) {
                        Edge e = ((NodeRealizer)ni).getEdge();
                        if (e != null) {
                            localEdge = e.getOwnerOf((NodeRealizer)ni);
                        }
                    }
                }

                // A missing position attribute leaves position 0, which formatPosition writes back
                // as north.
                byte parsedPosition = 0;
                n = nnm.getNamedItem("position");
                if (n != null) {
                    parsedPosition = this.parsePosition(n.getNodeValue());
                }

                context.add(new PortLabelModelParameter(localEdge, parsedPosition));
            }
        }

    }

    public void write(WriteContext context) throws GraphMLWriteException {
        Object object = context.getValue();
        if (object instanceof PortLabelModel) {
            PortLabelModel plm = (PortLabelModel)object;
            XmlWriter writer = context.getWriter();
            writer.writeStartElement(PORT_LABEL_MODEL_TAG, "http://www.yworks.com/xml/graphml");
            writer.writeAttribute("offset", plm.getOffset());
            writer.writeAttribute("localCandidatesEnabled", plm.isLocalCandidatesEnabled());
            writer.writeEndElement();
            context.setHandled(true);
        } else if (PortLabelModel.isParameter(object)) {
            PortLabelModelParameter parameter = PortLabelModel.toParameter(object);
            XmlWriter writer = context.getWriter();
            writer.writeStartElement(PORT_LABEL_MODEL_PARAMETER_TAG, "http://www.yworks.com/xml/graphml");
            // The id attribute may be left out, and read() then builds a parameter with no owner
            // instead of failing.
            this.writeNodeId(parameter, writer, context.getWriterContext());
            writer.writeAttribute("position", this.formatPosition(parameter.position));
            writer.writeEndElement();
            context.setHandled(true);
        }

    }

    /**
     * An id attribute is written only when the current-node-realizer serialization property holds
     * an Edge and PortLabelModel.getNodeRealizer finds a realizer for the parameter. The id comes
     * from the registered NodeIdWriter, relative to the writer's current graph node.
     */
    private void writeNodeId(PortLabelModelParameter param, XmlWriter writer, WriterContext wc) {
        Object nodeRealizer = wc.getProperty("y.io.graphml.output.SerializationProperties.CURRENT_NODE_REALIZER");
        if (nodeRealizer instanceof Edge) {
            GraphNode node = (GraphNode)wc.getCurrentObject();
            NodeRealizer r = PortLabelModel.getNodeRealizer((Edge)nodeRealizer, param);
            if (r != null) {
                NodeIdWriter nodeIdWriter = (NodeIdWriter)wc.getInstance(NodeIdWriter.class);
                writer.writeAttribute("id", nodeIdWriter.getId(r, node, wc));
            }
        }

    }

    private byte parsePosition(String position) {
        // Names match case-insensitively, so "North" reads as 0. Anything else is tried as a byte:
        // "7" gives 7, while "left" or "300" (outside byte range) fall back to 0.
        String lower = position.toLowerCase();
        if ("north".equals(lower)) {
            return 0;
        } else if ("south".equals(lower)) {
            return 1;
        } else if ("east".equals(lower)) {
            return 2;
        } else if ("west".equals(lower)) {
            return 3;
        } else if ("center".equals(lower)) {
            return 4;
        } else {
            try {
                return Byte.parseByte(position);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private String formatPosition(byte position) {
        // This is the inverse of parsePosition: 0 to 4 become names, and any other byte is written
        // as decimal text, e.g. 7 gives "7", which parsePosition reads back as 7.
        switch(position) {
        case 0:
            return "north";
        case 1:
            return "south";
        case 2:
            return "east";
        case 3:
            return "west";
        case 4:
            return "center";
        default:
            return Byte.toString(position);
        }
    }
}
