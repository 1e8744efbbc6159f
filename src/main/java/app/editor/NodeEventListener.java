/*
 * Hears node events.
 */
package app.editor;

public interface NodeEventListener {
	void onNodeEvent(NodeEvent e);
}
