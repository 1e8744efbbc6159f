/*
 * Callback interface that receives an Edge through handle.
 */
package app.editor;

public interface NodeRealizerListener {
    void handle(Edge edge);
}
