package me.gardavo.venus.module;

/**
 * A presenter that loads a list for pages of type V.
 */
public interface ListPresenter<V> extends BasePresenter {
}
