/*
 * Hears a phase of work start and finish.
 */
package app.editor;

public interface PhaseListener {
	void started();

	void finished();
}
