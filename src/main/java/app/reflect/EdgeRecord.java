/*
 * An edge as the reflective walks see it: it gives the end opposite to a given node.
 */
package app.reflect;

public interface EdgeRecord {
	Node opposite(Node node);
}
