/*
 * A caller using the library: run with the README's example command.
 */
import app.editor.Bend;
import app.editor.BendAdder;
import app.editor.Graph;
import app.editor.GraphTreeModel;
import app.editor.Host;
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
    bends();
  }

  static void bends() {
    Graph graph = new Graph();
    GraphNode a = graph.createNode();
    GraphNode b = graph.createNode();
    graph.getRealizer(b).setLocation(200, 0);
    Host edge = graph.getRealizer(graph.createEdge(a, b));
    edge.createBend(80, 15);
    new BendAdder().findOrCreatePoint(edge, edge.getBends(), 150, 15);
    Bend first = (Bend) edge.getBends().getFirst();
    new BendAdder().addPoint(edge, edge.getBends(), 40, 15, first, 0);
    String list = "";
    for (Object bend : edge.getBends()) {
      list += " (" + ((Bend) bend).getX() + ", " + ((Bend) bend).getY() + ")";
    }
    System.out.println("bends:" + list);
  }
}
