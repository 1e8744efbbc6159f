/*
 * A port of a node. Its handlers come from a config of the NodePortRegistry that the class hands
 * out; a new port has the registry's default config.
 */
package app.editor;

public class NodePort {
	private static final NodePortRegistry registry = new NodePortRegistry();

	NodePortConfig config = registry.getDefaultConfig();

	public static NodePortRegistry getRegistry() {
		return registry;
	}
}
