package me.gardavo.venus.base.mvp;

import me.gardavo.venus.module.BasePresenter;

/**
 * A presenter (or page) of the base MVP contracts; V is the page type it drives.
 */
public interface BasePresenter2<V> extends BasePresenter {
}
