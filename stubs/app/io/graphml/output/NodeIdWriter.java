/* Stand-in for the GraphML framework's node id writer: the id an element is written under. */
package app.io.graphml.output;

public interface NodeIdWriter {
	String getId(Object element, Object currentNode, WriterContext context);
}
