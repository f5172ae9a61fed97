package me.gardavo.venus.module;

/**
 * A presenter that drives pages of type V.
 */
public interface ViewPresenter<V> extends BasePresenter {
}
