/*
 * Task whose cancel does nothing; the id and cancellable flag go to AbstractTask.
 */
package com.intellij.ide.task;

class SimpleTask extends AbstractTask {

  SimpleTask(Object id, boolean cancellable) {
    super(id, cancellable);
  }

  @Override
  public void cancel() {
    // nothing to cancel
  }
}
