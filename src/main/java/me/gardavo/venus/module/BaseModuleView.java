package me.gardavo.venus.module;

/**
 * A module page (an activity) driven by a presenter of type P.
 */
public interface BaseModuleView<P> extends BaseView<P> {

    default BaseActivity getActivity() {
        return getBaseActivity();
    }
}
