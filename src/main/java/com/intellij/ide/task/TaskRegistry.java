/*
 * Holds one static ValueCache of pending TaskItem lists, shared by every implementer, because
 * interface fields are implicitly static.
 */
package com.intellij.ide.task;

import java.util.List;

public interface TaskRegistry extends RegistryBase {

  ValueCache<List<TaskItem>> pending = new ValueCache<>();

}
