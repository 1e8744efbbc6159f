/*
 * The editor's graph: a NodeRealizer per node, a selection of nodes and edges, data maps by key,
 * an owner, node change listeners, and an undo list that records edge reversal, edge creation and
 * set moves. It is its own structure and data provider.
 */
package app.editor;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.data.DataProvider;
import app.editor.hierarchy.GraphHierarchy;
import app.graph.BaseGraph;
import app.graph.DataMap;
import app.graph.ElementSet;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.graph.NodeCursor;
import app.util.GraphStructure;

public class Graph extends BaseGraph implements GraphStructure, DataProvider {
	private final HashMap realizers = new HashMap();
	private final HashMap dataMaps = new HashMap();
	private final LinkedHashSet selectedNodes = new LinkedHashSet();
	private final LinkedHashSet selectedEdges = new LinkedHashSet();
	private final ArrayList nodeListeners = new ArrayList();
	private final ArrayList commands = new ArrayList();
	private int done;
	private boolean replaying;
	private GraphOwner owner;
	private GraphHierarchy hierarchy;
	private final ArrayList nodeEventListeners = new ArrayList();
	private final HashMap edgeRealizers = new HashMap();

	public GraphStructure getStructure() {
		return this;
	}

	public Object getGraph() {
		return this;
	}

	public DataProvider getDataProvider() {
		return this;
	}

	public Object h() {
		return this;
	}

	public GraphNode createNode() {
		GraphNode node = super.createNode();
		fireNodeAdded(node);
		return node;
	}

	public GraphEdge createEdge(GraphNode source, GraphNode target) {
		GraphEdge edge = super.createEdge(source, target);
		record(new RemoveEdgeCommand(this, edge));
		return edge;
	}

	public void toggleEdge(GraphEdge edge) {
		super.toggleEdge(edge);
		record(new ToggleEdgeCommand(this, edge));
	}

	public ArrayList moveSubgraph(ElementSet set, BaseGraph target) {
		// The edges joining the set to the rest of this graph, which the move takes out.
		final ArrayList cut = super.moveSubgraph(set, target);
		for (Iterator it = set.iterator(); it.hasNext();) {
			GraphNode node = (GraphNode) it.next();
			Object realizer = realizers.remove(node);
			for (int i = 0; i < nodeListeners.size(); i++) {
				((NodeChangeListener) nodeListeners.get(i)).onNodeRemoved(node);
			}
			if (target instanceof Graph) {
				if (realizer != null) {
					((Graph) target).realizers.put(node, realizer);
				}
				((Graph) target).fireNodeAdded(node);
			}
		}
		// A move made by the other graph's undo list is not recorded again.
		if (!(target instanceof Graph && ((Graph) target).replaying)) {
			final MoveSetCommand move = new MoveSetCommand(this, set);
			// Undo puts the cut edges back once the set is back; redo's move takes them out again.
			record(new UndoableCommand() {
				public void undo() {
					move.undo();
					for (int i = 0; i < cut.size(); i++) {
						reInsertEdge((GraphEdge) cut.get(i));
					}
				}

				public void redo() {
					move.redo();
				}
			});
		}
		return cut;
	}

	/** Takes back the last recorded change. */
	public void undo() {
		if (done > 0) {
			replaying = true;
			((UndoableCommand) commands.get(--done)).undo();
			replaying = false;
		}
	}

	/** Does the last change taken back again. */
	public void redo() {
		if (done < commands.size()) {
			replaying = true;
			((UndoableCommand) commands.get(done++)).redo();
			replaying = false;
		}
	}

	private void record(UndoableCommand command) {
		if (!replaying) {
			while (commands.size() > done) {
				commands.remove(commands.size() - 1);
			}
			commands.add(command);
			done++;
		}
	}

	public void addNodeChangeListener(NodeChangeListener listener) {
		nodeListeners.add(listener);
	}

	private void fireNodeAdded(GraphNode node) {
		for (int i = 0; i < nodeListeners.size(); i++) {
			((NodeChangeListener) nodeListeners.get(i)).onNodeAdded(node);
		}
	}

	public NodeRealizer getRealizer(GraphNode node) {
		NodeRealizer realizer = (NodeRealizer) realizers.get(node);
		if (realizer == null) {
			realizer = new NodeRealizer();
			realizers.put(node, realizer);
		}
		return realizer;
	}

	/** The box around all node boxes; an empty rectangle for a graph without nodes. */
	public Rectangle getBoundingBox() {
		Rectangle2D box = null;
		for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
			Rectangle2D nodeBox = getRealizer(nc.node()).getBounds();
			box = box == null ? nodeBox : box.createUnion(nodeBox);
		}
		return box == null ? new Rectangle() : box.getBounds();
	}

	public void setSelected(Object item, boolean selected) {
		Collection set = item instanceof GraphEdge ? selectedEdges : selectedNodes;
		if (selected) {
			set.add(item);
		} else {
			set.remove(item);
		}
	}

	public Collection selectedNodes() {
		return selectedNodes;
	}

	public Collection selectedEdges() {
		return selectedEdges;
	}

	public void addDataMap(Object key, DataMap map) {
		dataMaps.put(key, map);
	}

	public DataMap getDataMap(Object key) {
		return (DataMap) dataMaps.get(key);
	}

	public GraphOwner getOwner() {
		return owner;
	}

	public void setOwner(GraphOwner owner) {
		this.owner = owner;
	}

	/** Selects the given nodes and edges. */
	public void selectAll(Collection nodes, Collection edges) {
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			setSelected(it.next(), true);
		}
		for (Iterator it = edges.iterator(); it.hasNext();) {
			setSelected(it.next(), true);
		}
	}

	public GraphHierarchy getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(GraphHierarchy hierarchy) {
		this.hierarchy = hierarchy;
	}

	public void addNodeEventListener(NodeEventListener listener) {
		nodeEventListeners.add(listener);
	}

	/** Tells the node event listeners of the event. */
	public void fireNodeEvent(NodeEvent e) {
		for (int i = 0; i < nodeEventListeners.size(); i++) {
			((NodeEventListener) nodeEventListeners.get(i)).onNodeEvent(e);
		}
	}

	/**
	 * The edge's realizer, made on the first call with its end points at the centres of its nodes'
	 * boxes.
	 */
	public Host getRealizer(GraphEdge edge) {
		Host realizer = (Host) edgeRealizers.get(edge);
		if (realizer == null) {
			realizer = new Host(getRealizer(edge.source()).getCenter(), getRealizer(edge.target()).getCenter());
			edgeRealizers.put(edge, realizer);
		}
		return realizer;
	}
}
