/*
 * Checks that AbstractTask reports done and its result once set. The cancel callback runs on every
 * cancel call when the task was created cancel-aware.
 */
package com.intellij.ide.task;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TaskTest {

  @Test
  public void pollReadAndCancel() {
    AtomicInteger cancels = new AtomicInteger();
    AbstractTask aware = AbstractTask.create("load", true, cancels::incrementAndGet);
    assertFalse(aware.isDone());
    assertNull(aware.getResult());
    aware.setResult("graph");
    assertTrue(aware.isDone());
    assertEquals("graph", aware.getResult());
    aware.cancel();
    aware.cancel();
    // Two cancels run the callback twice; repeated calls are not merged.
    assertEquals(2, cancels.get());

    AbstractTask simple = AbstractTask.create("save", false, null);
    simple.setResult(7);
    // A task that is not cancel-aware, with no callback, keeps its result after cancel.
    simple.cancel();
    assertTrue(simple.isDone());
    assertEquals(7, simple.getResult());
  }
}
