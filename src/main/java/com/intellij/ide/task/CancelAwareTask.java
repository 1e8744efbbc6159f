/*
 * Task that runs a caller-supplied Runnable when cancelled.
 */
package com.intellij.ide.task;

class CancelAwareTask extends AbstractTask {

  final Runnable cancelTask;

  CancelAwareTask(Object id, boolean cancellable, Runnable cancelTask) {
    super(id, cancellable);
    this.cancelTask = cancelTask;
  }

  @Override
  public void cancel() {
    // The action runs on every call, so repeated cancels repeat it.
    cancelTask.run();
  }
}
