/*
 * Polls completion, reads a possibly null result, and cancels pending work.
 */
package com.intellij.ide.task;

import org.jetbrains.annotations.Nullable;

public interface AsyncResult<T> {

  boolean isDone();

  @Nullable
  T getResult();

  void cancel();

}
