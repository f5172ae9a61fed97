package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout include_exclusive_space: its root view, which the page's binding hands on.
 */
public final class IncludeExclusiveSpaceBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private IncludeExclusiveSpaceBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeExclusiveSpaceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeExclusiveSpaceBinding(rootView);
    }
}
