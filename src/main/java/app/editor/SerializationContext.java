/*
 * Marker type of the context an ObjectSerializer writes, reads and copies values in.
 */
package app.editor;

public interface SerializationContext {
}
