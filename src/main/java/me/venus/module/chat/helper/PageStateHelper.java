package me.venus.module.chat.helper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A loading state shown in a page's container: it shows while the page's resources load, and hides
 * itself after the loading timeout or when the page hides it.
 */
public class PageStateHelper {
    private final ViewGroup container;
    private final ProgressBar stateView;
    private final Runnable hideTask = this::hide;
    private long loadingTimeout;

    public PageStateHelper(Context context, ViewGroup container) {
        this.container = container;
        stateView = new ProgressBar(context);
        container.addView(stateView);
    }

    public void setPaddingTop(int paddingTop) {
        container.setPadding(container.getPaddingLeft(), paddingTop, container.getPaddingRight(), container.getPaddingBottom());
    }

    public void setLoadingTimeout(long timeout) {
        loadingTimeout = timeout;
        stateView.removeCallbacks(hideTask);
        stateView.postDelayed(hideTask, timeout);
    }

    /** Shows the state again for these types (dimension resources of the type filters), until the timeout. */
    public void applyTypeIds(int[] typeIds) {
        if (typeIds.length > 0) {
            stateView.setMinimumHeight(container.getResources().getDimensionPixelSize(typeIds[0]));
        }
        stateView.setVisibility(ViewGroup.VISIBLE);
        stateView.removeCallbacks(hideTask);
        stateView.postDelayed(hideTask, loadingTimeout);
    }

    public void hide() {
        stateView.setVisibility(ViewGroup.GONE);
    }
}
