/*
 * Something that attaches itself to graphs and detaches from them again.
 */
package app.editor;

public interface PropertyOwner {
}
