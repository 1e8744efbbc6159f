/*
 * Wraps a single node as a Step, so that EditorContext.handleNode runs for it later. execute
 * always reports true after the call.
 */
package app.editor;

import app.graph.GraphNode;

final class DeferredNodeAction implements Step {
    private final GraphNode node;
    private final EditorContext owner;

    DeferredNodeAction(EditorContext owner, GraphNode node) {
        this.owner = owner;
        this.node = node;
    }

    public boolean execute() {
        owner.handleNode(this.node);
        return true;
    }
}
