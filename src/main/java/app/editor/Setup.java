/*
 * Prepares an object before its work starts; setup reports whether it succeeded.
 */
package app.editor;

interface Setup {
	boolean setup();
}
