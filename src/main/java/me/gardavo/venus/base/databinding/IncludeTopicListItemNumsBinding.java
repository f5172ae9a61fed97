package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout include_topic_list_item_nums: its root view, which the page's binding hands on.
 */
public final class IncludeTopicListItemNumsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private IncludeTopicListItemNumsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTopicListItemNumsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeTopicListItemNumsBinding(rootView);
    }
}
