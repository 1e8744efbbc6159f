/*
 * An entry of the pending task lists that TaskRegistry holds.
 */
package com.intellij.ide.task;

public interface TaskItem {
}
