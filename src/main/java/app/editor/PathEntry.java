/*
 * One named path context of a PathRegistry: the sixteen components a Host uses, each in its slot.
 */
package app.editor;

class PathEntry {
	final String name;
	hT hooks;
	Bz renderer;
	Th resolver;
	jq mover;
	p handler;
	Tu edgeBender;
	Dh shapeHitTester;
	dl selector;
	Yc sizer;
	Yu stroker;
	Gb bendCalculator;
	wm snapper;
	hQ labeler;
	Nf attachListener;
	Dr viewportConsumer;
	V handleResolver;

	PathEntry(String name) {
		this.name = name;
	}
}
