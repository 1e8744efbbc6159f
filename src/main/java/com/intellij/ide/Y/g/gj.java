/* Helper of the string-hiding key chain that gb calls; each body is the least that compiles and decodes nothing. */
package com.intellij.ide.Y.g;

public class gj {
    static void a(boolean check) {
    }

    static g5 a(g5 left, g5 right) {
        return null;
    }

    void c() {
    }

    void d() {
    }
}
