/*
 * Describes a node of a graph hierarchy.
 */
package app.editor.hierarchy;

public interface NodeDescriptor {
}
