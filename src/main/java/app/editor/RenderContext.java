/*
 * The view a ContextValue names as the one painting.
 */
package app.editor;

public interface RenderContext {
}
