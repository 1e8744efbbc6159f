/*
 * Extends a selection to the nodes reached through the layout's hierarchy and to every edge
 * joining two of those nodes. collectSelection gathers the node set first, then scans each node's
 * edges, and hands both sets to SelectionHelper.addEdges. It does nothing when the selection is
 * empty or there is no hierarchy.
 */
package app.editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.base.DataSource;

public class ConnectedSelector extends BaseSelector {
  
  private boolean includeAdjacent;

  public ConnectedSelector( Graph p_graph ) {
    this( p_graph, p_graph.getDataProvider() );
  }

  public ConnectedSelector( Graph p_graph, app.data.DataProvider p_edgeMap ) {
    // The subgraph argument is taken from p_edgeMap.h(), which must be a Graph or the cast fails.
    this( p_graph, p_edgeMap, (Graph) p_edgeMap.h() );
  }

  public ConnectedSelector( Graph p_graph, app.data.DataProvider p_nodeMap, Graph p_subgraph ) {
    super( p_graph, p_nodeMap, p_subgraph );
  }

  public boolean isIncludeAdjacent(){
    return includeAdjacent;
  }

  public void setIncludeAdjacent( boolean p_adjacentEdges ) {
    includeAdjacent = p_adjacentEdges;
  }

  protected DataSource createDataProvider() {
    return null;
  }

  protected void collectSelection() {
    if ( !selection.isEmpty() ) {
      final app.editor.hierarchy.GraphHierarchy hierarchy = getLayout().getHierarchy();
      if ( hierarchy != null ) {
        final Set nodes = new HashSet();
        final Set edges = new HashSet();

        // With the flag set, group nodes that are found are expanded into their members, to any
        // depth.
        if ( includeAdjacent ) {
          for ( Iterator it = selection.iterator(); it.hasNext(); ) {
            for ( app.reflect.NodeCursor c = hierarchy.nodeCursor( hierarchy.toNode( (app.reflect.Node) it.next() ) ); c.hasNext(); c.next() ) {
              // walk the whole content of nested group nodes
              ArrayList candidates = new ArrayList();
              candidates.add( c.node() );
              // Depth-first with an explicit stack; nodes.add returning false stops a node already
              // seen from being expanded again, so shared or repeated members are visited once.
              while ( !candidates.isEmpty() ) {
                final app.reflect.Node node = (app.reflect.Node) candidates.remove( candidates.size() -1 );
                if ( nodes.add( node ) && hierarchy.isGroupNode( node ) ) {
                  for ( app.reflect.NodeCursor cgroup = hierarchy.nodeCursor( node ); cgroup.hasNext(); cgroup.next() ) {
                    candidates.add( cgroup.node() );
                  }
                }
              }
            }
          }
        }
        else {
          for ( Iterator it = selection.iterator(); it.hasNext(); ) {
            for ( app.reflect.NodeCursor c = hierarchy.nodeCursor( hierarchy.toNode( (app.reflect.Node) it.next() ) ); c.hasNext(); c.next() ) {
              nodes.add( c.node() );
            }
          }
        }
        // Drops a null entry in case a cursor yielded one, so the edge scan below never calls
        // edges() on null.
        nodes.remove( null );

        for ( Iterator nodeIt = nodes.iterator(); nodeIt.hasNext(); ) {
          app.reflect.Node node = (app.reflect.Node) nodeIt.next();
          for ( app.reflect.EdgeCursor c = node.edges(); c.hasNext(); c.next() ) {
            app.reflect.EdgeRecord edge = c.edge();
            // Keeps only edges with both ends in the set; an edge found from each end is stored
            // once because edges is a Set.
            if ( nodes.contains( edge.opposite( node ) ) ) {
              edges.add( edge );
            }
          }
        }

        SelectionHelper.addEdges( nodes, edges );
      }
    }
  }
}
