/*
 * Adapts an ItemPainter to the AbstractItemPainter base class. Paint calls pass straight through,
 * and both bounds queries turn the painter's shape for the item into bounds through the base
 * class's boundsOf.
 */
package app.editor;

import java.awt.Graphics2D;

import app.geom.Bounds;

/**
 * Delegating implementation of the {@link AbstractItemPainter} base class.
 * All method calls are delegated to the given {@link ItemPainter}.
 */
class PainterAdapter extends AbstractItemPainter {

    private final ItemPainter painter;
    
    PainterAdapter(final ItemPainter painter) {
        this.painter = painter;
    }

    public Bounds getHighlightBounds(final ViewItem item) {
        
        // Highlight bounds come from the separate highlight shape, so they can differ from
        // getBounds for the same item.
        return 
            boundsOf(item, painter.getHighlightShape(item));
    }

    public Bounds getBounds(final ViewItem item) {
        
        return 
            boundsOf(item, painter.getShape(item));
    }

    public void paintHighlight(
            final ViewItem item, 
            final Graphics2D ctx,
            final double x, 
            final double y, 
            final double width, 
            final double height
    ) {
        painter.paintHighlight(item, ctx, x, y, width, height);
    }

    public void paint(
            final ViewItem item,
            final Graphics2D ctx,
            final double x,
            final double y, 
            final double width, 
            final double height
    ) {
        painter.paint(item, ctx, x, y, width, height);
    }
}
