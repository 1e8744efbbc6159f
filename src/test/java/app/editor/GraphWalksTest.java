/*
 * Walks a small graph, a four-node cycle with one chord, in three ways: a connection search that
 * returns edges one at a time and can be paused between calls, a depth walk that collects nodes
 * and the edges joining adjacent depths, and an editor context that selects deferred nodes when
 * its actions run.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import app.graph.GraphEdge;
import app.graph.GraphNode;

public class GraphWalksTest {
	// The cycle a-b-c-d-a with the chord b-d.
	private final Graph graph = new Graph();
	private final GraphNode a = graph.createNode(), b = graph.createNode(), c = graph.createNode(), d = graph.createNode();
	private final GraphEdge ab = graph.createEdge(a, b), bc = graph.createEdge(b, c), cd = graph.createEdge(c, d),
			da = graph.createEdge(d, a), bd = graph.createEdge(b, d);

	@Test
	public void connectionSearchReturnsQueuedEdgesOnceAndNeverIgnored() {
		// The search starts at a and maps each node to itself.
		Toolbar search = new Toolbar(a, node -> node);
		assertSame(bc, search.next());
		// bd is still in the cursor of the paused step
		graph.removeEdge(bd);
		List found = new ArrayList();
		for (GraphEdge edge; (edge = search.next()) != null;) {
			found.add(edge);
		}
		// bd, removed mid-walk, is skipped, and each other edge comes out once, in the order cd,
		// da, ab.
		assertEquals(Arrays.asList(cd, da, ab), found);
		// Once the edges run out, further calls keep returning null.
		assertNull(search.next());
	}

	@Test
	public void segmentWalkKeepsArcsOneDepthApart() {
		List nodes = new ArrayList();
		HashSet arcs = new HashSet();
		DepthWalk.collectSegments(a, nodes, arcs);
		// Nodes come out by depth from a: a, then b and d at depth 1, then c.
		assertEquals(Arrays.asList(a, b, d, c), nodes);
		// bd joins two nodes of depth 1
		assertEquals(new HashSet(Arrays.asList(ab, bc, cd, da)), arcs);
	}

	@Test
	public void contextHandlesDeferredNodesInOrder() {
		EditorContext context = new EditorContext(graph);
		context.defer(c);
		context.defer(a);
		context.defer(d);
		// Deferring alone selects nothing; selection waits for runActions.
		assertTrue(graph.selectedNodes().isEmpty());
		context.runActions();
		// runActions selects the deferred nodes in the order they were deferred.
		assertEquals(Arrays.asList(c, a, d), new ArrayList(graph.selectedNodes()));
		graph.setSelected(a, false);
		context.runActions();
		// After a is deselected a second run doesn't select it again, so each deferred node is
		// handled only once.
		assertEquals(Arrays.asList(c, d), new ArrayList(graph.selectedNodes()));
	}
}
