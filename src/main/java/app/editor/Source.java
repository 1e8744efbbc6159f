/*
 * Something a Transform scales.
 */
package app.editor;

public interface Source
{
}
