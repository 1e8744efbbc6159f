/*
 * Presents a graph's nodes as a two-level Swing tree: a fixed string root whose children are the
 * graph's nodes, each of them a leaf. Child lookups walk the graph's node cursor.
 * fireStructureChanged tells every registered listener that the whole tree under the root must be
 * read again.
 */
package app.editor;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.graph.BaseGraph;
import app.graph.ItemList;
import app.graph.Node;
import app.graph.NodeCursor;

public class GraphTreeModel implements TreeModel {

    private BaseGraph graph;
    private Object rootNode;
    private ItemList listeners;

    public GraphTreeModel(final BaseGraph graph) {
        
        // The other methods compare against this by reference, so the root is whatever object this
        // field holds, and any other object is a leaf with no children.
        this.rootNode = "ROOT";
        
        this.graph = graph;
        this.listeners = new ItemList();
    }

    public Object getChild(final Object parent, final int index) {

        if (parent == rootNode) {

            NodeCursor nc = graph.nodes();

            // Advances the cursor index times, so fetching child k costs k steps; index 2 skips
            // the first two nodes and returns the third.
            for (int i = 0; i < index; i++) {

                nc.next();
            }

            return nc.node();

        } else {

            return null;
        }
    }

    public int getChildCount(final Object parent) {

        return parent == rootNode ? graph.nodeCount() : 0;
    }

    public int getIndexOfChild(final Object parent, final Object child) {

        // Uses the node's own index instead of searching, so the reported position is whatever
        // index() returns.
        return parent == rootNode ? ((Node) child).index() : 0;
    }

    public Object getRoot() {

        return rootNode;
    }

    public boolean isLeaf(final Object node) {

        return node != rootNode;
    }

    public void addTreeModelListener(final TreeModelListener l) {

        listeners.append(l);
    }

    public void removeTreeModelListener(final TreeModelListener l) {

        listeners.remove(l);
    }

    public void valueForPathChanged(final TreePath path, final Object newValue) {

    }

    public void fireStructureChanged() {

        if (!listeners.isEmpty()) {

            // Listeners are copied into a newly allocated array before notifying, so the loop
            // walks that array even if a listener adds or removes listeners during its callback.
            TreeModelListener[] tml =
                new TreeModelListener[listeners.size()];
            listeners.toArray(tml);

            for (int i = 0; i < tml.length; i++) {

                // Each listener gets its own event carrying the root path, which signals that
                // anything below the root may have changed.
                tml[i].treeStructureChanged(
                        new TreeModelEvent(
                                rootNode,
                                new TreePath(rootNode)));
            }
        }
    }
}
