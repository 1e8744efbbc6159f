/*
 * Paints an edge realizer: paint builds the edge's path and hands it to paintEdgePath. The
 * prepare calls set stroke and paint: for a selected edge, a band two wider in the selection
 * colour; for every edge that is not faded out, its line stroke in its own colour.
 */
package app.editor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

public abstract class EdgePainter extends BasePainter {
	public static final Color SELECTION_COLOR = Color.ORANGE;

	protected EdgePainter() {
		super(null);
	}

	public void paint(Graphics2D gfx, Edge edge) {
		paintEdgePath(edge, edge.getBends(), edge.calcPath(), gfx, edge.isSelected());
	}

	protected abstract void paintEdgePath(Viewport vp, BendList bends, GeneralPath path, Graphics2D gfx, boolean selected);

	protected boolean prepareSelectionPaint(Viewport vp, Graphics2D gfx, boolean selected) {
		if (selected) {
			gfx.setStroke(new BasicStroke(vp.getLineStyle().getLineWidth() + 2));
			gfx.setPaint(SELECTION_COLOR);
		}
		return selected;
	}

	protected boolean preparePaint(Viewport vp, Graphics2D gfx, boolean selected) {
		gfx.setStroke(lineStroke(vp, selected));
		gfx.setPaint(vp.getColor());
		return vp.getColor().getAlpha() > 0;
	}

	protected Stroke lineStroke(Viewport vp, boolean selected) {
		return vp.getLineStyle();
	}
}
