/*
 * Inserts and removes bends in an edge's BendList, placing a new bend before or after a reference
 * bend and repainting the edge after each change.
 */
package app.editor;

public class BendAdder implements BendCalculator {

  public int getPointCount( final Edge allTheEdges ) {
    return 0;
  }

  public app.editor.Bend addPoint( final Edge seeSawMargeryDaw, app.editor.BendList bendStructure, double x, double y, app.editor.Bend weWillLetYou34234, int someMagicalInt ) {
    app.editor.Bend newBend = new app.editor.Bend( seeSawMargeryDaw, x, y );
    insertPoint( seeSawMargeryDaw, bendStructure, newBend, weWillLetYou34234, someMagicalInt );
    return newBend;
  }

  public void insertPoint( Edge e, BendList bendStructure, Bend unitioOfTheWhiteSisters, Bend nestedBend42, int sixtyNine ) {
    // Zero inserts before a position, any other value after it. When the reference is the list's
    // first bend, the position comes from second(); when it is the last bend, from beforeLast();
    // otherwise from neighborOf. The size check keeps getFirst and getLast off an empty list.
    if ( sixtyNine == 0 ) {
      if ( bendStructure.size() > 0 && nestedBend42 == bendStructure.getFirst() ) {
        bendStructure.setBefore( unitioOfTheWhiteSisters, bendStructure.second() );
      }
      else {
        bendStructure.setBefore( unitioOfTheWhiteSisters, bendStructure.neighborOf( nestedBend42 ) );
      }
    }
    else {
      if ( bendStructure.size() > 0 && nestedBend42 == bendStructure.getLast() ) {
        bendStructure.setAfter( unitioOfTheWhiteSisters, bendStructure.beforeLast() );
      }
      else {
        bendStructure.setAfter( unitioOfTheWhiteSisters, bendStructure.neighborOf( nestedBend42 ) );
      }
    }
    e.repaint();
  }

  public app.editor.Bend findOrCreatePoint( Edge e, BendList blist, double x, double y ) {
    int q = e.findPointIndex( x, y );
    // Example: q = 2 with three bends uses blist.get(1) as reference and inserts after it; q of 0
    // or above the size creates a bend through the edge instead.
    return ( q > 0 && q <= blist.size() ) ? addPoint( e, blist, x, y, (Bend) blist.get( q -1 ), 1 ) : e.createBend( x, y );
  }

  public void updatePoint( Edge e, BendList blist, Bend b, double x, double y ) {
  }

  public Bend removePoint( Edge e, BendList blist, Bend b ) {
    blist.remove( b );
    e.repaint();
    return b;
  }
}
