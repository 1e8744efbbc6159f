/*
 * Receives one callback for each node added and one for each node removed.
 */
package app.editor;

import app.graph.Node;

/**
 * Listener interface for node related events.
 */
public interface NodeChangeListener {

    public void onNodeAdded(Node node);
    
    public void onNodeRemoved(Node node);
}
