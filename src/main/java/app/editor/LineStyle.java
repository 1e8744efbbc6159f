/*
 * The stroke of an edge: a BasicStroke with a type. Type 0 is a solid line, any other type is
 * dashed with dashes that many times twice the width. getInstance shares one style per width and
 * type.
 */
package app.editor;

import java.awt.BasicStroke;
import java.util.HashMap;

public class LineStyle extends BasicStroke {
	private static final HashMap instances = new HashMap();
	private final byte type;

	private LineStyle(int width, byte type) {
		super(width, CAP_SQUARE, JOIN_MITER, 10, type == 0 ? null : new float[] {2 * width * type, 2 * width}, 0);
		this.type = type;
	}

	public static LineStyle getInstance(int width, byte type) {
		String key = width + "/" + type;
		LineStyle style = (LineStyle) instances.get(key);
		if (style == null) {
			style = new LineStyle(width, type);
			instances.put(key, style);
		}
		return style;
	}

	public byte getType() {
		return type;
	}
}
