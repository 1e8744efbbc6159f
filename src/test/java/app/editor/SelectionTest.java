/*
 * Checks how the editor grows a selection. EdgeSelector starts from one selected edge and follows
 * a policy. It matches by graph structure, or by the values in the source and target data maps
 * once it is enabled. ConnectedSelector starts from a selected group node and adds its hierarchy
 * members. Each expansion starts from a cleared selection, so the assertions see only what that
 * one expand call selected.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import app.data.DataKeys;
import app.editor.hierarchy.GraphHierarchy;
import app.graph.DataMap;
import app.graph.GraphEdge;
import app.graph.GraphNode;

public class SelectionTest {

	/**
	 * Compares the selections as sets, so their order and any duplicate entries in a selection
	 * list do not matter.
	 */
	static void assertSelected(Graph graph, Object[] nodes, Object[] edges) {
		assertEquals(new HashSet(Arrays.asList(nodes)), new HashSet(graph.selectedNodes()));
		assertEquals(new HashSet(Arrays.asList(edges)), new HashSet(graph.selectedEdges()));
	}

	static void expand(EdgeSelector selector, byte policy, GraphEdge start) {
		Graph graph = selector.getGraph();
		// Clears both lists first, so that nodes or edges from an earlier expansion cannot leak
		// into the next assertion.
		graph.selectedNodes().clear();
		graph.selectedEdges().clear();
		graph.setSelected(start, true);
		selector.setPolicy(policy);
		selector.expand();
	}

	@Test
	public void structureExpansionFollowsPolicy() {
		Graph graph = new Graph();
		GraphNode a = graph.createNode(), b = graph.createNode(), c = graph.createNode(), d = graph.createNode();
		GraphEdge ab = graph.createEdge(a, b), parallel = graph.createEdge(a, b);
		GraphEdge ac = graph.createEdge(a, c), db = graph.createEdge(d, b);
		graph.createEdge(b, a);
		graph.createEdge(b, c);
		EdgeSelector selector = new EdgeSelector(graph);
		// From ab, the source policy takes every edge leaving a: ab, parallel and ac, with their
		// endpoints. It leaves out b to a, whose source is b.
		expand(selector, EdgeSelector.POLICY_SOURCE, ab);
		assertSelected(graph, new Object[] {a, b, c}, new Object[] {ab, parallel, ac});
		// The target policy takes the edges entering b: ab, parallel and db.
		expand(selector, EdgeSelector.POLICY_TARGET, ab);
		assertSelected(graph, new Object[] {a, b, d}, new Object[] {ab, parallel, db});
		expand(selector, EdgeSelector.POLICY_BOTH, ab);
		assertSelected(graph, new Object[] {a, b, c, d}, new Object[] {ab, parallel, ac, db});
		// The all policy needs both the source and the target to match, so only the parallel edge
		// joins ab. The reverse edge b to a stays out.
		expand(selector, EdgeSelector.POLICY_ALL, ab);
		assertSelected(graph, new Object[] {a, b}, new Object[] {ab, parallel});
		// The rejected policy 0 leaves the previous policy, POLICY_ALL, in place.
		try {
			selector.setPolicy((byte) 0);
			fail("policy 0 accepted");
		} catch (IllegalArgumentException expected) {
			assertEquals(EdgeSelector.POLICY_ALL, selector.getPolicy());
		}
	}

	@Test
	public void valueExpansionMatchesDataMaps() {
		Graph graph = new Graph();
		GraphEdge[] e = new GraphEdge[4];
		for (int i = 0; i < e.length; i++) {
			// Each edge gets its own two nodes, so no two edges share a node and any match below
			// must come from the data maps.
			e[i] = graph.createEdge(graph.createNode(), graph.createNode());
		}
		DataMap sources = new DataMap(), targets = new DataMap();
		// Edges 0, 1 and 3 share source x, and edges 0, 2 and 3 share target m. Both together hold
		// only for 0 and 3. The union of the two groups is all four edges with their 8 nodes.
		String[] src = {"x", "x", "y", "x"}, trg = {"m", "n", "m", "m"};
		for (int i = 0; i < e.length; i++) {
			sources.set(e[i], src[i]);
			targets.set(e[i], trg[i]);
		}
		graph.addDataMap(DataKeys.SOURCE_KEY, sources);
		graph.addDataMap(DataKeys.TARGET_KEY, targets);
		EdgeSelector selector = new EdgeSelector(graph);
		selector.setEnabled(true);
		expand(selector, EdgeSelector.POLICY_SOURCE, e[0]);
		assertSelected(graph, new Object[] {e[0].source(), e[0].target(), e[1].source(), e[1].target(),
			e[3].source(), e[3].target()}, new Object[] {e[0], e[1], e[3]});
		expand(selector, EdgeSelector.POLICY_TARGET, e[0]);
		assertEquals(new HashSet(Arrays.asList(e[0], e[2], e[3])), new HashSet(graph.selectedEdges()));
		expand(selector, EdgeSelector.POLICY_BOTH, e[0]);
		assertEquals(4, graph.selectedEdges().size());
		assertEquals(8, graph.selectedNodes().size());
		expand(selector, EdgeSelector.POLICY_ALL, e[0]);
		assertSelected(graph, new Object[] {e[0].source(), e[0].target(), e[3].source(), e[3].target()},
			new Object[] {e[0], e[3]});
	}

	@Test
	public void groupExpansionSelectsMembersAndNestedGroups() {
		Graph graph = new Graph();
		GraphNode group = graph.createNode(), a = graph.createNode(), inner = graph.createNode();
		GraphNode b = graph.createNode(), c = graph.createNode(), outside = graph.createNode();
		GraphEdge aInner = graph.createEdge(a, inner), innerB = graph.createEdge(inner, b);
		GraphEdge bc = graph.createEdge(b, c);
		graph.createEdge(group, a);
		graph.createEdge(a, outside);
		ConnectedSelector selector = new ConnectedSelector(graph);
		graph.setSelected(group, true);
		// With no hierarchy set, the group has no members and the selection stays as it is.
		selector.expand(); // no hierarchy
		assertSelected(graph, new Object[] {group}, new Object[0]);

		GraphHierarchy hierarchy = new GraphHierarchy();
		hierarchy.setMembers(group, Arrays.asList(a, inner));
		// inner is both a member of group and a group of its own, holding b and c.
		hierarchy.setMembers(inner, Arrays.asList(b, c));
		graph.setHierarchy(hierarchy);
		selector.expand();
		// Only the direct members a and inner are added, with the edge between them. The edges
		// group to a and a to outside stay unselected.
		assertSelected(graph, new Object[] {group, a, inner}, new Object[] {aInner});

		selector.setIncludeAdjacent(true);
		selector.expand();
		// With adjacent inclusion, the nested members b and c and the edges innerB and bc are
		// selected as well.
		assertSelected(graph, new Object[] {group, a, inner, b, c}, new Object[] {aInner, innerB, bc});

		graph.selectedNodes().clear();
		graph.selectedEdges().clear();
		// Expanding with nothing selected selects nothing and throws no error.
		selector.expand(); // empty selection
		assertSelected(graph, new Object[0], new Object[0]);
	}
}
