/* Stand-in for the annotations library's Nullable marker: a value that may be null. */
package org.jetbrains.annotations;

public @interface Nullable {}
