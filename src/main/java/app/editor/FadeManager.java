/*
 * Hands out one ColorFader per viewport, so the colour it restores is the one the viewport had
 * before it was first faded.
 */
package app.editor;

import java.util.HashMap;

public class FadeManager {
	private final HashMap faders = new HashMap();

	public VisibilityToggle getFader(Viewport viewport) {
		VisibilityToggle fader = (VisibilityToggle) faders.get(viewport);
		if (fader == null) {
			fader = new ColorFader(this, viewport);
			faders.put(viewport, fader);
		}
		return fader;
	}
}
