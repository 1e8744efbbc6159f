/*
 * Grows an edge selection in one of two ways, chosen by setEnabled. The structural way adds edges
 * that touch the endpoints of each selected edge. The value way adds every graph edge whose value
 * under the source and/or target data map equals that of a selected edge. select dispatches to
 * expandEdges or expandSelection; the value path first groups all edges by value with
 * indexByValue, then matches selected edges against those groups in collectMatching, or inline for
 * POLICY_ALL. Both paths gather nodes and edges into hash sets and pass them to the selection
 * model in a single selectAll call.
 */
package app.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.data.DataKeys;
import app.graph.DataMap;
import app.graph.EdgeCursor;
import app.graph.GraphEdge;
import app.graph.GraphNode;
import app.util.GraphStructure;

/**
 * A selector that expands the selected edges either by the edges incident to their
 * source and/or target nodes or by value equality of the data that the graph maps
 * to the edges under the source and/or target keys.
 * <p>
 * In order to determine value equality, the mapped values must 
 * return the same value for {@link Object#hashCode hashCode()} and 
 * {@link Object#equals equals(Object)}.
 * </p>
 */
public class EdgeSelector extends AbstractSelector {

	// required for selection policy
	/** Selection policy: expand edge selection based on the source nodes. */
	public static final byte POLICY_SOURCE = 1;
	
	/** Selection policy: expand edge selection based on the target nodes. */
	public static final byte POLICY_TARGET = 2;
	
	/** Selection policy: expand edge selection based on the source or the target nodes. */
	public static final byte POLICY_BOTH = POLICY_SOURCE | POLICY_TARGET;
	
	/**	Selection policy: expand edge selection based on source and target together. */
	public static final byte POLICY_ALL = 4;
	
	
	/** The selection policy. */
	private byte policy = POLICY_BOTH;

	/** <code>true</code> selects value based expansion, <code>false</code> structure based expansion. */
	private boolean enabled;
	
	/** The expand-by source value. */
	private Object source = DataKeys.SOURCE_KEY;
	
	/** The expand-by target value. */
	private Object target = DataKeys.TARGET_KEY;

	/**
	 * Constructs a disabled structure based selector.
	 * @param graph the graph
	 */
	public EdgeSelector(Graph graph) {
		// Takes the structure from the graph itself, then continues to the three-argument
		// constructor.
		this(graph, graph.getStructure());
	}
	
	/**
	 * Constructs a disabled structure based selector.
	 * @param graph the graph
	 * @param structure the associated structure identifier
	 */
	public EdgeSelector(Graph graph, GraphStructure structure) {
		// The target graph is whatever the structure reports, cast to Graph, so a structure whose
		// graph is of another type fails here with ClassCastException.
		this(graph, structure, (Graph) structure.getGraph());
	}

	/**
	 * Constructs a disabled selector based on the given values.
	 * @param graph the graph
	 * @param structure the associated structure identifier
	 * @param target target graph
	 */
	public EdgeSelector(Graph graph, GraphStructure structure, Graph target) {
		// The fields keep their initial values, so a new selector is structure based, uses
		// POLICY_BOTH, and reads the DataKeys source and target keys.
		super(graph, structure, target);
	}
	
	/**
	 * Indicates if the selector expands by value equality.
	 * @return <code>true</code> if enabled, <code>false</code> if disabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Control value based selection expanding.
	 * @param mode <code>true</code> to enable, <code>false</code> to disable
	 */
	public void setEnabled(boolean mode) {
		this.enabled = mode;
	}
	
	/**
	 * Returns the selection policy.
	 * @return the selection policy
	 * @see #POLICY_SOURCE
	 * @see #POLICY_TARGET
	 * @see #POLICY_BOTH
	 * @see #POLICY_ALL
	 */
	public byte getPolicy() {
		return policy;
	}

	/**
	 * Sets the selection policy.
	 * @param policy the selection policy
	 * @see #POLICY_SOURCE
	 * @see #POLICY_TARGET
	 * @see #POLICY_BOTH
	 * @see #POLICY_ALL
	 */
	public void setPolicy(byte policy) {
		// Only the four declared values pass; for example 0, or 5 (source bit plus ALL), throws
		// IllegalArgumentException before the field is written, so the previous policy stays in
		// force.
		switch (policy) {
			case POLICY_SOURCE:
			case POLICY_TARGET:
			case POLICY_BOTH:
			case POLICY_ALL:
				break;
			default: throw new IllegalArgumentException("Unsupported policy: " + policy);
		}
		this.policy = policy;
	}

	/**
	 * Returns the source value.
	 * @return the source value
	 */
	public Object getSource() {
		return source;
	}

