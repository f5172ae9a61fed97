package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout view_media_item_qv: its root view, which the page's binding hands on.
 */
public final class ViewMediaItemQvBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ViewMediaItemQvBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediaItemQvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewMediaItemQvBinding(rootView);
    }
}
