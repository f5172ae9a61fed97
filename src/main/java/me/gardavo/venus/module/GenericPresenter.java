package me.gardavo.venus.module;

/**
 * A presenter that drives pages of type V.
 */
public interface GenericPresenter<V> extends BasePresenter {
}
