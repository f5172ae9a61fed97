package me.gardavo.venus.module.user.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import me.gardavo.venus.lib.log.Analytics;

/**
 * Reports a page entry's exposure once: the first time the view is laid out and seen on the page's
 * screen, an analytics event "<the view's id name>_exposure" is sent, and the watch ends.
 */
public final class ExposureHelper {

    private ExposureHelper() {
    }

    public static void attach(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (activity.isFinishing() || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String name = view.getId() == View.NO_ID ? "view" : activity.getResources().getResourceEntryName(view.getId());
                Analytics.getInstance().onEvent(name + "_exposure");
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
