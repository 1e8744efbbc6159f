/*
 * The slot of a PathEntry that is told once when its context is attached to a Host.
 */
package app.editor;

public interface Nf {
	void accept(Host host);
}
