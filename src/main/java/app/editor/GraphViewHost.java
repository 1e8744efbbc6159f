/*
 * Gives view code access to its graph, viewport control, refresh, and the enclosing AWT frame and
 * component.
 */
package app.editor;

import java.awt.Component;
import java.awt.Frame;

public interface GraphViewHost {
	
	public Graph getGraph();
	
	public void updateView();
	
    public void setViewport(double xMin, double yMin, double width, double height);
    
    public Frame getFrame();
    
    public Component getComponent();

}
