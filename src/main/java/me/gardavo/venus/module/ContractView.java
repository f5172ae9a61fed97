package me.gardavo.venus.module;

/**
 * A page of a module contract, driven by a presenter of type P.
 */
public interface ContractView<P> extends BaseView<P> {
}
