/*
 * Event carrying a changed graph element. The three checks classify the value with instanceof, so
 * a null value reports false for node, edge and Bend alike. getGraph casts the event source back
 * to Graph.
 */
package app.editor;

import app.graph.GraphEdge;
import app.graph.GraphNode;

import java.util.EventObject;

public class ElementChangeEvent extends EventObject {
   private Object value;

   public ElementChangeEvent(Graph source, Object value) {
      super(source);
      this.value = value;
   }

   public boolean isNodeChange() {
      return this.value instanceof GraphNode;
   }

   public boolean isEdgeChange() {
      return this.value instanceof GraphEdge;
   }

   public boolean isPortChange() {
      return this.value instanceof Bend;
   }

   public Object getValue() {
      return this.value;
   }

   public Graph getGraph() {
      return (Graph)this.getSource();
   }
}
