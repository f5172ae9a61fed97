package me.venus.base.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;

/** Small view helpers of the pages: the status bar's room, and toasts (handed on to AppCommonUtils). */
public final class UiUtils {

    private UiUtils() {
    }

    /** Makes view as tall as the status bar, so the content below starts under it. */
    public static void setStatusBarPadding(View view) {
        if (view == null || !(view.getContext() instanceof android.app.Activity)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = ImmersionBar.getStatusBarHeight((android.app.Activity) view.getContext());
            view.setLayoutParams(lp);
        }
    }

    public static void showToast(String text) {
        AppCommonUtils.showToast(text);
    }

    public static void showToastRes(@StringRes int resId) {
        AppCommonUtils.showToastRes(resId);
    }
}
