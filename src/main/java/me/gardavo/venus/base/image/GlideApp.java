package me.gardavo.venus.base.image;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

/** The app's Glide entry point (same as {@link GlideRequests}). */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return GlideRequests.with(context);
    }

    public static RequestManager with(View view) {
        return GlideRequests.with(view);
    }
}
