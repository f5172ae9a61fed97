package me.gardavo.venus.module;

/**
 * A presenter of a module contract.
 */
public interface ContractPresenter extends BasePresenter {
}
