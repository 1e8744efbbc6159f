/*
 * A vertex of a walked graph.
 */
package h.reflect;

public interface Vertex {
}
