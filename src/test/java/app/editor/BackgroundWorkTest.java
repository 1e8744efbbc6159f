/*
 * Runs graph loading and layout as background tasks and checks what reaches a result listener and
 * a done callback. Each run waits on a latch that the done callback counts down, so assertions
 * only follow finished work. Both callbacks append to one shared events list, which lets a test
 * check the order of "graph, then done" or "done" alone. Cancelling a finished load is expected to
 * take its loaded elements back out of the graph.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.intellij.ide.task.AsyncResult;

import app.graph.GraphNode;
import app.layout.LayoutConfig;
import h.io.Spec;

public class BackgroundWorkTest {
	/**
	 * Synchronized so that appends from the callbacks and reads on the test thread see one
	 * consistent list, whichever thread the callbacks run on.
	 */
	final List events = Collections.synchronizedList(new ArrayList());

	ResultListener listener() {
		return result -> events.add(result);
	}

	Runnable done(final CountDownLatch latch) {
		return () -> {
			events.add("done");
			latch.countDown();
		};
	}

	AsyncResult load(GraphLoader loader, Graph graph, String name, String text) throws Exception {
		CountDownLatch latch = new CountDownLatch(1);
		AsyncResult task = loader.load(null, graph, new Spec(name, text), false, listener(), done(latch));
		// The five-second cap makes a task that never calls done fail the test instead of hanging
		// it.
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		return task;
	}

	@Test
	public void loadingFillsTheGraphReportsAndCancels() throws Exception {
		Graph graph = new Graph();
		GraphLoader loader = new GraphLoader(false);
		// Each line names one node or an edge between two: "a b", "b c" and "d" give nodes a, b,
		// c, d and two edges.
		AsyncResult task = load(loader, graph, "abc", "a b\nb c\nd");
		assertEquals(4, graph.nodeCount());
		assertEquals(2, graph.edgeCount());
		assertEquals(1, graph.nodes().node().outDegree());
		assertEquals(List.of(graph, "done"), events);
		assertTrue(task.isDone());
		// Cancelling the finished task empties the graph again, edges included.
		task.cancel();
		assertEquals(0, graph.nodeCount());
		assertEquals(0, graph.edgeCount());

		// simplified: the root is wrapped, and cancelling still removes what was loaded
		graph.createNode();
		// The graph already holds one node; loading "a b" with wrapping brings it to 3, and
		// cancelling leaves only that first node.
		task = load(new GraphLoader(true), graph, "ab", "a b");
		assertEquals(3, graph.nodeCount());
		task.cancel();
		assertEquals(1, graph.nodeCount());

		// unreadable data goes to the other resolve: no graph for the listener
		events.clear();
		// "a b c" can't be read, so the listener gets nothing and only "done" is recorded, and the
		// graph is unchanged.
		load(loader, graph, "bad", "a b c");
		assertEquals(List.of("done"), events);
		assertEquals(1, graph.nodeCount());
		// The unreadable text is cached under its name, and the names list cached under the class
		// key keeps both loads in order.
		assertArrayEquals(new String[] {"a b c"}, (Object[]) loader.cache.get("bad"));
		assertEquals(List.of("abc", "bad"), ((app.editor.Y.t) loader.cache.get(app.editor.Y.t.class)).keys);
	}

	@Test
	public void layoutMovesNodesRefreshesReportsAndShowsFailures() throws Exception {
		Graph graph = new Graph();
		GraphNode a = graph.createNode();
		GraphNode b = graph.createNode();
		GraphNode c = graph.createNode();
		graph.createEdge(b, a);
		graph.createEdge(c, b);
		for (GraphNode n : new GraphNode[] {a, b, c})
			graph.getRealizer(n).setLocation(100, 50);
		ReadTask target = new ReadTask(graph);
		CountDownLatch latch = new CountDownLatch(1);
		// The chain c to b to a, all at (100, 50), with config value 10, is expected to place c at
		// x 100, b at 140 and a at 180, each step 40, with y kept at 50 and the target's bounds
		// 110 wide.
		new TaskRunner().runLayout(target, new LayoutConfig(10), true, listener(), done(latch));
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		assertEquals(100, graph.getRealizer(c).getX(), 0);
		assertEquals(140, graph.getRealizer(b).getX(), 0);
		assertEquals(180, graph.getRealizer(a).getX(), 0);
		assertEquals(50, graph.getRealizer(a).getY(), 0);
		assertEquals(110, target.bounds.width);
		assertEquals(List.of(graph, "done"), events);

		// a cycle can't be laid out: its details are shown on the target
		events.clear();
		// Adding a to c closes a cycle; the layout is expected to fail, put its message on the
		// target, send no graph to the listener and leave c at x 100.
		graph.createEdge(a, c);
		latch = new CountDownLatch(1);
		new TaskRunner().runLayout(target, new LayoutConfig(10), false, listener(), done(latch));
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		assertEquals("cycle: nodes [0, 1, 2] can't be placed", target.error);
		assertEquals(List.of("done"), events);
		assertEquals(100, graph.getRealizer(c).getX(), 0);
	}
}
