/*
 * Places the label of a port: the label sits at an offset from the port, and local candidates
 * may be enabled. Its parameters are PortLabelModelParameters.
 */
package app.editor;

import java.util.Iterator;
import java.util.Map;

public class PortLabelModel {
	private final double offset;
	private final boolean localCandidatesEnabled;

	public PortLabelModel(double offset, boolean localCandidatesEnabled) {
		this.offset = offset;
		this.localCandidatesEnabled = localCandidatesEnabled;
	}

	public double getOffset() {
		return offset;
	}

	public boolean isLocalCandidatesEnabled() {
		return localCandidatesEnabled;
	}

	static boolean isParameter(Object value) {
		return value instanceof PortLabelModelParameter;
	}

	static PortLabelModelParameter toParameter(Object value) {
		return (PortLabelModelParameter) value;
	}

	/** The node realizer that the edge holds for the parameter's owner, or null. */
	static NodeRealizer getNodeRealizer(Edge edge, PortLabelModelParameter parameter) {
		for (Iterator it = edge.owners.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getValue() == parameter.owner) {
				return (NodeRealizer) entry.getKey();
			}
		}
		return null;
	}
}
