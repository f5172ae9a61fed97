package me.gardavo.venus.base.mvp;

import me.gardavo.venus.module.BasePresenter;

/**
 * A presenter of the base MVP contracts, driving pages of type V.
 */
public interface BaseMvpPresenter<V> extends BasePresenter {
}
