package me.venus.base;

/**
 * The layout variables the MVVM pages bind (the generated BR ids).
 */
public final class BindingKeys {

    /** The page's view model, which the pages' layouts name vm. */
    public static final int viewModel = BR.vm;

    private BindingKeys() {
    }
}
