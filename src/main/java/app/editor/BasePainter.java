/*
 * An edge painter that may stand in for a parent painter. empty() gives a stand-in that paints
 * nothing in place of this painter.
 */
package app.editor;

import java.awt.Graphics2D;

public abstract class BasePainter {
	protected BasePainter(BasePainter parent) {
	}

	public abstract void paint(Graphics2D gfx, Edge edge);

	/** A painter that paints nothing in place of this one. */
	public BasePainter empty() {
		return new EmptyPainter(this);
	}
}
