package me.gardavo.venus.base.mvp;

import me.gardavo.venus.module.BasePresenter;

/**
 * A presenter of the base MVP contracts.
 */
public interface IPresenter extends BasePresenter {
}
