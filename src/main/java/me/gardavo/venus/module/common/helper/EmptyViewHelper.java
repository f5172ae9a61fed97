/*
 * Inflates an empty-state layout into a caller's container and exposes its message, action and
 * no-data views. attachView must run first. Until then every setter and show/hide call returns
 * without effect, because the cached views are still null. Calling attachView again adds another
 * copy and repoints the fields to that copy.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.venus.base.ResourceIds;

public class EmptyViewHelper {
    private View emptyLayout;
    private TextView messageView;
    private TextView actionView;
    private View noDataView;
    private Context context;

    public EmptyViewHelper(Context context) {
        this.context = context;
    }

    public void attachDefault(ViewGroup viewGroup) {
        attachView(viewGroup, null);
    }

    public void attachView(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        // Inflated without a root, so the layout_ attributes on the layout's root are dropped.
        // With null layoutParams, addView applies the parent's defaults.
        emptyLayout = LayoutInflater.from(context)
                .inflate(ResourceIds.LayoutIds.empty_view, null, false);
        if (layoutParams != null) {
            emptyLayout.setLayoutParams(layoutParams);
        }
        noDataView = emptyLayout.findViewById(ResourceIds.ViewIds.no_data);
        messageView = emptyLayout.findViewById(ResourceIds.ViewIds.empty_message);
        actionView = emptyLayout.findViewById(ResourceIds.ViewIds.empty_action);
        // Added only after the child views are looked up, so the fields are set before the layout
        // joins the hierarchy.
        viewGroup.addView(emptyLayout);
    }

    public void setMessage(String message) {
        if (messageView == null) return;
        messageView.setText(message);
    }

    public void setMessageRes(int res) {
        if (messageView == null) return;
        messageView.setText(res);
    }

    public void showEmptyView() {
        if (emptyLayout == null) return;
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        if (emptyLayout == null) return;
        emptyLayout.setVisibility(View.GONE);
    }

    public void hideNoData() {
        if (noDataView == null) return;
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Makes the action visible and replaces any earlier click listener; nothing in this class
     * hides it again.
     */
    public void showAction(String actionText, View.OnClickListener listener) {
        if (actionView == null) return;
        actionView.setVisibility(View.VISIBLE);
        actionView.setText(actionText);
        actionView.setOnClickListener(listener);
    }
}
