/*
 * A caller using the library: run with the README's example command.
 */
import app.editor.EdgeSelector;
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
    selection();
    portLabelModel();
  }

  static void selection() {
    Graph graph = new Graph();
    GraphNode a = graph.createNode();
    GraphEdge ab = graph.createEdge(a, graph.createNode());
    graph.createEdge(a, graph.createNode());
    graph.setSelected(ab, true);
    new EdgeSelector(graph).expand();
    System.out.println("selected after expansion: " + graph.selectedNodes().size() + " nodes, "
        + graph.selectedEdges().size() + " edges");
  }

  static void portLabelModel() {
    try {
      app.editor.PortLabelModelSerializer serializer = new app.editor.PortLabelModelSerializer();
      app.io.graphml.output.XmlWriter xml = new app.io.graphml.output.XmlWriter();
      new app.io.graphml.output.XmlWriteContext(xml).write(serializer, new app.editor.PortLabelModel(4, true));
      System.out.println("written: " + xml);
      javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      org.w3c.dom.Document doc = factory.newDocumentBuilder()
          .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml.toString())));
      app.editor.PortLabelModel model =
          (app.editor.PortLabelModel) new app.io.graphml.input.DomParseContext().readChildren(serializer, doc).get(0);
      System.out.println("read offset " + model.getOffset() + ", local candidates " + model.isLocalCandidatesEnabled());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
