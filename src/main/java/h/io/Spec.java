/*
 * A named source of graph text.
 */
package h.io;

public class Spec {
	final String name;
	final String text;

	public Spec(String name, String text) {
		this.name = name;
		this.text = text;
	}

	public String getName() {
		return name;
	}
}
