package me.gardavo.venus.base.mvp;

/**
 * A presenter (or page) of the base MVP contracts; V is the page type it drives.
 */
public interface BasePresenter<V> extends me.gardavo.venus.module.BasePresenter {
}
