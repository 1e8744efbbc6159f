/*
 * Hides and shows a viewport by switching its color between a fully transparent copy and the color
 * it had when the fader was built, and marks the viewport dirty each time.
 */
package app.editor;

import java.awt.Color;

class ColorFader implements VisibilityToggle {

    private final Viewport viewport;
    private final Color originalColor;
	private final FadeManager manager;
    
    ColorFader(final FadeManager manager, final Viewport viewport) {
    	this.manager = manager;
        this.viewport = viewport;
        // Captured once here, so show() restores this color even if the viewport's color changes
        // later.
        originalColor = viewport.getColor();
    }
    public void hide() {
        // same color, fully transparent
        viewport.setColor(new Color(
                originalColor.getRed(),
                originalColor.getGreen(),
                originalColor.getBlue(),
                0
        ));
        viewport.setDirty(true);
    }

    public void show() {
        viewport.setColor(originalColor);
        viewport.setDirty(true);
    }
}
