package me.gardavo.venus.module;

/**
 * A presenter that loads a list page by page for pages of type V.
 */
public interface PagedPresenter<V> extends ListPresenter<V> {
}
