/*
 * Marker of the loads of a GraphLoader: keeps the key of each load it is bound to, in order.
 */
package app.editor.Y;

import java.util.ArrayList;
import java.util.List;

public class t {
	public final List keys = new ArrayList();

	public void bind(Object key) {
		keys.add(key);
	}
}
