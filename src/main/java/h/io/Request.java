/*
 * One read of a Spec: the lines of its text.
 */
package h.io;

public class Request {
	private final String[] data;

	public Request(Spec spec) {
		data = spec.text.split("\\R");
	}

	public String[] getData() {
		return data;
	}
}
