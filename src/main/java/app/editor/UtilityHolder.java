/*
 * Final class with a private constructor, so it can be neither instantiated nor subclassed.
 */
package app.editor;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
