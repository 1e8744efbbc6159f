/*
 * Keeps named RealizerConfig bundles, each built from a map keyed by Class objects, and binds them
 * to NodeRealizer instances. A caller fills a map from createMap and registers it with addConfig.
 * It then either reads single parts with getRealizer or binds a node with setRealizer, which runs
 * the config's listener, invalidation and change notification through applyRealizer.
 */
package app.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
  /**
   * Held apart from configs, so getConfigNames does not list it and getRealizer or getConfig
   * cannot find it.
   */
  private final RealizerConfig defaultConfig = new RealizerConfig( "DEFAULT" );
  Map configs = new HashMap();
  /**
   * A live read-only view of the key set: names added or removed later show up here without
   * rebuilding it.
   */
  Set configNames = Collections.unmodifiableSet( configs.keySet() );

  ConfigRegistry() {
  }

  public Map createMap() {
    return new HashMap();
  }

  /**
   * Registering a name that already exists replaces its earlier config; nodes already bound to the
   * old one keep it.
   */
  public void addConfig( String p_configName, Map p_fieldMap ) {
    RealizerConfig c = createConfig( p_configName, p_fieldMap );
    configs.put( p_configName, c );
  }

  
  /**
   * Returns null both for an unknown name and for a class not in the list below, unlike getConfig,
   * which throws. Example: after registering "A" with only NodeStyle.class mapped to s, asking for
   * NodeStyle.class gives s and asking for HitTester.class gives null.
   */
  public Object getRealizer( String p_configName, Class p_class ) {
    RealizerConfig appropriate = (RealizerConfig) configs.get( p_configName );
    if ( appropriate == null ) return null;
    
    // Classes are compared by identity, so a subclass or implementing class passed as p_class
    // matches nothing and falls through to null.
    if ( p_class == NodeLabelRealizer.class ) {
      return appropriate.nodeLabelRealizer;
    }
    if ( p_class == EdgeLabelRealizer.class ) {
      return appropriate.edgeLabelRealizer;
    }
    if ( p_class == NodeShapeRealizer.class ) {
      return appropriate.nodeShapeRealizer;
    }
    if ( p_class == EdgeRealizer.class ) {
      return appropriate.edgeRealizer;
    }
    if ( p_class == NodeDecorator.class ) {
      return appropriate.nodeDecorator;
    }
    if ( p_class == HitTester.class ) {
      return appropriate.hitTester;
    }
    if ( p_class == PortRealizer.class ) {
      return appropriate.portRealizer;
    }
    if ( p_class == GroupRealizer.class ) {
      return appropriate.groupRealizer;
    }
    if ( p_class == EdgeArrowRealizer.class ) {
      return appropriate.edgeArrowRealizer;
    }
    if ( p_class == NodeStyle.class ) {
      return appropriate.nodeStyle;
    }
    if ( p_class == NodeDetailRealizer.class ) {
      return appropriate.nodeDetailRealizer;
    }
    if ( p_class == app.editor.hierarchy.NodeDescriptor.class ) {
      return appropriate.nodeDescriptor;
    }
    if ( p_class == NodeHighlight.class ) {
      return appropriate.nodeHighlight;
    }
    if ( p_class == RealizerListener.class ) {
      return appropriate.realizerListener;
    }
    if ( p_class == HitRealizer.class ) {
      return appropriate.hitRealizer;
    }
    if ( p_class == NodeBoundsRealizer.class ) {
      return appropriate.boundsRealizer;
    }
    if ( p_class == NodeLabelStyle.class ) {
      return appropriate.labelStyle;
    }
    return null;
  }

  RealizerConfig getDefaultConfig() {
    return defaultConfig;
  }

  /**
   * Use this where a missing name is a caller error; the message quotes the requested name.
   */
  RealizerConfig getConfig( String p_configName ) {
    RealizerConfig c = (RealizerConfig) configs.get( p_configName );
    if ( c == null ) {
      throw new IllegalArgumentException( new StringBuffer()
          .append( "Given configuration for GenericNodeRealizer does not exist: \"" )
          .append( p_configName ).append( "\"" )
          .toString() );
    }
    return c;
  }

  public void setRealizer( NodeRealizer node, String configName ) {
    RealizerConfig appropriate = getConfig( configName );
    // Identity check: rebinding a node to the config it already has fires no listener and no
    // change notification.
    if ( node.config != appropriate ) {
      node.config = appropriate;
      applyRealizer( node );
    }
  }

  public Set getConfigNames() {
    return configNames;
  }

  public void removeConfig( String name ) {
    configs.remove( name );
  }

  /**
   * The new config's listener runs before invalidateState and notifyChanged; a config without a
   * listener skips straight to those two calls.
   */
  static void applyRealizer( NodeRealizer node ) {
    final RealizerListener listener = node.config.realizerListener;
    if ( listener != null ) listener.onRealizerChanged( node );
    node.invalidateState();
    node.notifyChanged();
  }

  /**
   * The config built here never goes into configs, so it belongs to this node alone and has no
   * listed name.
   */
  static void assignNewConfig( NodeRealizer node, String name, Map fieldMap ) {
    node.config = createConfig( name, fieldMap );
    applyRealizer( node );
  }


  /**
   * A class missing from fieldMap leaves that field null; a value of the wrong type throws
   * ClassCastException at its cast.
   */
  private static RealizerConfig createConfig( String p_configName, Map fieldMap ) {
    RealizerConfig c = new RealizerConfig( p_configName );

    c.nodeLabelRealizer = (NodeLabelRealizer) fieldMap.get( NodeLabelRealizer.class );
    c.edgeLabelRealizer = (EdgeLabelRealizer) fieldMap.get( EdgeLabelRealizer.class );
    c.nodeShapeRealizer = (NodeShapeRealizer) fieldMap.get( NodeShapeRealizer.class );
    c.edgeRealizer = (EdgeRealizer) fieldMap.get( EdgeRealizer.class );
    c.nodeDecorator = (NodeDecorator) fieldMap.get( NodeDecorator.class );
    c.hitTester = (HitTester) fieldMap.get( HitTester.class );
    c.portRealizer = (PortRealizer) fieldMap.get( PortRealizer.class );
    c.groupRealizer = (GroupRealizer) fieldMap.get( GroupRealizer.class );
    c.edgeArrowRealizer = (EdgeArrowRealizer) fieldMap.get( EdgeArrowRealizer.class );
    c.nodeStyle = (NodeStyle) fieldMap.get( NodeStyle.class );
    c.nodeDetailRealizer = (NodeDetailRealizer) fieldMap.get( NodeDetailRealizer.class );
    c.nodeDescriptor = (app.editor.hierarchy.NodeDescriptor) fieldMap.get( app.editor.hierarchy.NodeDescriptor.class );
    c.nodeHighlight = (NodeHighlight) fieldMap.get( NodeHighlight.class );
    c.realizerListener = (RealizerListener) fieldMap.get( RealizerListener.class );
    c.hitRealizer = (HitRealizer) fieldMap.get( HitRealizer.class );
    c.boundsRealizer = (NodeBoundsRealizer) fieldMap.get( NodeBoundsRealizer.class );
    c.labelStyle = (NodeLabelStyle) fieldMap.get( NodeLabelStyle.class );
    return c;
  }

}
