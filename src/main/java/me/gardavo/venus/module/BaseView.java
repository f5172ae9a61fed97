package me.gardavo.venus.module;

/**
 * A page of a module MVP contract, driven by a presenter of type P.
 */
public interface BaseView<P> extends BasePresenter {
}
