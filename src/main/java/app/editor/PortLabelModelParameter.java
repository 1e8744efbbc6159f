/*
 * Where a PortLabelModel puts one label: the label's owner and its position (0 to 4 for north,
 * south, east, west and center).
 */
package app.editor;

public class PortLabelModelParameter {
	final Object owner;
	final byte position;

	public PortLabelModelParameter(Object owner, byte position) {
		this.owner = owner;
		this.position = position;
	}
}
