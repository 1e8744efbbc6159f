/*
 * The box in which a dragged bend's own position dominates its neighbours'.
 */
package app.editor;

public interface DominanceBox {
}
