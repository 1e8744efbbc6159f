/*
 * Aligns nodes of a graph: moves them so that their centres lie on one line through the first
 * node's centre. Its alignment action aligns the selected nodes; a phase listener hears each
 * alignment start and finish.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Action;

import app.graph.GraphNode;

public class AlignmentController {
	private final Graph graph;
	private PhaseListener phaseListener = new NullListener();

	public AlignmentController(Graph graph) {
		this.graph = graph;
	}

	/** An action with the given name that aligns the selected nodes on a horizontal line. */
	public Action createAlignmentAction(String name) {
		return new AlignmentAction(this, name);
	}

	public void setPhaseListener(PhaseListener phaseListener) {
		this.phaseListener = phaseListener;
	}

	/** The nodes an alignment event works on: the selected nodes. */
	public Collection getTargets(ActionEvent e) {
		return new ArrayList(graph.selectedNodes());
	}

	/** Aligns the nodes' centres on a horizontal line. */
	public void align(byte mode, Collection targets) {
		phaseListener.started();
		NodeRealizer first = null;
		for (Iterator it = targets.iterator(); it.hasNext();) {
			NodeRealizer r = graph.getRealizer((GraphNode) it.next());
			if (first == null) {
				first = r;
			} else {
				r.setLocation(r.getX(), first.getY() + (first.getHeight() - r.getHeight()) / 2);
			}
		}
		phaseListener.finished();
	}
}
