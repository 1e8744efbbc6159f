/*
 * A named bundle of the parts a node realizer is drawn and handled with, one slot per part type;
 * built by the ConfigRegistry.
 */
package app.editor;

class RealizerConfig {
	final String name;
	NodeLabelRealizer nodeLabelRealizer;
	EdgeLabelRealizer edgeLabelRealizer;
	NodeShapeRealizer nodeShapeRealizer;
	EdgeRealizer edgeRealizer;
	NodeDecorator nodeDecorator;
	HitTester hitTester;
	PortRealizer portRealizer;
	GroupRealizer groupRealizer;
	EdgeArrowRealizer edgeArrowRealizer;
	NodeStyle nodeStyle;
	NodeDetailRealizer nodeDetailRealizer;
	app.editor.hierarchy.NodeDescriptor nodeDescriptor;
	NodeHighlight nodeHighlight;
	RealizerListener realizerListener;
	HitRealizer hitRealizer;
	NodeBoundsRealizer boundsRealizer;
	NodeLabelStyle labelStyle;

	RealizerConfig(String name) {
		this.name = name;
	}
}
