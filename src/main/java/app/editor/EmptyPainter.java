/*
 * Painter that draws nothing for any edge and only hands its parent painter to its base class.
 */
package app.editor;

import java.awt.Graphics2D;

/**
 * A painter that does not paint anything.
 */
final class EmptyPainter extends BasePainter {

	EmptyPainter(final BasePainter parent){
		super(parent);
	}

	public void paint(final Graphics2D gfx, final Edge edge){
	}

}
