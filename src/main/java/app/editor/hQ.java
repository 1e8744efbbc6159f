/*
 * The labeler slot of a PathEntry; nothing calls a member on it.
 */
package app.editor;

public interface hQ {
}
