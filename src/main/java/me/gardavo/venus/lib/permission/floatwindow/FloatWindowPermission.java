/*
 * A stateless singleton that checks and asks for the right to draw over other apps. hasPermission
 * treats devices below API 23 as already allowed. requestPermission opens the system overlay page
 * for this package, and falls back to PermissionSettings.open when that page cannot be used. check
 * and request are plain aliases.
 */
package me.gardavo.venus.lib.permission.floatwindow;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import me.gardavo.lib.permission.PermissionSettings;

/** The permission to draw over other apps (the floating room window). */
public final class FloatWindowPermission {

    private static final FloatWindowPermission INSTANCE = new FloatWindowPermission();

    private FloatWindowPermission() {
    }

    public static FloatWindowPermission getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        // The short-circuit means Settings.canDrawOverlays, which exists from API 23, is never
        // called on older systems.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public boolean check(Context context) {
        return hasPermission(context);
    }

    /** Opens the system page where the user allows this app to draw over others. */
    public void requestPermission(Context context) {
        if (context == null) return;
        if (Build.VERSION.SDK_INT < 23) {
            PermissionSettings.open(context);
            return;
        }
        // The package URI opens this app's own entry. FLAG_ACTIVITY_NEW_TASK is always added
        // because the context may not be an Activity.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PermissionSettings.open(context);
        }
    }

    public void request(Context context) {
        requestPermission(context);
    }
}
