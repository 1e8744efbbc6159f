/*
 * Runs a load on top of BaseTask: onLoad resolves a root node from the request data and, when one
 * is found, subscribes the graph and a HandleListener through a handle made by the owning
 * GraphLoader. onStart schedules a StartTask after the base start. onFinish passes a non-null
 * result to the listener and then runs the done callback. rootNode and handle are volatile, so the
 * values onLoad writes are visible to the callbacks that read them.
 */
package app.editor;

class LoadingTask extends BaseTask
{
	private final GraphLoader owner;
	private final ResultListener listener;
	private final Runnable doneListener;
	private volatile h.tree.Node rootNode;
	private volatile h.tree.Subscription handle;
	
	LoadingTask(GraphLoader owner, EditorPanel view, Graph graph, h.io.Spec source, boolean lockGui, ResultListener listen, Runnable doneListen)
	{
		super(owner, view, graph, source, lockGui);
		this.owner = owner;
		this.listener = listen;
		this.doneListener = doneListen;
	}
	
	protected void onLoad(final h.io.Request request)
	{
		app.editor.Y.t marker = (app.editor.Y.t)this.cache.get(GraphLoader.entryClass == null ? (GraphLoader.entryClass = GraphLoader.classFor("h.h.Y.t")) : GraphLoader.entryClass);
		if (marker != null)
			marker.bind(this.key);
		this.handle = this.owner.createHandle();
		this.handle.setActive(true);
		this.rootNode = owner.resolve(this.graph, this.key, request.getData());
		// When resolve yields null, the other resolve overload gets the same key and data instead,
		// and the handle made above is kept but receives nothing.
		if (this.rootNode != null)
		{
			// Wrapping happens before the field is read again, so onCancel later removes the
			// wrapped node.
			if (this.owner.getSettings().isSimplified())
				this.rootNode = h.tree.Wrapper.wrap(this.rootNode);
			this.handle.add(this.graph);
			this.handle.add(new HandleListener(this));
		}
		else
		{
			this.owner.resolve(this.key, request.getData());
		}
	}
	
	/**
	 * Static accessors that give code outside this class access to the handle field.
	 */
	static h.tree.Subscription getHandle(LoadingTask l)
	{
		return l.handle;
	}
	
	static h.tree.Subscription setHandle(LoadingTask l, h.tree.Subscription handle)
	{
		return l.handle = handle;
	}
	
	@Override
	void onStart()
	{
		super.onStart();
		this.schedule(new StartTask(this));
	}
	
	@Override
	protected void onCancel(h.io.Request request)
	{
		// Removal is attempted only when onLoad has set both the handle and the root node.
		if (this.handle != null && this.rootNode != null)
			this.handle.remove(rootNode);
	}
	
	@Override
	protected void onFinish()
	{
		super.onFinish();
		if (this.result != null && this.listener != null)
			this.listener.accept(this.result);
		// The done callback runs even when there is no result or no listener.
		if (this.doneListener != null)
			this.doneListener.run();
	}
}
