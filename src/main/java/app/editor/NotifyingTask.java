/*
 * Layout task that reports failures through the task runner's error display. When it finishes, it
 * refreshes the target, hands any result to the listener and then runs the completion callback.
 */
package app.editor;

import app.layout.LayoutConfig;
import app.layout.LayoutFailure;

class NotifyingTask extends LayoutTask {
   private final ResultListener listener;
   private final Runnable doneListener;
   private final TaskRunner runner;

   NotifyingTask(TaskRunner runner, ReadTask readTask, Graph variant, LayoutConfig layoutConfig, boolean mergeLayout, ResultListener listener, Runnable doneListener) {
      super(runner, readTask, variant, layoutConfig, mergeLayout);
      this.runner = runner;
      this.listener = listener;
      this.doneListener = doneListener;
   }

   protected void onFailure(LayoutFailure failure) {
      this.runner.showError(this.target, failure.getDetails());
   }

   protected void onFinished() {
      super.onFinished();
      this.target.refresh();
      // The listener is called only when both a result and a listener exist. The done callback
      // runs whether or not there was a result.
      if (this.result != null && this.listener != null) {
         this.listener.resultReady(this.result);
      }

      if (this.doneListener != null) {
         this.doneListener.run();
      }

   }
}
