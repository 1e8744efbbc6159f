/*
 * Keeps named contexts, each a PathEntry filled from a map keyed by Class objects, and lets
 * callers fetch one component of a context by its class or attach a whole context to a Host.
 * createTypeMap gives a starter map holding the two required components; the caller adds its own
 * entries, passes the map to register under a name, and then uses lookup or attach with that same
 * name. Every class key is resolved lazily through Host.classFor and cached in a static field on
 * Host, so register and lookup compare against the same Class instances. The default context is
 * built separately and is never placed in the contexts map.
 */
package app.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PathRegistry
{
	/**
	 * Built once in the constructor with only the bend calculator and edge bender set;
	 * getDefaultContext returns it, but lookup and attach cannot reach it by name.
	 */
	private final PathEntry defaultContext;
	/**
	 * Context name to PathEntry; registering an existing name replaces the earlier entry.
	 */
	Map contexts;
	/**
	 * Read-only live view of the map's keys, so names added or removed later show up in it without
	 * rebuilding.
	 */
	Set contextNames;
	
	PathRegistry()
	{
		defaultContext = new PathEntry("DEFAULT");
		defaultContext.bendCalculator = new BendAdder();
		defaultContext.edgeBender = new DefaultEdgeBender();
		contexts = new HashMap();
		contextNames = Collections.unmodifiableSet(contexts.keySet());
	}
	
	/**
	 * Each call returns a new mutable map seeded with new BendAdder and DefaultEdgeBender
	 * instances under the two class keys that register requires, so a caller who adds only
	 * optional components still passes those checks.
	 */
	public Map createTypeMap()
	{
		Map m = new HashMap();
		m.put(Host.bendCalculatorType == null ? (Host.bendCalculatorType = Host.classFor("h.h.Gb")) : Host.bendCalculatorType, new BendAdder());
		m.put(Host.edgeBenderType == null ? (Host.edgeBenderType = Host.classFor("h.h.Tu")) : Host.edgeBenderType, new DefaultEdgeBender());
		return m;
	}
	
	/**
	 * Copies the value for each known class key from typeMap into a new entry; a missing key
	 * leaves that slot null, and a value of the wrong type throws ClassCastException from its
	 * cast.
	 */
	public void register(String contextName, Map typeMap)
	{
		PathEntry entry = new PathEntry(contextName);
		entry.hooks = (hT)typeMap.get(Host.hooksType == null ? (Host.hooksType = Host.classFor("h.h.hT")) : Host.hooksType);
		entry.renderer = (Bz)typeMap.get(Host.rendererType == null ? (Host.rendererType = Host.classFor("h.h.Bz")) : Host.rendererType);
		entry.resolver = (Th)typeMap.get(Host.resolverType == null ? (Host.resolverType = Host.classFor("h.h.Th")) : Host.resolverType);
		entry.mover = (jq)typeMap.get(Host.moverType == null ? (Host.moverType = Host.classFor("h.h.jq")) : Host.moverType);
		entry.handler = (p)typeMap.get(Host.handlerType == null ? (Host.handlerType = Host.classFor("h.h.p")) : Host.handlerType);
		entry.edgeBender = (Tu)typeMap.get(Host.edgeBenderType == null ? (Host.edgeBenderType = Host.classFor("h.h.Tu")) : Host.edgeBenderType);
		entry.shapeHitTester = (Dh)typeMap.get(Host.shapeHitTesterType == null ? (Host.shapeHitTesterType = Host.classFor("h.h.Dh")) : Host.shapeHitTesterType);
		entry.selector = (dl)typeMap.get(Host.selectorType == null ? (Host.selectorType = Host.classFor("h.h.dl")) : Host.selectorType);
		entry.sizer = (Yc)typeMap.get(Host.sizerType == null ? (Host.sizerType = Host.classFor("h.h.Yc")) : Host.sizerType);
		entry.stroker = (Yu)typeMap.get(Host.strokerType == null ? (Host.strokerType = Host.classFor("h.h.Yu")) : Host.strokerType);
		entry.bendCalculator = (Gb)typeMap.get(Host.bendCalculatorType == null ? (Host.bendCalculatorType = Host.classFor("h.h.Gb")) : Host.bendCalculatorType);
		entry.snapper = (wm)typeMap.get(Host.snapperType == null ? (Host.snapperType = Host.classFor("h.h.wm")) : Host.snapperType);
		entry.labeler = (hQ)typeMap.get(Host.labelerType == null ? (Host.labelerType = Host.classFor("h.h.hQ")) : Host.labelerType);
		entry.attachListener = (Nf)typeMap.get(Host.attachListenerType == null ? (Host.attachListenerType = Host.classFor("h.h.Nf")) : Host.attachListenerType);
		entry.viewportConsumer = (Dr)typeMap.get(Host.viewportConsumerType == null ? (Host.viewportConsumerType = Host.classFor("h.h.Dr")) : Host.viewportConsumerType);
		entry.handleResolver = (V)typeMap.get(Host.handleResolverType == null ? (Host.handleResolverType = Host.classFor("h.h.V")) : Host.handleResolverType);
		
		// These checks run after every slot is copied, so the entry is stored only when both
		// required components are present; otherwise the registry is left unchanged.
		if (entry.edgeBender == null)
			throw new IllegalArgumentException("Need PathCalculator instance!");
		if (entry.bendCalculator == null)
			throw new IllegalArgumentException("Need BendHandler instance!");
		// The replaced entry object is not touched, so a host that already holds it keeps it.
		contexts.put(contextName, entry);
	}
	
	/**
	 * Returns null for an unknown name, for a class that matches no key, and for a slot left empty
	 * at registration. Keys are compared with ==, so a subclass or an implemented interface of a
	 * key class does not match; for example, only the exact class cached in Host.edgeBenderType
	 * returns the edge bender.
	 */
	public Object lookup(String contextName, Class klass)
	{
		PathEntry entry = (PathEntry)contexts.get(contextName);
		if (entry == null)
			return null;
		if (klass == (Host.hooksType == null ? (Host.hooksType = Host.classFor("h.h.hT")) : Host.hooksType))
			return entry.hooks;
		if (klass == (Host.rendererType == null ? (Host.rendererType = Host.classFor("h.h.Bz")) : Host.rendererType))
			return entry.renderer;
		if (klass == (Host.resolverType == null ? (Host.resolverType = Host.classFor("h.h.Th")) : Host.resolverType))
			return entry.resolver;
		if (klass == (Host.moverType == null ? (Host.moverType = Host.classFor("h.h.jq")) : Host.moverType))
			return entry.mover;
		if (klass == (Host.handlerType == null ? (Host.handlerType = Host.classFor("h.h.p")) : Host.handlerType))
			return entry.handler;
		if (klass == (Host.edgeBenderType == null ? (Host.edgeBenderType = Host.classFor("h.h.Tu")) : Host.edgeBenderType))
			return entry.edgeBender;
		if (klass == (Host.shapeHitTesterType == null ? (Host.shapeHitTesterType = Host.classFor("h.h.Dh")) : Host.shapeHitTesterType))
			return entry.shapeHitTester;
		if (klass == (Host.selectorType == null ? (Host.selectorType = Host.classFor("h.h.dl")) : Host.selectorType))
			return entry.selector;
		if (klass == (Host.sizerType == null ? (Host.sizerType = Host.classFor("h.h.Yc")) : Host.sizerType))
			return entry.sizer;
		if (klass == (Host.strokerType == null ? (Host.strokerType = Host.classFor("h.h.Yu")) : Host.strokerType))
			return entry.stroker;
		if (klass == (Host.bendCalculatorType == null ? (Host.bendCalculatorType = Host.classFor("h.h.Gb")) : Host.bendCalculatorType))
			return entry.bendCalculator;
		if (klass == (Host.snapperType == null ? (Host.snapperType = Host.classFor("h.h.wm")) : Host.snapperType))
			return entry.snapper;
		if (klass == (Host.labelerType == null ? (Host.labelerType = Host.classFor("h.h.hQ")) : Host.labelerType))
			return entry.labeler;
		if (klass == (Host.attachListenerType == null ? (Host.attachListenerType = Host.classFor("h.h.Nf")) : Host.attachListenerType))
			return entry.attachListener;
		if (klass == (Host.viewportConsumerType == null ? (Host.viewportConsumerType = Host.classFor("h.h.Dr")) : Host.viewportConsumerType))
			return entry.viewportConsumer;
		if (klass == (Host.handleResolverType == null ? (Host.handleResolverType = Host.classFor("h.h.V")) : Host.handleResolverType))
			return entry.handleResolver;
		return null;
	}
	
	PathEntry getDefaultContext()
	{
		return defaultContext;
	}
	
	/**
	 * Throws IllegalArgumentException for an unknown name and returns early if the host already
	 * holds this same entry, so attaching twice neither runs the attach listener nor refreshes again.
	 */
	public void attach(Host host, String contextName)
	{
		PathEntry entry = (PathEntry)contexts.get(contextName);
		if (entry == null)
			throw new IllegalArgumentException();
		if (Host.entryOf(host) == entry)
			return;
		Host.setEntry(host, entry);
		// The attach listener runs after setEntry, so it sees the new entry through Host.entryOf;
		// refresh comes last.
		if (Host.entryOf(host).attachListener != null)
		{
			Host.entryOf(host).attachListener.accept(host);
		}
		host.refresh();
	}
	
	/**
	 * The same unmodifiable view is returned on every call, so callers cannot change registrations
	 * through it.
	 */
	public Set getContextNames()
	{
		return contextNames;
	}
	
	/**
	 * Removing an unknown name does nothing; hosts already attached keep their entry.
	 */
	public void unregister(String contextName)
	{
		contexts.remove(contextName);
	}
	
}
