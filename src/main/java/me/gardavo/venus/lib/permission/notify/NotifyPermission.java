/*
 * A stateless singleton for the notification setting. isEnabled asks NotificationManagerCompat and
 * returns false for a null context. openSettings builds the notification-settings intent that
 * suits the API level, and falls back to PermissionSettings.open when it cannot start.
 * checkAndRequest joins the two, so settings open only while notifications are off.
 */
package me.gardavo.venus.lib.permission.notify;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import me.gardavo.lib.permission.PermissionSettings;

/** Whether the app may post notifications, and the way to the settings that allow it. */
public final class NotifyPermission {

    private static final NotifyPermission INSTANCE = new NotifyPermission();

    private NotifyPermission() {
    }

    public static NotifyPermission getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the notification settings of this app. */
    public void openSettings(Context context) {
        if (context == null) return;
        Intent intent;
        // API 26 and up use the public action with EXTRA_APP_PACKAGE. Older systems get a literal
        // action string with both the package name and the app uid as extras.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("app_package", context.getPackageName())
                    .putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Starting an activity from a non-Activity context needs a new task, so the flag is only
        // added when the context is not an Activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PermissionSettings.open(context);
        }
    }

    public void request(Context context) {
        openSettings(context);
    }

    /** Opens the settings only when notifications are off. */
    public void checkAndRequest(Context context) {
        // With a null context isEnabled is false, but openSettings then returns at once, so
        // nothing happens.
        if (!isEnabled(context)) openSettings(context);
    }
}
