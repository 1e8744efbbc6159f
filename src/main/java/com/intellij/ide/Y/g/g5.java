/* Link of the string-hiding key chain that gb implements; it decodes nothing here. */
package com.intellij.ide.Y.g;

public interface g5 {
    long a(long value);

    void a(g5 other);

    boolean b(g5 other);
}
