package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import me.gardavo.venus.base.view.ImageSpanAlignCenter;

/** Puts a loaded badge picture into the text's image span that held its place. */
public class BadgeImageCallback {
    private final ImageSpanAlignCenter span;
    private final Context context;

    public BadgeImageCallback(ImageSpanAlignCenter span, Context context) {
        this.span = span;
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void onBadgeLoaded(Drawable picture) {
        span.replaceDrawable(picture);
    }
}
