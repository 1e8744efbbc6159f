/*
 * Slot of a RealizerConfig: told when a node realizer is bound to the config.
 */
package app.editor;

public interface RealizerListener {
	void onRealizerChanged(NodeRealizer realizer);
}
