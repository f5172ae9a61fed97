/*
 * Adds a rounded purple text pill to the root view, built lazily on the first show() and laid out
 * with FrameLayout params at the bottom end corner. show() only makes an existing pill visible
 * again, dismiss() detaches it and forgets it, and attach() ties dismiss() to the owner's
 * ON_DESTROY event.
 */
package me.gardavo.venus.module.common.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.therouter.TheRouter;

/**
 * The navigator entry floating at the bottom right of the message page once the navigator conch
 * was summoned: a tap opens the new-user navigator chat. It goes with the page it is attached to.
 */
public class NavigatorHelper {
    private final ViewGroup root;
    private TextView entry;

    public NavigatorHelper(ViewGroup root) {
        this.root = root;
    }

    public void attach(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Removing the entry on destroy drops the view together with the page it was attached
            // to.
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }

    public void show() {
        if (root == null) {
            return;
        }
        // The pill is built and added only once, so repeated show() calls never stack a second
        // entry in root.
        if (entry == null) {
            entry = new TextView(root.getContext());
            entry.setText("领航员");
            entry.setTextColor(0xFFFFFFFF);
            entry.setGravity(Gravity.CENTER);
            // pad is 10dp in pixels; at density 3 that is 30 px, giving 30/15 px padding, a 60 px
            // corner radius, and 60 px end and 300 px bottom margins.
            int pad = (int) (10 * root.getResources().getDisplayMetrics().density);
            entry.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(pad * 2);
            bg.setColor(0xFF7435CA);
            entry.setBackground(bg);
            entry.setOnClickListener(v -> TheRouter.build("/chat/newNavigator").navigation());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            lp.setMargins(0, 0, pad * 2, pad * 10);
            root.addView(entry, lp);
        }
        entry.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (entry != null && entry.getParent() != null) {
            ((ViewGroup) entry.getParent()).removeView(entry);
        }
        // Clearing the reference makes the next show() build and add a fresh pill.
        entry = null;
    }
}
