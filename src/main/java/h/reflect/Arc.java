/*
 * An arc of a walked graph.
 */
package h.reflect;

public interface Arc {
}
