/*
 * Replaces the container's content with one badge of the given height. A string starting with
 * "http" is loaded by ImageLoader into an ImageView; any other string goes into a pink TextView. A
 * null or empty string hides the container.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * Shows a member's fans-club badge in a container: an image when the badge is an image url, else its
 * text; height is the badge's height in px.
 */
public class FansHelper {

    private final FrameLayout container;

    public FansHelper(FrameLayout container) {
        this.container = container;
    }

    public void show(String fans, int height) {
        // A null container makes show do nothing.
        if (container == null) {
            return;
        }
        // Cleared before every branch, so repeated calls never stack badges and the hide case
        // leaves it empty.
        container.removeAllViews();
        if (TextUtils.isEmpty(fans)) {
            container.setVisibility(FrameLayout.GONE);
            return;
        }
        container.setVisibility(FrameLayout.VISIBLE);
        if (fans.startsWith("http")) {
            ImageView badge = new ImageView(container.getContext());
            // With WRAP_CONTENT width and a fixed height, adjustViewBounds lets the width follow
            // the image's aspect ratio.
            badge.setAdjustViewBounds(true);
            container.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height));
            ImageLoader.display(badge, fans);
        } else {
            TextView badge = new TextView(container.getContext());
            badge.setText(fans);
            badge.setTextSize(10);
            badge.setTextColor(0xFFFFFFFF);
            badge.setBackgroundColor(0xFFFF7A9C);
            badge.setGravity(Gravity.CENTER);
            // Side padding is a third of the height, e.g. height 30 gives 10 px each side; integer
            // division drops the remainder, so 31 also gives 10.
            badge.setPadding(height / 3, 0, height / 3, 0);
            container.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height));
        }
    }
}
