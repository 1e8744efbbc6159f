/*
 * Keys of the graph data maps that hold an edge's source and target values.
 */
package app.data;

public final class DataKeys {
	public static final Object SOURCE_KEY = "DataKeys.SOURCE_KEY";
	public static final Object TARGET_KEY = "DataKeys.TARGET_KEY";
}
