/*
 * Lays out up to maxCount avatars from a list of image urls as overlapping round images inside the
 * container the caller passes in. The setters only store values. setUrls, and its two other names,
 * stores the list and calls render, which clears the container and rebuilds every image from the
 * current settings. So size, spacing, overlap and border settings must be set before the urls, or
 * they take effect only on the next setUrls. Glide loads each image with a circle crop.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;

/**
 * A row of round avatars that overlap one another, drawn into the container given: at most
 * maxCount of the urls, each avatarSize dp wide, overlapping by overlapRatio of a width (or set
 * spacing dp apart), with a border in borderColor (a colour resource) when shown.
 */
public class AvatarStackView {
    private final Context context;
    private final ViewGroup container;
    private float avatarSize = 24f;
    private int maxCount = 3;
    /**
     * A colour resource id, not a colour. At 0, the default, no border is drawn even when
     * showBorder is true.
     */
    private int borderColor;
    private int borderWidth = 1;
    private boolean showBorder = true;
    private float spacing;
    private float overlapRatio = 0.3f;
    /**
     * When above 0, this sizes the border from the avatar's pixel size instead of from
     * borderWidth.
     */
    private float borderRatio;
    private List<String> urls = Collections.emptyList();

    public AvatarStackView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void setAvatarSize(float dp) {
        avatarSize = dp;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int colorRes) {
        borderColor = colorRes;
    }

    public void setBorderWidth(int dp) {
        borderWidth = dp;
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float dp) {
        spacing = dp;
    }

    public float getOverlapRatio() {
        return overlapRatio;
    }

    public void setOverlapRatio(float ratio) {
        overlapRatio = ratio;
    }

    /** Avatars overlap (by the overlap ratio, 0.3 when none is set) or stand side by side. */
    public void setOverlap(boolean overlap) {
        overlapRatio = overlap ? (overlapRatio > 0 ? overlapRatio : 0.3f) : 0f;
    }

    public float getBorderRatio() {
        return borderRatio;
    }

    public void setBorderRatio(float ratio) {
        borderRatio = ratio;
    }

    public void setUrls(List<String> list) {
        urls = list == null ? Collections.emptyList() : list;
        render();
    }

    public void setAvatarUrls(List<String> list) {
        setUrls(list);
    }

    public void setAvatars(List<String> list) {
        setUrls(list);
    }

    private int dp(float value) {
        // Truncates rather than rounds: 24 dp at density 2.625 gives 63 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private void render() {
        container.removeAllViews();
        int size = dp(avatarSize);
        // A spacing above 0 wins over the overlap. Otherwise each avatar starts (1 - overlapRatio)
        // of a width after the last. For example, 24 dp at density 3 is 72 px, and ratio 0.3 gives
        // (int) 50.4 = 50 px, so the avatars start at 0, 50 and 100.
        int step = spacing > 0 ? dp(spacing) : (int) (size * (1 - overlapRatio));
        int border = borderRatio > 0 ? (int) (size * borderRatio / 4) : dp(borderWidth);
        for (int i = 0; i < Math.min(maxCount, urls.size()); i++) {
            ImageView image = new ImageView(context);
            if (showBorder && borderColor != 0) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke(border, ContextCompat.getColor(context, borderColor));
                image.setBackground(ring);
                // Insets the picture by the stroke width so the ring draws around the picture
                // rather than under it.
                image.setPadding(border, border, border, border);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.setMarginStart(i * step);
            container.addView(image, lp);
            Glide.with(context).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(image);
        }
    }
}
