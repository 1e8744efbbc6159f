/*
 * Realizer of one graph edge: its bends between a source and a target point, the path computed
 * through them, its colour, line style, arrows and a dirty flag that tells it needs repainting.
 */
package app.editor;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Edge implements Viewport {
	/** Always false: the walks test it and go on. */
	static boolean controlFlag;

	final BendList bends = new BendList();
	final Point2D source;
	final Point2D target;
	GeneralPath path = new GeneralPath();
	private Color color = Color.BLACK;
	private LineStyle lineStyle = LineStyle.getInstance(1, (byte) 0);
	private Arrow sourceArrow = Arrow.NONE;
	private Arrow targetArrow = Arrow.NONE;
	private double arrowOffset;
	private boolean dirty;
	private boolean selected;

	public Edge(Point2D source, Point2D target) {
		this.source = source;
		this.target = target;
	}

	public BendList getBends() {
		return bends;
	}

	public Point2D getSourcePoint() {
		return source;
	}

	public Point2D getTargetPoint() {
		return target;
	}

	/** The path last computed for this edge. */
	public GeneralPath getPath() {
		return path;
	}

	/** The calculator that builds this edge's path: straight lines through the bends. */
	Tu pathCalculator() {
		return new DefaultEdgeBender();
	}

	/** Builds a new path from the source point through the bends to the target point. */
	public GeneralPath calcPath() {
		GeneralPath p = new GeneralPath();
		pathCalculator().bend(this, bends, p, source, target);
		return p;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public LineStyle getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(LineStyle lineStyle) {
		this.lineStyle = lineStyle;
	}

	public Arrow getSourceArrow() {
		return sourceArrow;
	}

	public void setSourceArrow(Arrow arrow) {
		sourceArrow = arrow;
	}

	public Arrow getTargetArrow() {
		return targetArrow;
	}

	public void setTargetArrow(Arrow arrow) {
		targetArrow = arrow;
	}

	public double getArrowOffset() {
		return arrowOffset;
	}

	public void setArrowOffset(double offset) {
		arrowOffset = offset;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** Marks the edge for repainting. */
	public void repaint() {
		dirty = true;
	}

	/**
	 * The index of the path segment nearest to (x, y): segment 0 leaves the source point, segment i
	 * leaves the bend at index i - 1.
	 */
	public int findPointIndex(double x, double y) {
		int found = 0;
		double best = Double.MAX_VALUE;
		double px = source.getX();
		double py = source.getY();
		for (int i = 0; i <= bends.size(); i++) {
			double qx = i < bends.size() ? ((Bend) bends.get(i)).x : target.getX();
			double qy = i < bends.size() ? ((Bend) bends.get(i)).y : target.getY();
			double d = Line2D.ptSegDistSq(px, py, qx, qy, x, y);
			if (d < best) {
				best = d;
				found = i;
			}
			px = qx;
			py = qy;
		}
		return found;
	}

	/** A new bend at (x, y), put on the path segment nearest to it. */
	public Bend createBend(double x, double y) {
		Bend bend = new Bend(this, x, y);
		bends.add(findPointIndex(x, y), bend);
		repaint();
		return bend;
	}

	/**
	 * Places an arrow at the source or target end of the path: the arrow's tip, at its origin
	 * pointing along x, goes offset back from the end, turned along the path's last piece.
	 */
	public AffineTransform getArrowTransform(GeneralPath path, Arrow arrow, double offset, boolean atSource) {
		ArrayList points = new ArrayList();
		for (PathIterator it = path.getPathIterator(null, 1); !it.isDone(); it.next()) {
			double[] point = new double[6];
			it.currentSegment(point);
			points.add(point);
		}
		double[] end = (double[]) points.get(atSource ? 0 : points.size() - 1);
		double[] before = (double[]) points.get(atSource ? 1 : points.size() - 2);
		AffineTransform t = AffineTransform.getTranslateInstance(end[0], end[1]);
		t.rotate(end[0] - before[0], end[1] - before[1]);
		t.translate(-offset, 0);
		return t;
	}

	/** The owner, e.g. a port, through which each attached node realizer sits on this edge. */
	final Map owners = new HashMap();

	public Object getOwnerOf(NodeRealizer realizer) {
		return owners.get(realizer);
	}
}
