/*
 * A step of a search process.
 */
package app.editor;

interface SearchStep extends Step {
}
