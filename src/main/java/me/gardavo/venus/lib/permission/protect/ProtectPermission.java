/*
 * A stateless singleton that opens a battery-optimisation screen for this app. On API 23 and up it
 * first tries the request-ignore screen for this package. If that activity is missing or the start
 * throws a SecurityException, it uses PermissionSettings.open, and older systems go straight
 * there.
 */
package me.gardavo.venus.lib.permission.protect;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import me.gardavo.lib.permission.PermissionSettings;

/** Keeping the app alive in the background: the battery optimisation settings. */
public final class ProtectPermission {

    private static final ProtectPermission INSTANCE = new ProtectPermission();

    private ProtectPermission() {
    }

    public static ProtectPermission getInstance() {
        return INSTANCE;
    }

    public void openSettings(Context context) {
        if (context == null) return;
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                // The return is reached only after a successful start; both caught exceptions drop
                // through to the fallback below.
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // fall through to the app's settings
            }
        }
        PermissionSettings.open(context);
    }
}
