/*
 * Handles the bends of an edge realizer; the bend slot of a path context.
 */
package app.editor;

public interface BendCalculator extends Gb {
}
