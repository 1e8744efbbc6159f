/*
 * Graph copy factory that sends node and edge copying to the edit controller and passes graph
 * creation and the pre- and post-copy data calls to a wrapped factory. Only the two element-copy
 * calls are redirected. Every other call reaches the inner factory with its arguments and result
 * unchanged, so the controller decides how elements are copied while the inner factory keeps
 * control of graph-level data.
 */
package app.editor;

import java.util.Map;

import app.graph.BaseGraph;
import app.graph.GraphEdge;
import app.graph.Node;
import app.model.GraphCopyFactory;

/**
 * Instances of this class delegate node and edge copying
 * to the associated EditController and all other calls
 * to the inner factory.
 */
class RealizerFactoryDelegate implements GraphCopyFactory {

    private final GraphCopyFactory innerFactory;
	private final EditController controller;
    
    RealizerFactoryDelegate(final EditController controller, final GraphCopyFactory innerFactory) {
    	this.controller = controller;
        this.innerFactory = innerFactory;
    }
    
    public Node copyNode(final BaseGraph graph, final Node node) {
        return controller.copyNode(graph, node);
    }

    public GraphEdge copyEdge(
            final BaseGraph graph, 
            final Node source, 
            final Node target, 
            final GraphEdge original
    ) {
        // The original edge goes along with its new endpoints, so the controller builds the copy
        // from both.
        return controller.copyEdge(graph, source, target, original);
    }

    public BaseGraph createGraph() {
        return innerFactory.createGraph();
    }

    public void preCopyGraphData(
        final BaseGraph source,
        final BaseGraph copy
    ) {
        innerFactory.preCopyGraphData(source, copy);
    }

    public void postCopyGraphData(
            final BaseGraph source,
            final BaseGraph target,
            final Map nodeMap,
            final Map edgeMap
    ) {
        innerFactory.postCopyGraphData(source, target, nodeMap, edgeMap);
    }
}
