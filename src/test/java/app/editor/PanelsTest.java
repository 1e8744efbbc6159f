/*
 * Checks Swing panel behaviour and the threads it runs on. A popup shown through the editor panel
 * adds a mouse handler to the canvas while open and removes it when closed; a content change
 * updates the model and then repaints on the event dispatch thread; a pending handle starts once
 * and is cleared. The last test draws through an adapter that turns an item painter's shapes into
 * bounds. Running an empty invokeAndWait flushes earlier queued events before asserting.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

import org.junit.Test;

import app.geom.Bounds;

public class PanelsTest {

	@Test
	public void popupKeepsHandlerWhileOpenAndRemovesItOnce() throws Exception {
		// The panel and popup are built and used on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeAndWait(() -> {
			MouseInputAdapter handler = new MouseInputAdapter() {};
			EditorPanel panel = new EditorPanel(handler);
			JComponent canvas = EditorPanel.getComponent(panel);
			assertSame(panel, canvas.getParent());
			JPopupMenu popup = new JPopupMenu();
			panel.showPopup(popup, true, true);
			assertTrue(popup.isVisible());
			assertTrue(Arrays.asList(canvas.getMouseListeners()).contains(handler));
			assertTrue(Arrays.asList(canvas.getMouseMotionListeners()).contains(handler));
			popup.setVisible(false);
			// Hiding the popup takes the handler off the canvas for both mouse and motion events.
			assertFalse(Arrays.asList(canvas.getMouseListeners()).contains(handler));
			assertFalse(Arrays.asList(canvas.getMouseMotionListeners()).contains(handler));

			canvas.addMouseListener(handler);
			popup.setVisible(true);
			popup.setVisible(false);
			// This popup was not shown through showPopup, so hiding it again leaves the handler
			// added by hand in place.
			assertTrue(Arrays.asList(canvas.getMouseListeners()).contains(handler));
		});
	}

	@Test
	public void changeUpdatesModelThenRepaintsOnEventThread() throws Exception {
		List<String> calls = new ArrayList<>();
		JPanel component = new JPanel() {
			public void repaint() {
				calls.add("repaint " + SwingUtilities.isEventDispatchThread());
			}
		};
		// Drops any repaint recorded while the panel was being built.
		calls.clear();
		Workspace workspace = new Workspace(() -> calls.add("update " + SwingUtilities.isEventDispatchThread()), component);
		workspace.contentChanged();
		SwingUtilities.invokeAndWait(() -> {});
		// contentChanged is called from the test thread, yet both the update and the repaint run
		// on the event dispatch thread, update first.
		assertEquals(Arrays.asList("update true", "repaint true"), calls);
	}

	@Test
	public void pendingHandleIsStartedOnceAndCleared() throws Exception {
		int[] starts = new int[1];
		LayerViewer viewer = new LayerViewer();
		Handle pending = new Handle(() -> starts[0]++);
		SwingUtilities.invokeAndWait(() -> {
			viewer.start(pending);
			// Two starts in one turn of the event thread run the handle only once and then clear
			// it.
			viewer.start(pending);
		});
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(1, starts[0]);
		assertNull(LayerViewer.getHandle(viewer));

		viewer.start(pending);
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(1, starts[0]);
		// Started from the test thread the handle is kept as pending and not run, even after the
		// queue is flushed.
		assertSame(pending, LayerViewer.getHandle(viewer));
	}

	@Test
	public void adapterPaintsAndBoundsThroughItemPainter() {
		ItemPainter painter = new ItemPainter() {
			public Shape getShape(ViewItem item) {
				return new Rectangle2D.Double(2, 3, 10, 20);
			}
			public Shape getHighlightShape(ViewItem item) {
				return new Ellipse2D.Double(0, 1, 14, 24);
			}
			public void paint(ViewItem item, Graphics2D ctx, double x, double y, double w, double h) {
				ctx.setColor(Color.RED);
				ctx.fill(new Rectangle2D.Double(x, y, w, h));
			}
			public void paintHighlight(ViewItem item, Graphics2D ctx, double x, double y, double w, double h) {
				ctx.setColor(Color.BLUE);
				ctx.fill(new Rectangle2D.Double(x, y, w, h));
			}
		};
		AbstractItemPainter adapter = painter.adapt();
		ViewItem item = new ViewItem() {};
		assertEquals(new Bounds(2, 3, 10, 20), adapter.getBounds(item));
		// Bounds are the bounding boxes of the painter's shapes: the rectangle for normal bounds
		// and the ellipse's 14 by 24 box for highlight bounds.
		assertEquals(new Bounds(0, 1, 14, 24), adapter.getHighlightBounds(item));

		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		adapter.paintHighlight(item, g, 0, 0, 10, 10);
		adapter.paint(item, g, 2, 2, 4, 4);
		g.dispose();
		assertEquals(Color.RED.getRGB(), image.getRGB(3, 3));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(8, 8));
		// The blue highlight covers 0 to 10 and the red paint 2 to 6 on top of it, so (3, 3) is
		// red, (8, 8) blue and (15, 15) keeps the image's black.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(15, 15));
	}
}
