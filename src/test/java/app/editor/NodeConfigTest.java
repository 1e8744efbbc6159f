/*
 * Checks named configurations of realizers and ports, and writing and reading port label models. A
 * registry keeps maps from a type to its setting under a name; applying a name puts its settings
 * on an object, and an unknown name throws IllegalArgumentException naming it in quotes. The
 * serializer test writes models into an XML data element and reads them back from a
 * namespace-aware DOM, using a node id to find an owner again.
 */
package app.editor;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import app.geom.Position;
import app.io.graphml.input.DomParseContext;
import app.io.graphml.output.XmlWriteContext;
import app.io.graphml.output.XmlWriter;

public class NodeConfigTest {

	@Test
	public void realizerConfigsBindNodes() {
		ConfigRegistry registry = NodeRealizer.getConfigRegistry();
		NodeRealizer node = new NodeRealizer();
		List seen = new ArrayList();
		// Records the realizer's stateValid flag at the moment each change event arrives.
		node.addChangeListener(e -> seen.add("changed " + node.stateValid));
		NodeStyle style = new NodeStyle() {};
		Map a = registry.createMap();
		a.put(NodeStyle.class, style);
		// The config's own listener records stateValid too, so the test can see it runs before the
		// change event.
		a.put(RealizerListener.class, (RealizerListener) r -> seen.add("listener " + r.stateValid));
		registry.addConfig("A", a);
		registry.addConfig("B", registry.createMap());
		assertSame(style, registry.getRealizer("A", NodeStyle.class));
		assertNull(registry.getRealizer("A", HitTester.class));
		// A type the config lacks gives null, and so does an unknown config name.
		assertNull(registry.getRealizer("C", NodeStyle.class));

		registry.setRealizer(node, "A");
		registry.setRealizer(node, "A");
		// Applying A twice gives one listener call and one change event: the listener sees a valid
		// state and the change listener an invalid one.
		assertEquals(Arrays.asList("listener true", "changed false"), seen);
		registry.setRealizer(node, "B");
		// Switching to B adds one change event and no listener call, since B's map has no
		// listener.
		assertEquals(3, seen.size());
		try {
			registry.setRealizer(node, "C");
			fail();
		} catch (IllegalArgumentException e) {
			// The message ends with the missing name in quotes.
			assertTrue(e.getMessage().endsWith(": \"C\""));
		}
		assertTrue(registry.getConfigNames().containsAll(Arrays.asList("A", "B")));
		registry.removeConfig("A");
		assertFalse(registry.getConfigNames().contains("A"));
	}

	@Test
	public void portConfigsApplyToPorts() {
		NodePortRegistry registry = NodePort.getRegistry();
		NodePort port = new NodePort();
		// A new port starts with the registry's default config.
		assertSame(registry.getDefaultConfig(), port.config);
		PointHitTest hit = (Position p, double x, double y) -> p.equals(new Position(x, y));
		Map map = registry.createConfigMap();
		map.put(PointHitTest.class, hit);
		registry.register("round", map);
		registry.applyConfig(port, "round");
		// Applying "round" gives the port that config's hit test.
		assertSame(hit, port.config.hitTest);
		assertSame(hit, registry.getConfigValue("round", PointHitTest.class));
		assertTrue(registry.getNames().contains("round"));

		registry.unregister("round");
		assertFalse(registry.getNames().contains("round"));
		NodePortConfig held = port.config;
		try {
			registry.applyConfig(port, "round");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().endsWith("\"round\""));
		}
		// Applying the unregistered name throws and the port keeps the config it had.
		assertSame(held, port.config);
	}

	@Test
	public void portLabelModelsWriteAndReadBack() throws Exception {
		Graph graph = new Graph();
		NodeRealizer realizer = graph.getRealizer(graph.createNode());
		NodePort port = new NodePort();
		Edge edge = graph.getRealizer(graph.createEdge(graph.nodes().node(), graph.createNode()));
		realizer.setEdge(edge, port);
		XmlWriter xml = new XmlWriter();
		XmlWriteContext out = new XmlWriteContext(xml);
		// The edge realizer and current node give the writer the context it needs to resolve port
		// owners.
		out.setProperty("CURRENT_NODE_REALIZER", edge);
		out.setCurrentObject(graph.nodes().node());
		// Mapping the realizer to id "n0" lets a port owned through it be written by that id.
		out.putId(realizer, "n0");
		PortLabelModelSerializer serializer = new PortLabelModelSerializer();
		xml.writeStartElement("data", null);
		assertTrue(out.write(serializer, new PortLabelModel(2.5, false)));
		assertTrue(out.write(serializer, new PortLabelModelParameter(port, (byte) 2)));
		assertTrue(out.write(serializer, new PortLabelModelParameter(null, (byte) 7)));
		// A plain string isn't something this serializer handles, so write returns false and
		// writes nothing.
		assertFalse(out.write(serializer, "text"));
		xml.writeEndElement();
		String text = xml.toString();
		assertTrue(text.contains("offset=\"2.5\" localCandidatesEnabled=\"false\"/>"));
		assertTrue(text.contains("id=\"n0\" position=\"east\"/>"));
		// Position 2 with an owner is written as "east" with id n0, while position 7 with no owner
		// is written as the number 7.
		assertTrue(text.contains("\" position=\"7\"/>"));

		// An element with the same local name in another namespace is added; reading still gives 3
		// values, so it is skipped.
		text = text.replace("</data>", " <PortLabelModel xmlns=\"urn:other\"/></data>");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
		DomParseContext in = new DomParseContext();
		// Id "n0" maps back to the realizer, so the east parameter's owner reads back as the same
		// port.
		in.putNode("n0", realizer);
		List values = in.readChildren(serializer, doc.getDocumentElement());
		assertEquals(3, values.size());
		PortLabelModel model = (PortLabelModel) values.get(0);
		assertEquals(2.5, model.getOffset(), 0);
		assertFalse(model.isLocalCandidatesEnabled());
		PortLabelModelParameter east = (PortLabelModelParameter) values.get(1);
		assertSame(port, east.owner);
		assertEquals(2, east.position);
		PortLabelModelParameter other = (PortLabelModelParameter) values.get(2);
		assertNull(other.owner);
		assertEquals(7, other.position);
	}
}
