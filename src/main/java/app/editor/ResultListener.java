/*
 * Told the result of a background load or layout.
 */
package app.editor;

public interface ResultListener {
	void accept(Object result);

	default void resultReady(Object result) {
		accept(result);
	}
}
