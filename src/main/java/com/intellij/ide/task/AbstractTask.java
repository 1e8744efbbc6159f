/*
 * Base of the tasks: reports done once a result is set. create hands a caller outside the package
 * a task of either kind.
 */
package com.intellij.ide.task;

public abstract class AbstractTask implements AsyncResult<Object> {

  private volatile boolean done;
  private volatile Object result;

  AbstractTask(Object id, boolean cancellable) {
  }

  /**
   * A cancel action gives a CancelAwareTask, none a SimpleTask.
   */
  public static AbstractTask create(Object id, boolean cancellable, Runnable cancelTask) {
    return cancelTask == null ? new SimpleTask(id, cancellable) : new CancelAwareTask(id, cancellable, cancelTask);
  }

  public void setResult(Object result) {
    this.result = result;
    done = true;
  }

  @Override
  public boolean isDone() {
    return done;
  }

  @Override
  public Object getResult() {
    return result;
  }

  @Override
  public abstract void cancel();
}
