package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout include_zone_dynamic_rel_up: its root view, which the page's binding hands on.
 */
public final class IncludeZoneDynamicRelUpBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private IncludeZoneDynamicRelUpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeZoneDynamicRelUpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeZoneDynamicRelUpBinding(rootView);
    }
}
