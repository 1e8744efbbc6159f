/*
 * Paints an edge as a framed band: the stroked path and any mergeable arrow heads are united into
 * one Area, filled with an optional colour, then outlined. paintEdgePath does this up to twice,
 * first for the selection look and then for the normal look, each guarded by its prepare call.
 * Arrow heads that have no shape or are line-like (line, dash, bar, cross) cannot join the area
 * and are painted on top afterwards with their own transform. During the selection pass, arrows
 * sit an extra 0.5 further along.
 */
package app.editor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;

public class FramedEdgePainter extends EdgePainter {
    public static final String FILL_COLOR_KEY = "FramedEdgePainter.fillColor";

    protected void paintEdgePath(Viewport vp, BendList bends, GeneralPath path, Graphics2D gfx, boolean selected) {
        if (this.prepareSelectionPaint(vp, gfx, selected)) {
            this.paintEdgeWithArrows(vp, gfx, path, true);
        }

        if (this.preparePaint(vp, gfx, selected)) {
            this.paintEdgeWithArrows(vp, gfx, path, false);
        }

    }

    protected void paintEdgeWithArrows(Viewport vp, Graphics2D gfx, GeneralPath path, boolean selected) {
        Paint originalPaint = gfx.getPaint();
        Stroke originalStroke = gfx.getStroke();
        boolean hasSourceArrow = false;
        boolean hasTargetArrow = false;
        // The stroke set by the prepare call defines the band's width. Its stroked outline is the
        // base of the framed shape.
        Area edgeArea = new Area(originalStroke.createStrokedShape(path));
        // arrows that cannot be merged into the frame are painted separately afterwards
        Arrow sourceArrow = vp.getSourceArrow();
        if (sourceArrow != Arrow.NONE) {
            Shape arrowShape = sourceArrow.getShape();
            // An arrow with no shape, or one that hasArrow rejects, is only flagged here and is
            // drawn later, separately.
            if (arrowShape == null || !this.hasArrow(sourceArrow)) {
                hasSourceArrow = true;
            } else {
                AffineTransform transform = this.sourceArrowTransform(vp, path, sourceArrow, selected);
                edgeArea.add(new Area(transform.createTransformedShape(arrowShape)));
            }
        }

        Arrow targetArrow = vp.getTargetArrow();
        if (targetArrow != Arrow.NONE) {
            Shape arrowShape = targetArrow.getShape();
            if (arrowShape == null || !this.hasArrow(targetArrow)) {
                hasTargetArrow = true;
            } else {
                AffineTransform transform = this.targetArrowTransform(vp, path, targetArrow, selected);
                edgeArea.add(new Area(transform.createTransformedShape(arrowShape)));
            }
        }

        GeneralPath edgeShape = new GeneralPath();
        // Turning the merged area back into a path lets the fill and the outline use exactly the
        // same union of edge and arrows.
        edgeShape.append(edgeArea.getPathIterator(null), false);
        this.fillInterior(vp, gfx, path, edgeShape, selected);
        // The paint is restored after filling because fillInterior may have replaced it, so the
        // outline uses the caller's paint rather than the fill colour.
        gfx.setPaint(originalPaint);
        this.drawOutline(vp, gfx, path, edgeShape, selected);
        // Stroke and paint are reset before the separate arrows, so those arrows paint with the
        // original settings and not the outline stroke.
        gfx.setStroke(originalStroke);
        gfx.setPaint(originalPaint);
        if (hasSourceArrow) {
            this.drawSourceArrow(vp, gfx, path, sourceArrow, this.sourceArrowTransform(vp, path, sourceArrow, selected));
        }

        if (hasTargetArrow) {
            this.drawTargetArrow(vp, gfx, path, targetArrow, this.targetArrowTransform(vp, path, targetArrow, selected));
        }

    }

