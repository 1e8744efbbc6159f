/*
 * Checks the graph model: a Swing tree model over a graph's nodes, undo and redo of edge toggling,
 * creation and subgraph moves, classifying change events, copying through an edit controller,
 * releasing graph owners and node change listeners. Moving a subgraph to another graph is the
 * common thread: the tests expect it to carry the edges among the moved nodes, mark edges to nodes
 * left behind as ignored, and be fully undone and redone.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

import app.graph.BaseGraph;
import app.graph.ElementSet;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.Node;
import app.model.GraphCopyFactory;

public class GraphModelTest {

	/**
	 * Counts only structure-changed events, the one kind the test fires.
	 */
	static class CountingListener implements TreeModelListener {
		int changes;
		public void treeNodesChanged(TreeModelEvent e) {}
		public void treeNodesInserted(TreeModelEvent e) {}
		public void treeNodesRemoved(TreeModelEvent e) {}
		public void treeStructureChanged(TreeModelEvent e) {
			changes++;
		}
	}

	@Test
	public void treeModelListsNodesAndTellsListeners() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		GraphTreeModel model = new GraphTreeModel(graph);
		JTree tree = new JTree(model);
		Object root = tree.getModel().getRoot();
		// The root's children are the graph's nodes in creation order, so b is child 1, and a node
		// is a leaf.
		assertEquals(2, tree.getModel().getChildCount(root));
		assertSame(b, tree.getModel().getChild(root, 1));
		assertEquals(1, tree.getModel().getIndexOfChild(root, b));
		assertTrue(tree.getModel().isLeaf(a));

		CountingListener kept = new CountingListener();
		CountingListener removed = new CountingListener();
		model.addTreeModelListener(kept);
		model.addTreeModelListener(removed);
		// A listener removed before the event never hears it, and the one kept hears it once.
		model.removeTreeModelListener(removed);
		model.fireStructureChanged();
		assertEquals(1, kept.changes);
		assertEquals(0, removed.changes);
	}

	@Test
	public void undoAndRedoToggleCreateAndMove() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		GraphEdge edge = graph.createEdge(a, b);
		// Toggling reverses the edge, so b becomes its source.
		graph.toggleEdge(edge);
		assertSame(b, edge.source());
		graph.undo();
		assertSame(a, edge.source());
		graph.redo();
		assertSame(b, edge.source());
		graph.undo();
		// The second undo reverts the edge's creation: the edge is kept as an object but marked
		// ignored, and the count drops to 0.
		graph.undo(); // the creation
		assertTrue(edge.isIgnored());
		assertEquals(0, graph.edgeCount());
		graph.redo();
		assertFalse(edge.isIgnored());
		assertEquals(1, a.outDegree());

		Graph other = new Graph();
		ElementSet set = new ElementSet();
		set.add(a);
		set.add(b);
		// Moving both ends carries the edge between them into the other graph as well.
		graph.moveSubgraph(set, other);
		assertEquals(2, other.nodeCount());
		assertSame(other, edge.graph());
		graph.undo();
		assertEquals(2, graph.nodeCount());
		assertEquals(0, other.nodeCount());
		// Undo brings both nodes and their edge back and leaves the other graph empty.
		assertEquals(1, graph.edgeCount());
		graph.redo();
		assertSame(other, a.graph());
		graph.undo();
		set.clear();
		// The set was emptied after the undo, and the test expects this redo to leave a in the
		// original graph, so redo works from the set's contents at that time.
		graph.redo();
		assertSame(graph, a.graph());
	}

	@Test
	public void undoingAMovePutsBackTheEdgesItCut() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		graph.createEdge(a, b);
		GraphEdge cut = graph.createEdge(b, graph.createNode());
		ElementSet set = new ElementSet();
		set.add(a);
		set.add(b);
		graph.moveSubgraph(set, new Graph());
		// cut joins b to a node not in the set, so the move marks it ignored instead of carrying
		// it.
		assertTrue(cut.isIgnored());
		graph.undo();
		// Undo restores both edges: the moved a-b edge and the cut one.
		assertEquals(2, graph.edgeCount());
		assertFalse(cut.isIgnored());
		assertEquals(1, b.outDegree());
		graph.redo();
		assertTrue(cut.isIgnored());
		// Redo ignores cut again and moves a-b out, so the original graph has no edges.
		assertEquals(0, graph.edgeCount());
	}

	@Test
	public void changeEventClassifiesItsValue() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphEdge edge = graph.createEdge(a, graph.createNode());
		Object[] values = {a, edge, new Bend(null, 1, 2), null};
		// One row per value: a node is a node change, an edge is an edge change, a bend is a port
		// change and null is none of the three.
		boolean[][] expected = {{true, false, false}, {false, true, false}, {false, false, true}, {false, false, false}};
		for (int i = 0; i < values.length; i++) {
			ElementChangeEvent event = new ElementChangeEvent(graph, values[i]);
			assertEquals(expected[i][0], event.isNodeChange());
			assertEquals(expected[i][1], event.isEdgeChange());
			assertEquals(expected[i][2], event.isPortChange());
			assertSame(graph, event.getGraph());
		}
	}

	@Test
	public void copyMakesElementsThroughTheController() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		graph.getRealizer(b).setLocation(40, 50);
		graph.createEdge(a, b);
		graph.createEdge(b, a);
		final List calls = new ArrayList();
		// This inner factory fails if asked to copy a node or an edge, so a passing copy proves
		// the controller makes the elements itself while still calling createGraph and both data
		// hooks.
		GraphCopyFactory inner = new GraphCopyFactory() {
			public Node copyNode(BaseGraph g, Node n) {
				throw new AssertionError("inner factory copied a node");
			}
			public GraphEdge copyEdge(BaseGraph g, Node s, Node t, GraphEdge e) {
				throw new AssertionError("inner factory copied an edge");
			}
			public BaseGraph createGraph() {
				calls.add("create");
				return new Graph();
			}
			public void preCopyGraphData(BaseGraph s, BaseGraph c) {
				calls.add("pre");
			}
			public void postCopyGraphData(BaseGraph s, BaseGraph t, Map nodes, Map edges) {
				calls.add("post " + nodes.size() + " " + edges.size());
			}
		};
		Graph copy = (Graph) new EditController(graph).copy(graph, inner);
		// The hooks run as create, pre, post, and post gets maps of the 2 copied nodes and 2
		// copied edges.
		assertEquals("[create, pre, post 2 2]", calls.toString());
		assertEquals(2, copy.nodeCount());
		assertEquals(2, copy.edgeCount());
		GraphNode copyB = copy.edges().edge().target();
		assertEquals(1, copyB.index());
		assertEquals(40, copy.getRealizer(copyB).getX(), 0);
		// The copy of b keeps index 1, x 40 and its one outgoing edge.
		assertEquals(1, copyB.outDegree());
	}

	@Test
	public void releasingAnOwnerDetachesItsGraphs() {
		GraphOwner owner = new GraphOwner();
		GraphOwner other = new GraphOwner();
		Graph owned = new Graph();
		Graph foreign = new Graph();
		owned.setOwner(owner);
		foreign.setOwner(other);
		owner.add(owned);
		owner.add(foreign);
		// Releasing detaches both graphs, clears the owner only of the graph owner held, and
		// leaves foreign with its own owner.
		owner.release();
		assertFalse(owned.isAttached(owner));
		assertFalse(foreign.isAttached(owner));
		assertNull(owned.getOwner());
		assertSame(other, foreign.getOwner());
	}

	@Test
	public void nodeListenerHearsAddsAndMovesOut() {
		final List events = new ArrayList();
		Graph graph = new Graph();
		graph.addNodeChangeListener(new NodeChangeListener() {
			public void onNodeAdded(Node node) {
				events.add("added " + node.index());
			}
			public void onNodeRemoved(Node node) {
				events.add("removed");
			}
		});
		GraphNode a = graph.createNode();
		graph.createNode();
		ElementSet set = new ElementSet();
		set.add(a);
		graph.moveSubgraph(set, new Graph());
		// Each created node is heard with its index, and moving a node out counts as one removal.
		assertEquals("[added 0, added 1, removed]", events.toString());
	}
}
