/*
 * Adds a banner to the given layer when a family member enters and removes it SHOW_MILLIS later.
 * Each entrance cancels the pending removal and drops the current banner before adding its own, so
 * the layer holds at most one banner. attach ties onDestroy to a fragment's lifecycle so a queued
 * removal is cancelled with the page.
 */
package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.lib.im.model.IMFamilyPb;
import me.gardavo.venus.module.chat.R;

/**
 * A member entering the family group chat: a banner over the messages ("name 进入了家族群聊") for a few seconds;
 * a later entrance replaces it. It goes with the page.
 */
public class FamilyEnterHelper implements DefaultLifecycleObserver {

    /**
     * 3000 ms, so a banner lasts three seconds unless a newer entrance replaces it sooner.
     */
    static final long SHOW_MILLIS = 3000L;

    private final FrameLayout layer;
    private TextView banner;
    /**
     * A single instance, so removeCallbacks matches the one given to postDelayed; a fresh lambda
     * each time would never be removed.
     */
    private final Runnable hide = this::hideBanner;

    public FamilyEnterHelper(FrameLayout layer) {
        this.layer = layer;
    }

    private void hideBanner() {
        if (banner != null) {
            layer.removeView(banner);
            banner = null;
        }
    }

    public void attach(Fragment page) {
        page.getLifecycle().addObserver(this);
    }

    public void onMemberEnter(IMFamilyPb.IMFamilyMemberEnter enter) {
        // Cancelling first matters: the old timer would otherwise fire later and remove the new
        // banner, since hideBanner removes whatever banner is current.
        layer.removeCallbacks(hide);
        hide.run();
        banner = new TextView(layer.getContext());
        banner.setText(layer.getContext().getString(R.string.chat3_group_member_enter, enter.nickname));
        banner.setBackgroundColor(0xCC7B61FF);
        banner.setTextColor(0xFFFFFFFF);
        banner.setPadding(16, 8, 16, 8);
        layer.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        layer.postDelayed(hide, SHOW_MILLIS);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only the queued removal is cancelled; a banner still showing stays in the layer.
        layer.removeCallbacks(hide);
    }
}
