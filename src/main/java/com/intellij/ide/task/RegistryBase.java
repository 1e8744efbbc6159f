/*
 * Marker for the registries of this package.
 */
package com.intellij.ide.task;

public interface RegistryBase {
}
