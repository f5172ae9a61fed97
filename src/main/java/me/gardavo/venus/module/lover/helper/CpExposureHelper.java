/*
 * Keeps a like count and shows it as a "+N" text bubble placed in a FrameLayout over an anchor
 * view. The bubble appears only after start() and while the count is above zero; hide() stops it
 * without losing the count. refresh() creates the bubble once, updates its text, then positions it
 * on the next frame relative to the anchor.
 */
package me.gardavo.venus.module.lover.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The likes the user's voice card got, shown as a small "+N" bubble over the CP tab: the list
 * page sets or adds the count, start() shows the bubble when there are likes, hide() takes it
 * away (another page is in front).
 */
public class CpExposureHelper {
    private final FrameLayout root;
    private final View anchor;
    private TextView bubble;
    private int likeCount;
    /**
     * Set by start() and cleared by hide(). refresh() keeps the bubble hidden while it is false.
     */
    private boolean started;

    public CpExposureHelper(FrameLayout root, View anchor) {
        this.root = root;
        this.anchor = anchor;
    }

    public void setLikeCount(int count) {
        // Negative results are clamped: a count of 3 followed by addLikeCount(-5, false) leaves 0.
        likeCount = Math.max(0, count);
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Adds likes; with show the bubble appears at once.
     */
    public void addLikeCount(int delta, boolean show) {
        setLikeCount(likeCount + delta);
        if (show) {
            start();
        } else {
            // Without show, the started state is left as is: the text updates if the bubble is
            // running, otherwise it stays hidden.
            refresh();
        }
    }

    public void start() {
        started = true;
        refresh();
    }

    public void refresh() {
        if (root == null || anchor == null) {
            return;
        }
        if (!started || likeCount <= 0) {
            if (bubble != null) {
                bubble.setVisibility(View.GONE);
            }
            return;
        }
        // The bubble is created and added to root only once, then reused.
        if (bubble == null) {
            bubble = new TextView(root.getContext());
            bubble.setTextColor(Color.WHITE);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            bubble.setGravity(Gravity.CENTER);
            // 4dp in pixels. At density 3 this is 12px, giving 24px horizontal padding, 6px
            // vertical padding and a 36px corner radius.
            int pad = (int) (4 * root.getResources().getDisplayMetrics().density);
            bubble.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(pad * 3);
            bg.setColor(0xFFFF5A8C);
            bubble.setBackground(bg);
            root.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // Capped for display: a count of 150 shows "+99".
        bubble.setText("+" + (likeCount > 99 ? "99" : String.valueOf(likeCount)));
        bubble.setVisibility(View.VISIBLE);
        // Posted so the anchor's position and width are read after layout.
        anchor.post(() -> {
            if (bubble == null) {
                return;
            }
            int[] a = new int[2];
            int[] r = new int[2];
            anchor.getLocationInWindow(a);
            root.getLocationInWindow(r);
            // Subtracting the two window positions gives the anchor's offset inside root. For
            // example, an anchor at x 300 and 100px wide, with root at x 0, puts the bubble at
            // 370.
            bubble.setTranslationX(a[0] - r[0] + anchor.getWidth() * 0.7f);
            bubble.setTranslationY(a[1] - r[1]);
        });
    }

    /**
     * likeCount is kept, so a later start() shows the same count again.
     */
    public void hide() {
        started = false;
        if (bubble != null) {
            bubble.setVisibility(View.GONE);
        }
    }
}
