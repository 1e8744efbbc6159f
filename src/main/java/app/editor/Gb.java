/*
 * The bend slot of a PathEntry: what handles an edge's bends in a path context.
 */
package app.editor;

public interface Gb {
}
