/*
 * Toolbar action that toggles between fitting all content into the view and restoring the zoom and
 * centre saved before the fit. It listens to the view's property changes. Any zoom, viewpoint or
 * bounds change that it did not cause itself clears the fitting state, so the next click fits
 * again instead of restoring.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

class FitContentToggleAction extends AbstractAction implements PropertyChangeListener {
    private boolean fitting;
    private double savedZoom;
    private Point2D savedCenter;
    /**
     * This is set while actionPerformed changes the view, so the property events that result do
     * not reset fitting.
     */
    private boolean updating;
    private boolean animateFit;
    private final NavigationComponent navigation;

    public FitContentToggleAction(NavigationComponent navigation, Icon icon) {
        this.navigation = navigation;
        if (icon != null) {
            this.putValue(Action.SMALL_ICON, icon);
        }

        this.putValue(Action.SHORT_DESCRIPTION, "Toggle Fit Content");
        navigation.controller.getView().addPropertyChangeListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        this.updating = true;
        // The animation setting is re-read on every click. When the client property is absent, the
        // previous value stays, and it starts as false.
        Object animate = this.navigation.getClientProperty("NavigationComponent.AnimateFitContent");
        if (animate != null) {
            this.animateFit = "True".equalsIgnoreCase(String.valueOf(animate));
        }

        if (this.fitting) {
            // A fresh copy of the saved centre point is passed to the controller.
            this.navigation.controller.setZoomAndCenter(this.savedZoom, new Point2D.Double(this.savedCenter.getX(), this.savedCenter.getY()), this.animateFit);
            this.fitting = false;
            this.navigation.controller.updateView();
        } else {
            this.fitting = true;
            // Zoom and centre are captured before fitting, and they are used only while fitting is
            // true.
            this.savedZoom = this.navigation.controller.getZoom();
            this.savedCenter = this.navigation.controller.getCenter();
            this.navigation.controller.fitContent(this.animateFit);
            this.navigation.controller.updateView();
        }

        this.updating = false;
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (("Zoom".equals(e.getPropertyName()) || "ViewPoint".equals(e.getPropertyName()) || "Bounds".equals(e.getPropertyName())) && !this.updating) {
            this.fitting = false;
        }

    }
}
