package me.gardavo.venus.module;

/**
 * GenericPresenter under the name some contracts (app.bbs.mvp) give it: a presenter that drives pages of type V.
 */
public interface MediaBottomSheet<V> extends GenericPresenter<V> {
}
