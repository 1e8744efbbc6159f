/*
 * Inserts and removes bends in an edge's BendList, placing a new bend before or after a reference
 * bend and repainting the edge after each change.
 */
package app.editor;

public class BendAdder implements BendCalculator {

  public int getPointCount( final Edge edge ) {
    return 0;
  }

  public Bend addPoint( final Edge edge, BendList bends, double x, double y, Bend reference, int placement ) {
    Bend newBend = new Bend( edge, x, y );
    insertPoint( edge, bends, newBend, reference, placement );
    return newBend;
  }

  public void insertPoint( Edge e, BendList bends, Bend bend, Bend reference, int placement ) {
    // Zero inserts before a position, any other value after it. When the reference is the list's
    // first bend, the position comes from second(); when it is the last bend, from beforeLast();
    // otherwise from neighborOf. The size check keeps getFirst and getLast off an empty list.
    if ( placement == 0 ) {
      if ( bends.size() > 0 && reference == bends.getFirst() ) {
        bends.setBefore( bend, bends.second() );
      }
      else {
        bends.setBefore( bend, bends.neighborOf( reference ) );
      }
    }
    else {
      if ( bends.size() > 0 && reference == bends.getLast() ) {
        bends.setAfter( bend, bends.beforeLast() );
      }
      else {
        bends.setAfter( bend, bends.neighborOf( reference ) );
      }
    }
    e.repaint();
  }

  public Bend findOrCreatePoint( Edge e, BendList blist, double x, double y ) {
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
