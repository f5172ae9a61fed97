package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout public_item_name_area: its root view, which the page's binding hands on.
 */
public final class PublicItemNameAreaBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private PublicItemNameAreaBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicItemNameAreaBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PublicItemNameAreaBinding(rootView);
    }
}
