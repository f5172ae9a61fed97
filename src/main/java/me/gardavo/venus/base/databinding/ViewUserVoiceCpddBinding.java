package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout view_user_voice_cpdd: its root view, which the page's binding hands on.
 */
public final class ViewUserVoiceCpddBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ViewUserVoiceCpddBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserVoiceCpddBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewUserVoiceCpddBinding(rootView);
    }
}
