/*
 * Calculates the path of an edge realizer.
 */
package app.editor;

public interface PathCalculator extends Tu {
}
