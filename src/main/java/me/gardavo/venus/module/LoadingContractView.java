package me.gardavo.venus.module;

/**
 * A page that shows loading while its presenter of type P works.
 */
public interface LoadingContractView<P> extends BaseView<P> {
}
