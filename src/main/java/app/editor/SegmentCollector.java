/*
 * Gathers arcs into a selection the caller owns. add and addNode put vertices into the target
 * collection and record their depth in an index, and recordEdge buffers each edge as three
 * parallel lists. collect then adds each buffered arc whose two end vertices are both targets and
 * exactly one depth apart, and it always empties the buffers. Both caller collections are written
 * to directly.
 */
package app.editor;

import h.reflect.Arc;
import h.reflect.NodeIndex;
import h.reflect.Vertex;
import java.util.ArrayList;
import java.util.Collection;

class SegmentCollector implements SegmentSink
{	
	private final Collection targets;
	private final Collection selected;
	private final ArrayList fromNodes;
	private final ArrayList edges;
	private final ArrayList toNodes;
	private final NodeIndex depths;
	
	SegmentCollector(Collection targTreeNodes, Collection targArcs)
	{
		targets = targTreeNodes;
		selected = targArcs;
		depths = h.util.Indexes.create();
		fromNodes = new ArrayList();
		edges = new ArrayList();
		toNodes = new ArrayList();
	}	
	
	public void reset(int depth)
	{
	}
	
	public boolean collect(int depth)
	{
		boolean flag = Edge.controlFlag;
		for (int i = 0, siz = edges.size(); i < siz; ++i)
		{
			Arc a = (Arc)edges.get(i);
			boolean b = selected.contains(a);
			if (flag)
				return b;
			if (!b)
			{
				Object from = fromNodes.get(i);
				Object to = toNodes.get(i);
				// With from at depth 2 and to at depth 3, the arc is selected; reversed depths or
				// equal depths leave it out.
				if (targets.contains(from) && targets.contains(to) && (depths.getInt(from) + 1) == depths.getInt(to))
					selected.add(a);
			}
			if (flag)
				break;
		}	
		fromNodes.clear();
		edges.clear();
		toNodes.clear();
		return true;
	}
	
	public void recordEdge(Vertex from, Arc a, Vertex to, int depth)
	{
		this.fromNodes.add(from);
		this.edges.add(a);
		this.toNodes.add(to);
	}
	
	public boolean add(Vertex from, Arc arc, Vertex to, int depth)
	{
		targets.add(to);
		depths.put(to, depth);
		return true;
	}
	
	public void addNode(Vertex n)
	{
		targets.add(n);
		depths.put(n, 0);
	}
}
