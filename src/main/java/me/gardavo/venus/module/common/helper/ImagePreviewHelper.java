package me.gardavo.venus.module.common.helper;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * A picture shown whole over the page: show puts it on a dimmed layer over the page's root view;
 * a tap on the layer takes it away again.
 */
public class ImagePreviewHelper {
    private final ViewGroup root;
    private FrameLayout layer;
    private ImageView imageView;

    public ImagePreviewHelper(ViewGroup root) {
        this.root = root;
    }

    public void show(String url) {
        if (root == null) {
            return;
        }
        if (layer == null) {
            layer = new FrameLayout(root.getContext());
            layer.setBackgroundColor(Color.argb(204, 0, 0, 0));
            imageView = new ImageView(root.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layer.setOnClickListener(v -> dismiss());
        }
        ImageLoader.load(imageView, url);
        if (layer.getParent() == null) {
            root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (layer != null && layer.getParent() != null) {
            root.removeView(layer);
        }
    }
}
