/*
 * Step that walks the edges of a reference node and queues on the router those edges whose mapped
 * source is the start node or not yet visited. Ignored edges and edges coming from the step's own
 * node are skipped.
 */
package app.editor;

import app.graph.EdgeCursor;
import app.graph.GraphEdge;
import app.graph.GraphNode;

final class EdgeSearchIterator implements Step {
    private final GraphNode node;
    private final EdgeCursor cursor;
    private final EdgeRouter router;

    EdgeSearchIterator(EdgeRouter router, GraphNode node, GraphNode reference) {
        this.router = router;
        this.node = node;
        this.cursor = reference.edges();
        this.cursor.toFirst();
    }

    public boolean execute() {
        boolean flag = Edge.controlFlag;
        boolean brk;

        while(true) {
            if (this.cursor.ok()) {
                // Edges are examined only while the router's pending queue is empty, and the loop
                // stops at the first check that finds pending work. execute then returns false if
                // edges remain, or true once the cursor is exhausted.
                brk = this.router.pending.isEmpty();
                if (flag) {
                    break;
                }

                if (brk) {
                    GraphEdge edge = this.cursor.edge();
                    GraphNode source = this.router.nodeMap.lookup(edge.source());
                    if (!edge.isIgnored() && (source == EdgeRouter.getStartNode(this.router) || !this.router.visited.get(source.index())) && source != this.node) {
                        this.router.enqueue(edge);
                    }

                    this.cursor.next();
                    if (!flag) {
                        continue;
                    }
                }
            }

            brk = this.cursor.ok();
            break;
        }

        return !brk;
    }
}
