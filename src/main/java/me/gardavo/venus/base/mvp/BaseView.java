package me.gardavo.venus.base.mvp;

import me.gardavo.venus.module.BasePresenter;

/**
 * A page of the base MVP contracts.
 */
public interface BaseView extends BasePresenter {
}
