/*
 * Thrown by a layout that cannot lay out its graph; the details say why.
 */
package app.layout;

public class LayoutFailure extends Exception {
	public LayoutFailure(String details) {
		super(details);
	}

	public String getDetails() {
		return getMessage();
	}
}
