package app.editor;

/**
 * Resolves the handle to use for a viewport.
 */
public interface HandleResolver {

    /**
     * Returns the handle to be used for the given viewport.
     *
     * @param v the viewport
     * @return the handle for the viewport.
     */
    public Handle resolveHandle(Viewport v);
    
}
