/*
 * Phase listener that ignores both the started and the finished callbacks.
 */
package app.editor;

class NullListener implements PhaseListener {
   public void started() {
   }

   public void finished() {
   }
}
