/*
 * Checks bend dragging with snapping: a dragged bend jumps to a registered snap target near the
 * drop point, marks its edge dirty, and the snap distance is measured on screen, so raising the
 * zoom shrinks it in model units.
 */
package app.editor;

import static org.junit.Assert.*;

import org.junit.Test;

import app.graph.GraphNode;

public class BendDragTest {

	@Test
	public void dragSnapsWithinRadiusOverZoom() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		graph.getRealizer(b).setLocation(200, 0);
		Edge edge = graph.getRealizer(graph.createEdge(a, b));
		Bend bend = edge.createBend(100, 15);
		BendEditMode mode = new BendEditMode(new EditorView(graph));
		mode.addSnapTarget(100, 50);
		mode.addSnapTarget(150, 50);

		edge.setDirty(false);
		// (106, 56) lies 6 in x and 6 in y from the target (100, 50), close enough to snap, so the
		// bend lands exactly on it.
		mode.dragBend(bend, 106, 56);
		assertEquals(100, bend.getX(), 0);
		assertEquals(50, bend.getY(), 0);
		assertTrue(edge.isDirty());

		// (130, 70) is at least 20 from either target, so the bend stays where it was dropped.
		mode.dragBend(bend, 130, 70);
		assertEquals(130, bend.getX(), 0);

		mode.setSnapping(false);
		// With snapping off, a drop 2 from (150, 50) is still kept as is.
		mode.dragBend(bend, 152, 52);
		assertEquals(152, bend.getX(), 0);

		mode.setSnapping(true);
		mode.view.setZoom(2);
		// At zoom 2 the same 6, 6 offset measures about 17 on screen and no longer snaps, while
		// (153, 53), about 8.5 on screen from (150, 50), still does.
		mode.dragBend(bend, 106, 56);
		assertEquals(106, bend.getX(), 0);
		mode.dragBend(bend, 153, 53);
		assertEquals(150, bend.getX(), 0);
		assertEquals(50, bend.getY(), 0);
	}
}
