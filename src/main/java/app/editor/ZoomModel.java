/*
 * The zoom of an EditorView in tenths of a percent: 1000 is zoom 1.
 */
package app.editor;

class ZoomModel {
	private final EditorView view;

	ZoomModel(EditorView view) {
		this.view = view;
	}

	int getZoom() {
		return (int) Math.round(view.getZoom() * 1000);
	}

	void setZoom(int tenths) {
		view.setZoom(tenths / 1000.0);
	}
}
