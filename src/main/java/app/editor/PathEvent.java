/*
 * Marker type of the events a PathListener receives.
 */
package app.editor;

public interface PathEvent {
}
