package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** An image centred on its line of text, at the given size (0, 0 keeps its own size). */
public class VerticalImageSpan extends ImageSpanAlignCenter {

    public VerticalImageSpan(Context context, int resId, int width, int height) {
        super(sized(context.getDrawable(resId), width, height), true);
    }

    private static Drawable sized(Drawable d, int w, int h) {
        if (d == null) return null;
        d.setBounds(0, 0, w > 0 ? w : d.getIntrinsicWidth(), h > 0 ? h : d.getIntrinsicHeight());
        return d;
    }
}
