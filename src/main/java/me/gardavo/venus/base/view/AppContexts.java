package me.gardavo.venus.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

/** The application's context, for views and spans that get none. */
final class AppContexts {

    private static Context app;

    private AppContexts() {
    }

    @SuppressLint("PrivateApi")
    static Context get() {
        if (app == null) {
            try {
                app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                app = null;
            }
        }
        return app;
    }

    /** A colour given as a colour resource id (0x7f...) or as the colour itself. */
    static int color(int colorOrRes) {
        if ((colorOrRes >>> 24) == 0x7f && get() != null) {
            try {
                return get().getResources().getColor(colorOrRes, null);
            } catch (Resources.NotFoundException e) {
                return colorOrRes;
            }
        }
        return colorOrRes;
    }
}
