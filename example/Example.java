/*
 * A caller using the library: run with the README's example command.
 */
import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import app.editor.EdgeSelector;
import app.editor.EditorView;
import app.editor.Graph;
import app.editor.ZoomControl;
import app.graph.GraphEdge;
import app.graph.GraphNode;

public class Example {

  public static void main(String[] args) throws Exception {
    Graph graph = new Graph();
    GraphNode a = graph.createNode();
    GraphNode b = graph.createNode();
    GraphNode c = graph.createNode();
    graph.getRealizer(b).setLocation(120, 40);
    graph.getRealizer(c).setLocation(40, 100);
    GraphEdge ab = graph.createEdge(a, b);
    graph.createEdge(a, c);
    // The prints after toggleEdge and undo each report ab's source node index, showing the edge
    // before and after the undo.
    graph.toggleEdge(ab);
    System.out.println("reversed: edge starts at node " + ab.source().index());
    graph.undo();
    System.out.println("after undo: edge starts at node " + ab.source().index());
    graph.setSelected(ab, true);
    new EdgeSelector(graph).expand();
    System.out.println("selected after expansion: " + graph.selectedNodes().size() + " nodes, "
        + graph.selectedEdges().size() + " edges");

    EditorView view = new EditorView(graph);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new ZoomControl(view), BorderLayout.NORTH);
    panel.add(view);
    // The panel is never put in a window: setSize matches the 400 by 300 image, addNotify makes it
    // displayable, and validate lays out the zoom control and view so printAll has real sizes to
    // paint with.
    panel.setSize(400, 300);
    panel.addNotify();
    panel.validate();
    // Fitting runs after validate, so it works from the size the layout gave the view rather than
    // zero.
    view.fitContent(false);
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    // printAll paints the panel and its children into the image's graphics, which are then
    // disposed before the PNG is written.
    panel.printAll(g);
    g.dispose();
    File file = new File(System.getProperty("java.io.tmpdir"), "editor-view.png");
    ImageIO.write(image, "png", file);
    System.out.println("view at zoom " + view.getZoom() + " saved to " + file);
  }
}