	/**
	 * Sets the source value.
	 * @param source the source value
	 */
	public void setSource(Object source) {
		this.source = source;
	}

	/**
	 * Returns the target value.
	 * @return the target value
	 */
	public Object getTarget() {
		return target;
	}

	/**
	 * Sets the target value.
	 * @param target the target value
	 */
	public void setTarget(Object target) {
		this.target = target;
	}

	/**
	 * Expand the selection based on the graph structure or based on value equality of the selected
	 * edges with respect to the source and/or target values.
	 */
	protected void select() {
		// check expand value based or structure based
		if (isEnabled()) {
			// Value path: matches edges by the data maps found under the source and target keys.
			expandSelection(); // value based
		} else {
			// Structure path: uses only node adjacency, and the source and target keys play no
			// part.
			expandEdges(); // structure based, distributes on source and/ target endpoints
		}
	}
	
	/**
	 * Select based on value equality.
	 */
	void expandSelection() {
		// collect source and target nodes of selected edges
		if (!selectedEdges.isEmpty()) {
			// Both sets start with the current selection and its endpoints, so the selected edges
			// stay selected even when a data map is missing or no other edge matches.
			HashSet nodes = new HashSet();
			HashSet edges = new HashSet();
			
			// start with the selected edges and their end nodes
			Iterator iter = selectedEdges.iterator();
			while (iter.hasNext()) {
				GraphEdge edge = (GraphEdge) iter.next();
				edges.add(edge); // instance identity
				nodes.add(edge.source());
				nodes.add(edge.target());
			}
			Graph graph = getGraph();
	
			// check selector policy for source;
			if (policy == POLICY_ALL) {
				// POLICY_ALL needs both maps; if either lookup gives null, only the starting
				// selection is reselected.
				DataMap srcIndex = graph.getDataMap(getSource());
				DataMap trgIndex = graph.getDataMap(getTarget());
				if ((srcIndex != null) && (trgIndex != null)) {
					// build equivalence maps
					Map srcMap = new HashMap();
					indexByValue(srcIndex, srcMap);
					Map trgMap = new HashMap();
					indexByValue(trgIndex, trgMap);
					// An empty group map means no edge has a non-null value for that key, so no
					// edge could match on both keys.
					if (!srcMap.isEmpty() && !trgMap.isEmpty()) {
						// collect by equivalence checks
						iter = selectedEdgeIterator();
						while (iter.hasNext()) {
							GraphEdge stemp = (GraphEdge) iter.next();
							Set temp = new HashSet();
							// compute 
							Object key = srcIndex.get(stemp);
							if (key != null) {
								temp.addAll((Collection) srcMap.get(key));
							}
							key = trgIndex.get(stemp);
							// Intersects with the edges that share the target value. Example:
							// source value a groups e1, e2, e3 and target value b groups e2, e4,
							// which leaves only e2.
							if (key != null) {
								// retain only those edges in source and target list
								temp.retainAll((Collection) trgMap.get(key));
							} else {
								// empty intersection
								temp.clear();
							}
							// add unfiltered nodes
							Iterator xIter = temp.iterator();
							// Each surviving edge also brings both of its endpoints into the node
							// set.
							while (xIter.hasNext()) {
								GraphEdge eTemp = (GraphEdge) xIter.next();
								edges.add(eTemp); // instance identity
								nodes.add(eTemp.source());
								nodes.add(eTemp.target());
							}
						}
					}
				}
				
			} else {
				// The policy is tested bit by bit: POLICY_BOTH (3) passes both this test and the
				// target test below, so the two groups are added one after the other, giving a
				// union rather than the intersection used for POLICY_ALL.
				if ((policy & POLICY_SOURCE) == POLICY_SOURCE) {
					DataMap index = graph.getDataMap(getSource());
					if (index != null) {
						// build equivalence map
						Map srcMap = new HashMap();
						indexByValue(index, srcMap);
						collectMatching(index, srcMap, edges, nodes);
					}
				}
				if ((policy & POLICY_TARGET) == POLICY_TARGET) {
					DataMap index = graph.getDataMap(getTarget());
					if (index != null) {
						// build equivalence map
						Map trgMap = new HashMap();
						indexByValue(index, trgMap);
						collectMatching(index, trgMap, edges, nodes);
					}
				}
			}
	
			// add all at once
			selectionModel.selectAll(nodes, edges);
		}
	}
	
