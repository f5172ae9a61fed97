package me.gardavo.venus.module;

/**
 * A page that shows a list its presenter of type P loads.
 */
public interface BaseListView<P> extends BaseView<P> {
}
