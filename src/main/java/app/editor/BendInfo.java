/*
 * What bend dragging knows of the dragged bend; its snap hint is the drag offset from where the
 * bend started.
 */
package app.editor;

import app.geom.Position;

class BendInfo {

    BendInfo(final Bend bend) {
    }

    Object snapHint(final double dx, final double dy) {
        return new Position(dx, dy);
    }
}
