/*
 * Single-method callback that receives a Viewport.
 */
package app.editor;

public interface ViewportCallback {
    void accept(Viewport viewport);
}
