package me.gardavo.venus.module;

/**
 * A page that shows members its presenter of type P loads.
 */
public interface BaseMemberView<P> extends BaseView<P> {
}
