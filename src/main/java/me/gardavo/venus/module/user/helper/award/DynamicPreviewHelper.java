package me.gardavo.venus.module.user.helper.award;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.StoreTools;

/**
 * Previews a prop over a page: its moving picture (or its still one) across the container until
 * tapped or released.
 */
public class DynamicPreviewHelper {

    private final ViewGroup container;
    private final ImageView view;
    private PreviewCallback callback;

    public DynamicPreviewHelper(ViewGroup container) {
        this.container = container;
        view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setBackgroundColor(0x99000000);
        view.setOnClickListener(v -> {
            release();
            if (callback != null) {
                callback.onPreviewSwitched();
            }
        });
    }

    /** The page the preview plays over (its root view is the container already). */
    public void attach(Activity activity) {
    }

    public void show(StoreTools tools) {
        play(tools);
    }

    /** Told when a preview ends with a tap, so a page can play the tool's second picture. */
    public void setCallback(PreviewCallback callback) {
        this.callback = callback;
    }

    public void play(StoreTools tools) {
        if (tools == null) {
            return;
        }
        ImageLoader.load(view, TextUtils.isEmpty(tools.getDynamicImg()) ? tools.getImgUrl() : tools.getDynamicImg());
        if (view.getParent() == null) {
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void release() {
        container.removeView(view);
    }
}
