/*
 * Value of the SloppyRectKey hint: while it is set, node boxes are painted as plain filled
 * rectangles without outlines.
 */
package app.editor;

final class SloppyRectValue {
}
