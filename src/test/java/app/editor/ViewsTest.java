/*
 * Drives the editor view through its Swing controls and checks the resulting zoom, centre and
 * painted pixels. The controls are the zoom combo, the fit toggle and the overview keys, plus
 * layers and edge painting. view() builds a fixture whose numbers the tests rely on. paint()
 * renders into a 400 by 400 image so that single pixels can be checked.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import app.graph.GraphEdge;
import app.graph.GraphNode;

public class ViewsTest {

	/** A 400 by 400 view at zoom 1 around (0, 0) of two linked nodes spanning (0, 0) to (200, 100). */
	static EditorView view() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		// Nodes are 30 by 30, so b at (170, 70) brings the content out to (200, 100).
		graph.getRealizer(b).setLocation(170, 70);
		graph.createEdge(a, b);
		EditorView view = new EditorView(graph);
		view.setSize(400, 400);
		return view;
	}

	static BufferedImage paint(EditorView view) {
		BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		view.paint(g);
		g.dispose();
		return image;
	}

	static void press(Overview overview, int code) {
		// Calls the first key listener directly, so no focus or event queue is involved.
		KeyListener keys = overview.getKeyListeners()[0];
		keys.keyPressed(new KeyEvent(overview, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void zoomComboFitsSetsPercentAndRestoresText() {
		EditorView view = view();
		JComboBox combo = ZoomControl.zoomCombo(new ZoomControl(view));
		// Entry 0 fits the whole graph. The width allows 400/200 = 2 and the height allows 400/100
		// = 4; the smaller wins, centred on (100, 50).
		combo.setSelectedIndex(0);
		assertEquals(2, view.getZoom(), 1e-9);
		assertEquals(new Point2D.Double(100, 50), view.getCenter());
		view.getGraph().setSelected(view.getGraph().nodes().node(), true);
		// Entry 1 fits the selected 30 by 30 node: 400/30, centred on its middle (15, 15).
		combo.setSelectedIndex(1);
		assertEquals(400 / 30.0, view.getZoom(), 1e-9);
		assertEquals(new Point2D.Double(15, 15), view.getCenter());
		combo.setSelectedItem("125 %");
		assertEquals(1.25, view.getZoom(), 1e-9);
		// Text that cannot be parsed leaves the zoom unchanged and puts the current zoom back as
		// "125.0%".
		combo.setSelectedItem("abc");
		assertEquals("125.0%", combo.getSelectedItem());
		assertEquals(1.25, view.getZoom(), 1e-9);
	}

	@Test
	public void fitToggleFitsRestoresAndFitsAgainAfterZoomChange() {
		EditorView view = view();
		AbstractButton button = (AbstractButton) new NavigationComponent(view).getComponent(0);
		button.doClick(0);
		assertEquals(2, view.getZoom(), 1e-9);
		// The second click restores the zoom and centre from before the fit.
		button.doClick(0);
		assertEquals(1, view.getZoom(), 1e-9);
		assertEquals(new Point2D.Double(0, 0), view.getCenter());
		button.doClick(0);
		view.setZoom(3);
		// After the zoom is changed by hand, the toggle fits again instead of restoring.
		button.doClick(0);
		assertEquals(2, view.getZoom(), 1e-9);
	}

	@Test
	public void overviewKeysPanAndZoomOnlyWhenAllowed() {
		EditorView view = view();
		view.setZoom(2);
		Overview overview = new Overview(view);
		press(overview, KeyEvent.VK_RIGHT);
		press(overview, KeyEvent.VK_ADD);
		// Without the client property, both keys are ignored.
		assertEquals(new Point2D.Double(0, 0), view.getCenter());
		assertEquals(2, view.getZoom(), 1e-9);
		overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
		press(overview, KeyEvent.VK_RIGHT);
		press(overview, KeyEvent.VK_UP);
		// One right press and one up press move the centre to (100, -100) at zoom 2.
		assertEquals(new Point2D.Double(100, -100), view.getCenter());
		press(overview, KeyEvent.VK_ADD);
		assertEquals(2.5, view.getZoom(), 1e-9);
		press(overview, KeyEvent.VK_SUBTRACT);
		assertEquals(2, view.getZoom(), 1e-9);
	}

	@Test
	public void layersPaintGraphNodePainterAndCentredImage() {
		EditorView view = view();
		// Graph point (x, y) lands on pixel (x, y).
		view.setZoomAndCenter(1, new Point2D.Double(200, 200), false);
		// The graph layer's bounds are the content span from (0, 0) to (200, 100).
		assertEquals(new Rectangle(0, 0, 200, 100), view.graphLayer.getBounds());
		NodePainter painter = (g, x, y, scale, angle) -> {
			g.setColor(Color.BLUE);
			// Draws 300 pixels away from node a, so its mark lands at (300, 300), clear of the
			// graph.
			g.fillRect((int) x + 300, (int) y + 300, (int) (10 * scale), 10);
		};
		view.addLayer(painter.createLayer());
		ContentDrawable inner = new ContentDrawable() {
			public void paintContent(Graphics2D g) {
				g.setColor(Color.GREEN);
				g.fill(getBounds());
			}
			public void paint(Graphics2D g) {
			}
			public Rectangle getBounds() {
				return new Rectangle(100, 250, 40, 40);
			}
		};
		BufferedImage black = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		// The 20 by 10 image is centred in the 40 by 40 bounds. It covers x 110 to 129 and y 265
		// to 274, with green around it.
		view.addLayer(inner.createImageLayer(black, new Rectangle(0, 0, 20, 10)));
		BufferedImage image = paint(view);
		// (15, 15) lies in node a's fill, and (0, 15) lies on its left outline.
		assertEquals(Color.YELLOW.getRGB(), image.getRGB(15, 15));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(0, 15));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(305, 305));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(110, 265));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(129, 274));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(109, 265));
	}

	@Test
	public void edgesFollowTheirNodesThroughBendsInTheirColour() {
		EditorView view = view();
		view.setZoomAndCenter(1, new Point2D.Double(200, 200), false);
		Graph graph = view.getGraph();
		GraphEdge graphEdge = graph.edges().edge();
		Host edge = graph.getRealizer(graphEdge);
		// With the target moved, the edge runs from (15, 15) down to the bend (15, 185), then
		// right to the target centre (185, 185).
		edge.createBend(15, 185);
		edge.setColor(Color.RED);
		graph.getRealizer(graphEdge.target()).setLocation(170, 170);
		BufferedImage image = paint(view);
		assertEquals(Color.RED.getRGB(), image.getRGB(15, 100));
		assertEquals(Color.RED.getRGB(), image.getRGB(100, 185));
		// Once hidden, the edge is no longer painted, so (15, 100) shows the white background.
		new FadeManager().getFader(edge).hide();
		assertEquals(Color.WHITE.getRGB(), paint(view).getRGB(15, 100));
	}

	@Test
	public void fittingAnEmptyGraphKeepsZoomAndCentre() {
		EditorView view = new EditorView(new Graph());
		view.setSize(300, 200);
		view.setZoom(2);
		// An empty graph has no bounds to fit, so the zoom and the centre stay as they were.
		view.fitContent(false);
		assertEquals(2, view.getZoom(), 1e-9);
		assertEquals(new Point2D.Double(0, 0), view.getCenter());
	}

	@Test
	public void paintingHandsLayersTheGraphAndSloppyKeyRefusesOtherValues() {
		EditorView view = view();
		Object[] hints = new Object[2];
		// Records the hints the graphics carries when the layers are painted.
		view.addLayer(new Drawable() {
			public void paint(Graphics2D g) {
				hints[0] = g.getRenderingHint(ContextKey.INSTANCE);
				hints[1] = g.getRenderingHint(EditorView.SLOPPY_RECTS);
			}
			public Rectangle getBounds() {
				return new Rectangle();
			}
		});
		view.setZoom(0.25);
		// Node (0, 0) to (30, 30) covers pixels 200 to 207: its left edge is filled, not outlined.
		assertEquals(Color.YELLOW.getRGB(), paint(view).getRGB(200, 203));
		assertSame(view.getGraph(), ((ContextValue) hints[0]).getGraph());
		assertSame(view, ((ContextValue) hints[0]).getContext());
		assertTrue(hints[1] instanceof SloppyRectValue);
		try {
			// Graphics2D refuses a value that the SLOPPY_RECTS key does not accept, such as a
			// String.
			paint(view).createGraphics().setRenderingHint(EditorView.SLOPPY_RECTS, "fast");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
