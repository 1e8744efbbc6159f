/*
 * A caller using the library: run with the README's example command.
 */
import app.editor.Graph;
import app.editor.GraphTreeModel;
import app.graph.GraphEdge;
import app.graph.GraphNode;

import com.intellij.ide.task.AbstractTask;

public class Example {

  public static void main(String[] args) {
    int[] cancels = new int[1];
    AbstractTask task = AbstractTask.create("load", true, () -> cancels[0]++);
    System.out.println("task done before result: " + task.isDone());
    task.setResult("loaded");
    System.out.println("task done: " + task.isDone() + ", result: " + task.getResult());
    task.cancel();
    task.cancel();
    System.out.println("cancel action ran " + cancels[0] + " times");

    Graph graph = new Graph();
    GraphNode a = graph.createNode();
    GraphNode b = graph.createNode();
    GraphEdge edge = graph.createEdge(a, b);
    GraphTreeModel tree = new GraphTreeModel(graph);
    System.out.println("tree root has " + tree.getChildCount(tree.getRoot()) + " nodes");
    graph.toggleEdge(edge);
    System.out.println("reversed: edge starts at node " + edge.source().index());
    graph.undo();
    System.out.println("after undo: edge starts at node " + edge.source().index());
    loadSmallSource();
  }

  static void loadSmallSource() {
    Graph graph = new Graph();
    // lockGui: the load runs on this thread, so the graph is filled when load returns
    new app.editor.GraphLoader(false).load(null, graph, new h.io.Spec("small", "a b\nb c\nc a"), true,
        result -> System.out.println("loaded " + graph.nodeCount() + " nodes, " + graph.edgeCount() + " edges"),
        () -> System.out.println("load done"));
  }
}
