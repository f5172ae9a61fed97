/*
 * Shows a gift as a coloured strip at the bottom of a root view, with the gift's picture and a
 * line naming the sender and receiver. The strip is removed after SHOW_MS. Each play builds a new
 * strip and schedules its own removal, so gifts that arrive close together each leave on their own
 * timer.
 */
package me.gardavo.venus.base.util.aniegg;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.GroupGift;

/**
 * Shows a sent gift at the bottom of a page: a strip with the gift's picture and "sender 送给
 * receiver xN" that stays for a while and then goes.
 */
public class MediaBottomSheet implements GiftAnimator {
    /** How long the strip stays, in milliseconds. */
    private static final long SHOW_MS = 3000L;

    private final ViewGroup root;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MediaBottomSheet(ViewGroup root) {
        this.root = root;
    }

    @Override
    public void play(GroupGift gift) {
        if (root == null || gift == null) {
            return;
        }
        LinearLayout strip = new LinearLayout(root.getContext());
        strip.setGravity(Gravity.CENTER_VERTICAL);
        strip.setBackgroundColor(0xCC7B3FE4);
        ImageView image = new ImageView(root.getContext());
        // Converts 48 dp to pixels: at density 3.0 the picture is 144 × 144 px.
        int size = (int) (48 * root.getResources().getDisplayMetrics().density);
        strip.addView(image, new LinearLayout.LayoutParams(size, size));
        ImageLoader.load(image, gift.giftUrl);
        TextView text = new TextView(root.getContext());
        text.setTextColor(0xFFFFFFFF);
        // An empty extCount leaves out the count, so the text reads "A 送给 B". With extCount "3" it
        // reads "A 送给 B x3".
        text.setText(gift.fromNickname + " 送给 " + gift.toNickname
                + (TextUtils.isEmpty(gift.extCount) ? "" : " x" + gift.extCount));
        strip.addView(text);
        // The bottom-centre gravity takes effect where the root lays out its children with
        // FrameLayout params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        root.addView(strip, params);
        handler.postDelayed(() -> root.removeView(strip), SHOW_MS);
    }
}
