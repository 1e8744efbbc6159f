/*
 * An edge realizer that holds a path context (a PathEntry) and computes its path through the
 * context's path calculator. It starts on the registry's default context; getPathRegistry hands
 * out the one PathRegistry, whose attach sets another context. The static Class fields cache the
 * registry's slot keys, which classFor resolves from the names h.h.X to app.editor.X.
 */
package app.editor;

import java.awt.geom.Point2D;

public class Host extends ViewportImpl {
	private static final PathRegistry registry = new PathRegistry();
	static Class hooksType;
	static Class rendererType;
	static Class resolverType;
	static Class moverType;
	static Class handlerType;
	static Class edgeBenderType;
	static Class shapeHitTesterType;
	static Class selectorType;
	static Class sizerType;
	static Class strokerType;
	static Class bendCalculatorType;
	static Class snapperType;
	static Class labelerType;
	static Class attachListenerType;
	static Class viewportConsumerType;
	static Class handleResolverType;

	private PathEntry entry = registry.getDefaultContext();

	public Host(Point2D source, Point2D target) {
		super(source, target);
		refresh();
	}

	public static PathRegistry getPathRegistry() {
		return registry;
	}

	static Class classFor(String name) {
		try {
			return Class.forName("app.editor." + name.substring("h.h.".length()));
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	static PathEntry entryOf(Host host) {
		return host.entry;
	}

	static void setEntry(Host host, PathEntry entry) {
		host.entry = entry;
	}

	Tu pathCalculator() {
		return entry.edgeBender;
	}

	/** Recomputes the path through the context's path calculator and repaints. */
	public void refresh() {
		path = calcPath();
		repaint();
	}
}
