/*
 * Receives vertices and edges together with their depth; SegmentCollector buffers the edges and
 * processes them in collect.
 */
package app.editor;

import h.reflect.Arc;
import h.reflect.Vertex;

interface SegmentSink
{	
	public void reset(int depth);
	public boolean collect(int depth);
	
	public void recordEdge(Vertex from, Arc a, Vertex to, int depth);
	public boolean add(Vertex from, Arc arc, Vertex to, int depth);
	public void addNode(Vertex n);
}
