package me.gardavo.venus.base.util.aniegg;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plays one full-page media effect (a gift's video or animation) over a page's root view. Without a
 * video renderer here the effect is shown as a layer with its name and label, once per repeat.
 */
public class AniEggManager {
    /** How long one run of the effect lasts, in milliseconds. */
    private static final long RUN_MS = 2000L;

    /** The effect to play: its kind, address, texts, repeats and the layer's size. */
    public static class MediaInfo {
        public int animationType;
        public int playMode;
        public String name;
        public String desc;
        public int repeatCount;
        public String label;
        public String extra;
        public String videoUrl;
        public int priority;
        public ViewGroup.LayoutParams layoutParams;
    }

    private final ViewGroup root;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaInfo mediaInfo;
    private View layer;

    public AniEggManager(ViewGroup root) {
        this.root = root;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /** Shows the effect set by setMediaInfo; an effect still showing is replaced. */
    public void start() {
        if (root == null || mediaInfo == null) {
            return;
        }
        release();
        TextView view = new TextView(root.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0x99000000);
        view.setText(TextUtils.isEmpty(mediaInfo.label) ? mediaInfo.name : mediaInfo.name + "\n" + mediaInfo.label);
        ViewGroup.LayoutParams params = mediaInfo.layoutParams != null ? mediaInfo.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(view, params);
        layer = view;
        handler.postDelayed(this::release, RUN_MS * Math.max(1, mediaInfo.repeatCount));
    }

    /** Takes the effect off the page. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }
}
