/*
 * Turns a zoom combo selection into an action on its zoom control. The first two entries fit the
 * content or the selection, and any other entry is read as a percentage and stored in the zoom
 * model in tenths of a percent. When the text cannot be parsed, the combo shows the model's
 * current zoom instead.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for changes of the zoom combo box.
 */
class ZoomComboListener implements ActionListener {
    
    private final ZoomControl owner;

    ZoomComboListener(final ZoomControl owner) {
        
        this.owner = owner;
    }


    ///////////////////////////////
    // ACTION LISTENER INTERFACE //
    ///////////////////////////////

    public void actionPerformed(ActionEvent e) {
        if(ZoomControl.zoomCombo(owner).getSelectedIndex() == 0) {
            owner.fitContent();
        } else if(ZoomControl.zoomCombo(owner).getSelectedIndex() == 1) {
            owner.fitSelection();
        } else {
            final String itemString =
                ZoomControl.zoomCombo(owner)
                        .getSelectedItem().toString().trim();
            
            String valueString;
            
            // Cuts at the first '%' only when it is not the first character: "125 %" becomes
            // "125", while a leading '%' is kept, fails to parse, and falls into the catch.
            if(itemString.indexOf('%') > 0) {
                valueString =
                        itemString.substring(0, itemString.indexOf('%'))
                                .trim();
            } else {
                valueString = itemString;
            }
            try {
                double value = Double.parseDouble(valueString);
                // Stored as an int in tenths: 125.37 becomes 1253.7, which is truncated to 1253.
                ZoomControl.zoomModel(owner).setZoom((int)(value * 10));
            } catch(Exception x) {
                // restore the current zoom value as text
                int zoomValue = ZoomControl.zoomModel(owner).getZoom();
                // Rebuilds the text from tenths, so a model value of 1253 shows as "125.3%".
                ZoomControl.zoomCombo(owner).setSelectedItem(
                        "" + zoomValue / 10
                        + "." + zoomValue % 10 +"%"
                );
            }
        }
    }
}
