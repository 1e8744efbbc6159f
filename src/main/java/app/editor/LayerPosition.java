/*
 * The live centre of a drawable's bounds, read anew on every call.
 */
package app.editor;

import app.util.Location;

class LayerPosition implements Location {
	private final Drawable drawable;

	LayerPosition(Drawable drawable) {
		this.drawable = drawable;
	}

	public double getX() {
		return drawable.getBounds().getCenterX();
	}

	public double getY() {
		return drawable.getBounds().getCenterY();
	}
}
