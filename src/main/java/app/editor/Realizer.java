/*
 * Something drawn for a graph item, tested by a HitTester.
 */
package app.editor;

public interface Realizer {
}
