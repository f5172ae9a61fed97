package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout view_ktv_share_info: its root view, which the page's binding hands on.
 */
public final class ViewKtvShareInfoBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ViewKtvShareInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKtvShareInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewKtvShareInfoBinding(rootView);
    }
}
