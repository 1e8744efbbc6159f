/*
 * Graph callback that detaches each processed graph from one property owner. When the graph is a
 * Graph whose owner is that same object, it also clears the graph's owner.
 */
package app.editor;

import app.graph.BaseGraph;

/**
 * Used to detach graphs from a {@link PropertyOwner} instance.
 */
class OwnerDetachListener implements GraphCallback {
    
    private final PropertyOwner owner;
    
    OwnerDetachListener(final PropertyOwner owner) {
        
        this.owner = owner;
    }

    public void process(final BaseGraph owned) {
        
        owned.detach(owner);
        
        if(owned instanceof Graph){
            
            final Graph graph = (Graph) owned;
            // Identity check, so a graph owned by a different owner keeps its owner.
            if(graph.getOwner() == owner) {
                
                graph.setOwner(null);
            }
        }
    }
}
