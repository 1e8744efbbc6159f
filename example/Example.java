/*
 * A caller using the library: run with the README's example command.
 */
import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import app.editor.Bend;
import app.editor.BendAdder;
import app.editor.EdgeSelector;
import app.editor.EditorView;
import app.editor.Graph;
import app.editor.GraphTreeModel;
import app.editor.Host;
import app.editor.ZoomControl;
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
    saveViewPicture();
    bends();
    loadSmallSource();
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
      System.out.println("written: " + xml.toString().replaceAll(" xmlns=\"[^\"]*\"", ""));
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

  /** Lays out a view of a small graph under its zoom control, fits it and saves a picture. */
    static void saveViewPicture() {
    Graph graph = new Graph();
    GraphNode a = graph.createNode();
    GraphNode b = graph.createNode();
    GraphNode c = graph.createNode();
    graph.getRealizer(b).setLocation(120, 40);
    graph.getRealizer(c).setLocation(40, 100);
    graph.createEdge(a, b);
    graph.createEdge(b, c);
    graph.setSelected(b, true);
    EditorView view = new EditorView(graph);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new ZoomControl(view), BorderLayout.NORTH);
    panel.add(view);
    panel.setSize(400, 300);
    panel.addNotify();
    panel.validate();
    view.fitContent(false);
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    panel.printAll(g);
    g.dispose();
    File file = new File(System.getProperty("java.io.tmpdir"), "editor-view.png");
    try {
      ImageIO.write(image, "png", file);
      System.out.println("view at zoom " + view.getZoom() + " saved to " + file);
    } catch (IOException e) {
      System.out.println("view picture not saved: " + e);
    }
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

  static void loadSmallSource() {
    Graph graph = new Graph();
    // lockGui: the load runs on this thread, so the graph is filled when load returns
    new app.editor.GraphLoader(false).load(null, graph, new h.io.Spec("small", "a b\nb c\nc a"), true,
        result -> System.out.println("loaded " + graph.nodeCount() + " nodes, " + graph.edgeCount() + " edges"),
        () -> System.out.println("load done"));
  }
}
