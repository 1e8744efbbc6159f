/*
 * Toolbar step that marks the node the walk starts from as visited, so no walk comes back into it.
 */
package app.editor;

final class ToolbarButton implements Step {
	private final Toolbar owner;

	ToolbarButton(Toolbar owner) {
		this.owner = owner;
	}

	public boolean execute() {
		owner.visited.set(Toolbar.createContext(owner).index());
		return true;
	}
}
