/*
 * Cache of one value, such as TaskRegistry's pending lists; its users fill it.
 */
package com.intellij.ide.task;

public class ValueCache<T> {
}
