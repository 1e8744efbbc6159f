/*
 * Passes every node event it receives to the dispatcher given at construction, through the static
 * NodeEventDispatcher.dispatch call.
 */
package app.editor;

class NodeEventForwarder implements NodeEventListener {
	private final NodeEventDispatcher dispatcher;
	
	NodeEventForwarder(final NodeEventDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
    public void onNodeEvent(final NodeEvent event) {

        NodeEventDispatcher.dispatch(dispatcher, event);
    }
    
}
