package me.gardavo.venus.base.mvp;

/**
 * A presenter class of the base MVP contracts: it holds the page (view, of type V) that it drives,
 * handed in by the MVP page that made it, and lets go of its work in destroy() when the page goes.
 */
public abstract class BasePresenterImpl<V> implements BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** The page went: stop what the presenter runs. */
    public void destroy() {
    }

    @Override
    public void onDestroy() {
        destroy();
    }
}
