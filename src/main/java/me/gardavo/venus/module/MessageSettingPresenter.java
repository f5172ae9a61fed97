package me.gardavo.venus.module;

/**
 * A presenter that drives pages of type V.
 */
public interface MessageSettingPresenter<V> extends BasePresenter {
}
