package me.venus.base;

/**
 * The layout variables the MVVM pages bind (the generated BR ids).
 */
public final class BindingKeys {

    /** The page's view model. */
    public static final int viewModel = BR.viewModel;

    private BindingKeys() {
    }
}