    protected void drawOutline(Viewport vp, Graphics2D gfx, GeneralPath path, GeneralPath edgeShape, boolean selected) {
        gfx.setStroke(this.outlineStroke(vp, selected));
        gfx.draw(edgeShape);
    }

    protected void fillInterior(Viewport vp, Graphics2D gfx, GeneralPath path, GeneralPath edgeShape, boolean selected) {
        Paint fillPaint = this.fillPaint(vp, selected);
        if (fillPaint != null) {
            gfx.setPaint(fillPaint);
            gfx.fill(edgeShape);
        }

    }

    protected AffineTransform sourceArrowTransform(Viewport vp, GeneralPath path, Arrow sourceArrow, boolean selected) {
        return vp.getArrowTransform(path, sourceArrow, this.sourceArrowOffset(vp, sourceArrow, selected), true);
    }

    protected double sourceArrowOffset(Viewport vp, Arrow sourceArrow, boolean selected) {
        double arrowOffset = 0.0;
        // The selected pass moves the arrow by an extra 0.5: a viewport arrow offset of 2.0
        // becomes 2.5.
        if (selected) {
            arrowOffset = 0.5;
        }

        return vp.getArrowOffset() + arrowOffset;
    }

    protected AffineTransform targetArrowTransform(Viewport vp, GeneralPath path, Arrow targetArrow, boolean selected) {
        return vp.getArrowTransform(path, targetArrow, this.targetArrowOffset(vp, targetArrow, selected), false);
    }

    protected double targetArrowOffset(Viewport vp, Arrow targetArrow, boolean selected) {
        double arrowOffset = 0.0;
        if (selected) {
            arrowOffset = 0.5;
        }

        return vp.getArrowOffset() + arrowOffset;
    }

    private boolean hasArrow(Arrow targetArrow) {
        // Line, dash, bar and cross arrows are kept out of the merged framed area.
        return Arrow.LINE != targetArrow && Arrow.DASH != targetArrow && Arrow.BAR != targetArrow && Arrow.CROSS != targetArrow;
    }

    protected void drawSourceArrow(Viewport vp, Graphics2D gfx, GeneralPath path, Arrow sourceArrow, AffineTransform oriented) {
        sourceArrow.paint(gfx, oriented);
    }

    protected void drawTargetArrow(Viewport vp, Graphics2D gfx, GeneralPath path, Arrow targetArrow, AffineTransform oriented) {
        targetArrow.paint(gfx, oriented);
    }

    protected Paint fillPaint(Viewport vp, boolean selected) {
        // The fill colour comes from the viewport property FramedEdgePainter.fillColor. A
        // non-Color value, or any other viewport type, returns null, and fillInterior then skips
        // the fill.
        if (vp instanceof ViewportImpl) {
            Object color = ((ViewportImpl)vp).getProperty(FILL_COLOR_KEY);
            if (color instanceof Color) {
                return (Color)color;
            }
        }

        return null;
    }

    protected Stroke outlineStroke(Viewport vp, boolean selected) {
        LineStyle lineStyle = vp.getLineStyle();
        // For one particular style type, the outline copies the line's caps, join, miter limit and
        // dash pattern at width 1.0. Any other type gets the shared LineStyle instance for that
        // type.
        return lineStyle.getType() == 127 ? new BasicStroke(1.0F, lineStyle.getEndCap(), lineStyle.getLineJoin(), lineStyle.getMiterLimit(), lineStyle.getDashArray(), lineStyle.getDashPhase()) : LineStyle.getInstance(1, lineStyle.getType());
    }

    protected Stroke lineStroke(Viewport vp, boolean selected) {
        LineStyle lineStyle = vp.getLineStyle();
        // The viewport's style is kept when its type is 0. Otherwise a type-0 style is returned
        // with the width rounded to the nearest integer, so 2.6 gives 3.
        return lineStyle.getType() == 0 ? lineStyle : LineStyle.getInstance(Math.round(lineStyle.getLineWidth()), (byte)0);
    }
}