	/**
	 * Group all edges of the graph by the index value.
	 * @param index the index to partition by
	 * @param map the result mapping
	 */
	void indexByValue(DataMap index, Map map) {
		// Walks every edge of the graph once. Edges whose value is null are skipped; every other
		// edge is appended to the list stored under its value, so values equal by equals and
		// hashCode share one list. Example: values x, y, x on e1, e2, e3 give x mapped to [e1, e3]
		// and y to [e2].
		Graph graph = getGraph();
		
		// add all edges to index by value (1:n)
		EdgeCursor walk = graph.edges();
		while (walk.ok()) {
			GraphEdge current = walk.edge();
			Object value = index.get(current);
			if (value != null) {
				Collection c = (Collection) map.get(value);
				if (c == null) {
					c = new ArrayList(); // list, edges are unique and not ordered
					map.put(value, c);
				}
				c.add(current); // instance identity
			}
			// Advancing after each edge is required; without it the loop would never leave the
			// first edge.
			walk.next();
		}
	}
	
	/**
	 * Fill edge and node sets based on the current map state.
	 * @param index the index to obtain edge values
	 * @param map the value based map
	 * @param edges the set to receive the edges
	 * @param nodes the set to receive the nodes
	 */
	void collectMatching(DataMap index, Map map, Collection edges, Collection nodes) {
		// iterate all currently selected 
		// check if matching using index
		if (!map.isEmpty()) {
			// For each selected edge with a non-null value, every edge in that value's group is
			// added, including the selected edge itself when it was part of the walk.
			Iterator iter = selectedEdgeIterator();
			while (iter.hasNext()) {
				GraphEdge current = (GraphEdge) iter.next();
				Object value = index.get(current);
				
				// possibly multiple matches
				if (value != null) {
					// collect all possible partners
					Collection partners = (Collection) map.get(value);
					Iterator piter = partners.iterator();
					while (piter.hasNext()) {
						GraphEdge match = (GraphEdge) piter.next();
						// add edge and connected nodes
						edges.add(match); // instance identical
						nodes.add(match.source());
						nodes.add(match.target());
					}
				}
			}
		}
	}

	/**
	 * Selects the edges that are incident to the source and target nodes of the selected edges.
	 */
	void expandEdges() {
		// start with selected nodes
		// iterate over selection and add any connecting edges
		if (!selectedEdges.isEmpty()) {
			HashSet nodes = new HashSet();
			HashSet edges = new HashSet();
		
			// Here POLICY_ALL adds only edges that run from the same source to the same target as
			// a selected edge, that is, parallel edges in the same direction.
			if (policy == POLICY_ALL) {
				// collect all edges connecting the same source and target
				Iterator wIter = selectedEdges.iterator();
				while (wIter.hasNext()) {
					GraphEdge eCurr = (GraphEdge) wIter.next();
					GraphNode nCurr = eCurr.source(); // source
					GraphNode nCurr2 = eCurr.target(); // target
					// add current source and target nodes
					nodes.add(nCurr);
					nodes.add(nCurr2);
					
					// walk the shorter of the outgoing list of the source and the incoming list of the target
					if (nCurr.outDegree() < nCurr2.inDegree()) {
						EdgeCursor lw1 = nCurr.outEdges();
						while (lw1.ok()) {
							GraphEdge eTemp = lw1.edge();
							// Compares by reference against the selected edge's target node.
							if (eTemp.target() == nCurr2) { // instance identity
								edges.add(eTemp);
							}
							lw1.next();
						}
					} else {
						EdgeCursor lw1 = nCurr2.inEdges();
						while (lw1.ok()) {
							GraphEdge eTemp = lw1.edge();
							if (eTemp.source() == nCurr) { // instance identity
								edges.add(eTemp);
							}
							lw1.next();
						}
					}
				}
			
			} else {
				// selected edges, use selected nodes
				Iterator iter = selectedEdges.iterator();
				while (iter.hasNext()) {
					GraphEdge current = (GraphEdge) iter.next();
					// Outside POLICY_ALL, each selected edge and its endpoints are always kept,
					// whatever the policy bits say.
					edges.add(current); // instance identity
					nodes.add(current.source());
					nodes.add(current.target());

					// outgoing edges of source node
					if ((policy & POLICY_SOURCE) == POLICY_SOURCE) {
						EdgeCursor w = current.source().outEdges();
						while (w.ok()) {
							GraphEdge e = w.edge();
							edges.add(e); // instance identity
							nodes.add(e.target());
							w.next();
						}
					}
				
					// incoming edges of target node
					if ((policy & POLICY_TARGET) == POLICY_TARGET) {
						// POLICY_TARGET adds every edge entering the target node together with its
						// far end; edges leaving the target node are not added.
						EdgeCursor w = current.target().inEdges();
						while (w.ok()) {
							GraphEdge e = w.edge();
							edges.add(e);
							nodes.add(e.source());
							w.next();
						}
					}
				}
			}
			
			// add all at once
			selectionModel.selectAll(nodes, edges);
		}
	}

} // class EdgeSelector
