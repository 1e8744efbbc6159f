/*
 * Swing action that asks its controller to align the targets taken from the event, always passing
 * the byte value 0.
 */
package app.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AlignmentAction extends AbstractAction {
   private final AlignmentController controller;

   AlignmentAction(AlignmentController controller, String name) {
      super(name);
      this.controller = controller;
   }

   public void actionPerformed(ActionEvent e) {
      this.controller.align((byte) 0, this.controller.getTargets(e));
   }
}
