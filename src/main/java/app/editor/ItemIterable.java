/*
 * Declares iteration over a graph's nodes and edges, filtered by a bit mask built from the flags
 * below.
 */
package app.editor;

import java.util.Iterator;

public interface ItemIterable {

  /**
   * Minus one has every bit set, covering each flag below.
   */
  public static final int ALL = -1;
  public static final int OUTGOING = 1;
  public static final int INCOMING = 2;
  public static final int LOOPS = 4;
  public static final int PORTS = 8;
  public static final int LABELS = 16;
  public static final int BENDS = 32;
  public static final int MARKERS = 64;

  
  Iterator iterateNodes( Graph p_graph, int p_nodeMask );
  
  Iterator iterateEdges( Graph p_graph, int p_edgeMask );
}
