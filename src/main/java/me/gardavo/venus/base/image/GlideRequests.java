package me.gardavo.venus.base.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Entry to Glide's request managers, tied to the lifecycle of the given context or view. */
public final class GlideRequests {

    private GlideRequests() {
    }

    public static RequestManager with(Context context) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return Glide.with(context.getApplicationContext());
        }
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
