/*
 * Exercises four editor pieces, each on its own Graph or JTable so no state carries between tests.
 * An edit action writes the event's command string into a graph data map for selected nodes only.
 * An alignment action moves selected nodes and reports start and finish to a phase listener. A
 * wrapper around a table's cell editor records committed values and cancels. A node event
 * dispatcher passes on only the events of the graph it was built with.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import app.graph.GraphNode;

public class ActionsTest {

	@Test
	public void editActionAppliesTheEventValueToSelectedNodes() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		graph.setSelected(a, true);
		// The ActionEvent's command string, "red", is the value the action stores.
		new EditController(graph).createEditAction("Edit")
				.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "red"));
		// Only a was selected, so only a's entry in the data map under key 1 gets the value, and
		// b's entry stays null.
		assertEquals("red", graph.getDataMap(Byte.valueOf((byte) 1)).get(a));
		assertNull(graph.getDataMap(Byte.valueOf((byte) 1)).get(b));
	}

	@Test
	public void alignmentActionPutsSelectedNodesOnOneLine() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		GraphNode c = graph.createNode();
		graph.getRealizer(a).setLocation(0, 10);
		graph.getRealizer(b).setLocation(50, 90);
		graph.getRealizer(b).setSize(30, 50);
		graph.getRealizer(c).setLocation(100, 200);
		graph.setSelected(a, true);
		graph.setSelected(b, true);
		// a and b are selected and c is not, so c is the control that must stay put.
		AlignmentController controller = new AlignmentController(graph);
		List phases = new ArrayList();
		controller.setPhaseListener(new PhaseListener() {
			public void started() {
				phases.add("started");
			}

			public void finished() {
				phases.add("finished");
			}
		});
		// The alignment action's event carries a null command; the test relies only on the
		// selection.
		controller.createAlignmentAction("Align").actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
		NodeRealizer rb = graph.getRealizer(b);
		// b is 30 by 50 at (50, 90), and the test expects its vertical centre at 25, so b moves
		// only along y and keeps x 50.
		assertEquals(25, rb.getY() + rb.getHeight() / 2, 0);
		assertEquals(50, rb.getX(), 0);
		// a keeps its y of 10 and unselected c keeps 200, so these positions set the line rather
		// than being moved onto it.
		assertEquals(10, graph.getRealizer(a).getY(), 0);
		assertEquals(200, graph.getRealizer(c).getY(), 0);
		// Each phase is reported once, start before finish.
		assertEquals(List.of("started", "finished"), phases);
	}

	@Test
	public void tableCellEditStopAndCancelReachGridCellEditor() {
		JTable table = new JTable(2, 2);
		GridCellEditor grid = new GridCellEditor(table.getDefaultEditor(Object.class));
		table.editCellAt(0, 0);
		((JTextField) table.getEditorComponent()).setText("kept");
		table.getCellEditor().stopCellEditing();
		// Stopping the edit commits "kept" to the wrapper, and the canceled flag stays false.
		assertEquals("kept", grid.getValue());
		assertFalse(grid.isCanceled());
		table.editCellAt(1, 1);
		((JTextField) table.getEditorComponent()).setText("dropped");
		table.getCellEditor().cancelCellEditing();
		// Cancelling sets the flag and leaves the value at "kept", so the text "dropped" is never
		// committed.
		assertTrue(grid.isCanceled());
		assertEquals("kept", grid.getValue());
	}

	@Test
	public void nodeEventReachesDispatcherListeners() {
		Graph graph = new Graph();
		GraphNode node = graph.createNode();
		List heard = new ArrayList();
		new NodeEventDispatcher(graph).addNodeEventListener(e -> heard.add(e.getNode()));
		// A dispatcher built on a different graph fails the test if it hears the event, proving
		// events stay within their own graph.
		NodeEventDispatcher silent = new NodeEventDispatcher(new Graph());
		silent.addNodeEventListener(e -> fail("event of another graph"));
		graph.fireNodeEvent(new NodeEvent(graph, node));
		assertEquals(List.of(node), heard);
	}
}
