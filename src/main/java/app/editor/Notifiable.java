/*
 * Marker for callbacks that are notified of events.
 */
package app.editor;

public interface Notifiable {
}
