/*
 * Tests edge geometry and painting on a fixed edge: named path contexts whose type maps are
 * registered, looked up and attached to an edge; inserting, finding and removing bends; a path
 * calculator that delegates to an inner one; a framed painter whose band fill comes from an edge
 * property; and a fader that hides and shows an edge's colour. Calls that change an edge are
 * expected to set its dirty flag, which most tests clear first and check after.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.Map;

import org.junit.Test;

import app.graph.GraphNode;

public class EdgesTest {

	/** An edge from (15, 50) to (190, 50) with bends at x 60 and 100. */
	static Host edge() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		graph.getRealizer(a).setLocation(0, 35);
		graph.getRealizer(b).setLocation(175, 35);
		Host edge = graph.getRealizer(graph.createEdge(a, b));
		edge.createBend(100, 50);
		// The bend at 100 is made first, yet the later test finds the one at 60 first in the list
		// and the one at 100 last.
		edge.createBend(60, 50);
		return edge;
	}

	/**
	 * Lists each bend's x truncated to an int, space separated, so a bend order reads as one
	 * string such as "40 50 60".
	 */
	static String xs(BendList bends) {
		String s = "";
		for (int i = 0; i < bends.size(); i++) {
			s += (int) ((Bend) bends.get(i)).getX() + " ";
		}
		return s.trim();
	}

	@Test
	public void pathContextsRegisterLookUpAndAttach() {
		PathRegistry registry = Host.getPathRegistry();
		Map types = registry.createTypeMap();
		int[] runs = {0};
		// The Nf entry counts how often it runs, which shows how many times attach sets the
		// context up.
		types.put(Nf.class, (Nf) host -> runs[0]++);
		// This calculator draws one straight line from source to target, ignores every bend and
		// returns 2.
		PathCalculator direct = (e, bends, path, s, t) -> {
			path.append(new Line2D.Double(s, t), false);
			return 2;
		};
		types.put(Tu.class, direct);
		registry.register("direct", types);
		assertSame(direct, registry.lookup("direct", Tu.class));
		assertTrue(registry.getContextNames().contains("direct"));

		Host host = edge();
		host.getBends().add(new Bend(host, 80, 10));
		host.refresh();
		// Under the default calculator the added bend at y 10 pulls the path up to a minimum y of
		// 10.
		assertEquals(10, host.getPath().getBounds2D().getMinY(), 0);
		host.setDirty(false);
		registry.attach(host, "direct");
		registry.attach(host, "direct");
		// Attaching the same context twice runs the Nf entry only once.
		assertEquals(1, runs[0]);
		// The path is now the straight line at y 50, so the bend at y 10 no longer shapes it.
		assertEquals(50, host.getPath().getBounds2D().getMinY(), 0);
		assertTrue(host.isDirty());

		// Leaving out either the Tu or the Gb entry makes register throw, and the broken context
		// is then not found.
		for (Class required : new Class[] {Tu.class, Gb.class}) {
			Map missing = registry.createTypeMap();
			missing.remove(required);
			try {
				registry.register("broken", missing);
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
		assertNull(registry.lookup("broken", Tu.class));
		try {
			registry.attach(host, "unknown");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void bendAdderAddsFindsAndRemovesBends() {
		Host edge = edge();
		BendList bends = edge.getBends();
		Bend b60 = (Bend) bends.getFirst();
		Bend b100 = (Bend) bends.getLast();
		BendAdder adder = new BendAdder();
		edge.setDirty(false);
		Bend b40 = adder.addPoint(edge, bends, 40, 50, b60, 0);
		assertTrue(edge.isDirty());
		adder.addPoint(edge, bends, 80, 50, b100, 0);
		adder.addPoint(edge, bends, 120, 50, b100, 1);
		// A final argument of 0 inserts before the given bend and 1 after it: 40 before 60, 80
		// before 100, 120 after 100, 50 after 40.
		adder.addPoint(edge, bends, 50, 50, b40, 1);
		assertEquals("40 50 60 80 100 120", xs(bends));
		// In the list 40, 50, 60, 80, 100, 120 the point (70, 52) falls in the segment from 60 to
		// 80, and the test expects index 3.
		assertEquals(3, edge.findPointIndex(70, 52));
		adder.findOrCreatePoint(edge, bends, 70, 50);
		adder.findOrCreatePoint(edge, bends, 20, 50);
		// findOrCreatePoint adds the new bends at 70 and 20 in their place by x.
		assertEquals("20 40 50 60 70 80 100 120", xs(bends));
		edge.setDirty(false);
		// removePoint hands back the bend it took out.
		assertSame(b60, adder.removePoint(edge, bends, b60));
		assertEquals("20 40 50 70 80 100 120", xs(bends));
		assertTrue(edge.isDirty());
		// before into an empty list, then before a bend not on the list: both go first
		BendList empty = new BendList();
		adder.addPoint(edge, empty, 10, 10, null, 0);
		adder.addPoint(edge, empty, 5, 5, b60, 0);
		assertEquals("5 10", xs(empty));
	}

	@Test
	public void delegatingCalculatorStoresInnerPath() {
		Host edge = edge();
		DelegatingPathCalculator calculator = new DelegatingPathCalculator(new DefaultEdgeBender());
		GeneralPath path = new GeneralPath();
		// The default bender returns 0, stores the given path as the edge's path and ends it at
		// the target point.
		assertEquals(0, calculator.bend(edge, edge.getBends(), path, edge.getSourcePoint(), edge.getTargetPoint()));
		assertSame(path, edge.getPath());
		assertEquals(edge.getTargetPoint(), path.getCurrentPoint());
		calculator.setInnerCalculator((e, bends, p, s, t) -> 7);
		assertEquals(7, calculator.bend(edge, edge.getBends(), path, edge.getSourcePoint(), edge.getTargetPoint()));
		calculator.setInnerCalculator(null);
		// With the inner calculator set to null, bend throws IllegalStateException rather than
		// drawing.
		try {
			calculator.bend(edge, edge.getBends(), path, edge.getSourcePoint(), edge.getTargetPoint());
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void framedPainterFillsAndOutlinesBandWithArrows() {
		Host edge = edge();
		// A line width of 4 makes a band about 4 pixels wide around the line at y 50.
		edge.setLineStyle(LineStyle.getInstance(4, (byte) 0));
		edge.setTargetArrow(Arrow.STANDARD);
		edge.setSourceArrow(Arrow.LINE);
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
		Graphics2D gfx = image.createGraphics();
		FramedEdgePainter painter = new FramedEdgePainter();
		BasePainter none = painter.empty();
		none.paint(gfx, edge);
		// The empty painter leaves the centre pixel transparent.
		assertEquals(0, image.getRGB(100, 50));
		painter.paint(gfx, edge);
		int black = Color.BLACK.getRGB();
		// Without a fill colour the band's outline at y 48 is black, its inside at y 50 stays
		// transparent, the target arrow's inside at (183, 47) stays empty and the source arrow at
		// (22, 46) is black.
		assertEquals(black, image.getRGB(100, 48));
		assertEquals(0, image.getRGB(100, 50));
		assertEquals(0, image.getRGB(183, 47));
		assertEquals(black, image.getRGB(22, 46));

		edge.setProperty(FramedEdgePainter.FILL_COLOR_KEY, Color.RED);
		// Once FILL_COLOR_KEY is red, the band's inside and the target arrow are filled red, and
		// the black outline and source arrow are unchanged.
		painter.paint(gfx, edge);
		int red = Color.RED.getRGB();
		assertEquals(black, image.getRGB(100, 48));
		assertEquals(red, image.getRGB(100, 50));
		assertEquals(red, image.getRGB(183, 47));
		assertEquals(black, image.getRGB(22, 46));
	}

	@Test
	public void fadeManagerHidesAndShowsEdgeColour() {
		Host edge = edge();
		edge.setColor(Color.BLUE);
		FadeManager fades = new FadeManager();
		VisibilityToggle fader = fades.getFader(edge);
		edge.setDirty(false);
		fader.hide();
		// Hiding keeps the blue but sets alpha to 0, and marks the edge dirty.
		assertEquals(new Color(0, 0, 255, 0), edge.getColor());
		assertTrue(edge.isDirty());
		edge.setDirty(false);
		// A fader fetched again for the same edge still restores full blue.
		fades.getFader(edge).show();
		assertEquals(Color.BLUE, edge.getColor());
		assertTrue(edge.isDirty());
	}
}
