/*
 * An editable combo box setting the zoom of an EditorView: its first entry fits the content, its
 * second the selected nodes, the others are percentages; any typed percentage works too.
 */
package app.editor;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import app.graph.GraphNode;

public class ZoomControl extends JPanel {
	private final EditorView view;
	private final ZoomModel model;
	private final JComboBox combo = new JComboBox(new Object[] {
			"Fit Content", "Fit Selection", "50 %", "100 %", "125 %", "200 %" });

	public ZoomControl(EditorView view) {
		this.view = view;
		model = new ZoomModel(view);
		combo.setEditable(true);
		combo.addActionListener(new ZoomComboListener(this));
		add(combo);
	}

	static JComboBox zoomCombo(ZoomControl control) {
		return control.combo;
	}

	static ZoomModel zoomModel(ZoomControl control) {
		return control.model;
	}

	void fitContent() {
		view.fitContent(false);
	}

	/** Fits the box around the selected nodes; with none selected nothing changes. */
	void fitSelection() {
		Graph graph = view.getGraph();
		Rectangle2D box = null;
		for (Iterator it = graph.selectedNodes().iterator(); it.hasNext();) {
			Rectangle2D nodeBox = graph.getRealizer((GraphNode) it.next()).getBounds();
			box = box == null ? nodeBox : box.createUnion(nodeBox);
		}
		if (box != null) {
			view.setViewport(box.getX(), box.getY(), box.getWidth(), box.getHeight());
		}
	}
}
