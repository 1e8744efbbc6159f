/*
 * One step of a stepwise job: execute does some of its work and reports whether the step is done.
 */
package app.editor;

interface Step {
	boolean execute();
}
