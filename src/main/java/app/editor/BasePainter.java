/*
 * An edge painter that may stand in for a parent painter. empty() gives a stand-in that paints
 * nothing and keeps this painter as its parent, to be put back later.
 */
package app.editor;

import java.awt.Graphics2D;

public abstract class BasePainter {
	private final BasePainter parent;

	protected BasePainter(BasePainter parent) {
		this.parent = parent;
	}

	public BasePainter getParent() {
		return parent;
	}

	public abstract void paint(Graphics2D gfx, Edge edge);

	/** A painter that paints nothing in place of this one. */
	public BasePainter empty() {
		return new EmptyPainter(this);
	}
}
