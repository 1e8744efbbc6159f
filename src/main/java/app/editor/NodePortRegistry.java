/*
 * Keeps a map from names to port configs, each built from an interface-to-implementation map, and
 * attaches those configs to node ports by name. Callers fill a map from createConfigMap, register
 * it under a name, and then call applyConfig to set that config on a port; getConfigValue reads
 * one slot back. The names set is a live, read-only view of the map's keys. The default config is
 * held apart from the map and is reached only through getDefaultConfig.
 */
package app.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named configs for {@link NodePort} instances.
 * <p>
 * A config is a set of key-value pairs that is associated with a
 * specific name. A config key is the .class of an interface, a config
 * value is an implementation of that interface.
 * </p><p>
 * A config can be registered with this registry under a certain name.
 * Configs can be unregistered again. A registered config can be
 * applied to a node port.
 * </p><p>
 * There is a builtin config named "DEFAULT".
 * </p>
 */
public final class NodePortRegistry {
    
    final Map configs;
    final Set names;
    final NodePortConfig defaultConfig;
    
    /**
     * Creates a new instance of <code>NodePortRegistry</code>.
     */
    NodePortRegistry() {
        
        configs = new HashMap();
        // A view over the keys rather than a copy: names added by register or dropped by
        // unregister show up in it at once, and callers cannot modify it.
        names = Collections.unmodifiableSet(configs.keySet());
        
        // No handler slots are assigned here, and this config is not put into configs, so
        // "DEFAULT" is not among the names.
        defaultConfig = new NodePortConfig("DEFAULT");
    }
    /**
     * Returns a {@link java.util.Map} to be used as configs 
     * by {@link #register(String, Map)}.
     * @return a map that can be used to create a config.
     */
    public Map createConfigMap(){
        return new HashMap();
    }
    /**
     * Registers a config with this registry under name. Only the values
     * stored under the supported interface classes are taken from the map.
     * @param name the name to register the config under.
     * @param configsMap should be a {@link java.util.Map} that was
     *        created by a call to {@link #createConfigMap()}.
     */
    public void register(final String name, final Map configsMap){
        
        // A fresh config is built on every call. Each of the seven interface keys that is absent
        // from the map leaves its slot null, and any other keys in the map are ignored.
        final NodePortConfig config = new NodePortConfig(name); 
        
        // A value of the wrong type under one of these keys makes its cast throw
        // ClassCastException before anything is stored.
        config.painter =
            (PortPainter) configsMap.get(PortPainter.class);
        config.hitTest =
            (PointHitTest) configsMap.get(PointHitTest.class);
        config.intersectionTest =
            (PortIntersectionTest) configsMap.get(PortIntersectionTest.class);
        config.boundsProvider =
            (PortBoundsProvider) configsMap.get(PortBoundsProvider.class);
        config.selectionHandler =
            (PortSelectionHandler) configsMap.get(PortSelectionHandler.class);
        config.highlighter =
            (PortHighlighter) configsMap.get(PortHighlighter.class);
        config.shapeProvider =
            (PortShapeProvider) configsMap.get(PortShapeProvider.class);
                
          
        // Stored last, so a failed cast above leaves the registry unchanged. Registering an
        // existing name replaces the old config, but ports that already hold the old object keep
        // it.
        configs.put(name, config);
    }
    /**
     * Removes the config registered under the given name.
     * @param name config name.
     */
    public void unregister(final String name){
        // Unknown names are ignored, and ports already given this config keep their reference to
        // it.
        configs.remove(name); 
    }
    /**
     * Returns a set of names of all currently registered configs.
     * @return an unmodifiable set of registered config names.
     */
    public Set getNames(){
        return names;
    }
    /**
     * Applies a config of this registry to a node port.
     * @param nodePort node port.
     * @param configName config name.
     * @throws IllegalArgumentException iff no node port config with 
     * 	specified name is registered.
     */
    public void applyConfig(final NodePort nodePort, final String configName){
        
        final NodePortConfig config =
            (NodePortConfig) configs.get(configName);
        
        // Unregistered names end here with IllegalArgumentException, and the port is left
        // untouched.
        if(config == null){
            throw new IllegalArgumentException(
                "NodePort configuration does not "+
                    "exist: \""+configName+"\""
            );
        }
        // Writes only when the port holds a different config object, so applying the same name
        // again changes nothing.
        if(nodePort.config != config){
            nodePort.config = config;
        }
    }
    /**
     * Returns a value associated with a key in the param config.
     * @param name config name.
     * @param key of a config key.
     * @return a value found at <code>key</code> in the param config,
     *         or <code>null</code>.
     */
	public Object getConfigValue(final String name, final Class key) {
        // Reads the stored slot, so an unknown name, or any key other than the seven interface
        // classes, gives null. Keys are matched by identity, so a subinterface or an
        // implementation class used as the key also gives null.
        final NodePortConfig config =
            (NodePortConfig) configs.get(name);
        
        if(config == null) {
        	return null;
        } else if(key == PortPainter.class) {
        	return config.painter;
        } else if(key == PointHitTest.class) {
        	return config.hitTest;
        } else if(key == PortIntersectionTest.class) {
        	return config.intersectionTest;
        } else if(key == PortBoundsProvider.class) {
        	return config.boundsProvider;
        } else if(key == PortSelectionHandler.class) {
        	return config.selectionHandler;
        } else if(key == PortHighlighter.class) {
        	return config.highlighter;
        } else if(key == PortShapeProvider.class) {
        	return config.shapeProvider;
        }return null;
    }
    
    /////////////////
    // PACKAGE API //
    /////////////////
    
    NodePortConfig getDefaultConfig() {
        
        // This config is not in configs, so applyConfig cannot reach it by name; this method is
        // the only way to get it.
        return defaultConfig;
    }
}
