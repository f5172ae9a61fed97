package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout include_topic_item_user: its root view, which the page's binding hands on.
 */
public final class IncludeTopicItemUserBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private IncludeTopicItemUserBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTopicItemUserBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeTopicItemUserBinding(rootView);
    }
}
