/*
 * Offers static helpers for the app's media permissions. mediaPermissions picks the permission
 * pair for the running API level. requestPermission hands that pair to a WePermission request that
 * uses PermissionPreDialog before asking and PermissionDenyDialog after a denial. A Context that
 * is not an Activity goes to the settings screen instead. The granted check and the settings
 * screen are both passed on to the library.
 */
package me.gardavo.venus.lib.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import me.gardavo.lib.permission.PermissionSettings;
import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.lib.permission.widget.PermissionDenyDialog;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;

/** Checks and requests of runtime permissions. */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return WePermission.isGranted(context, permissions);
    }

    /** The permissions to read the user's pictures and videos on this system. */
    public static String[] mediaPermissions() {
        // From API 33 the media permissions are used, so API 34 gets READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, while API 30 falls through to the two external storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Asks for the media permissions (with the explaining and the settings dialogs). */
    public static void requestPermission(Context context) {
        // WePermission's request takes an Activity, so any other Context, such as an application
        // context, is sent to the settings screen and no dialog is shown.
        if (!(context instanceof Activity)) {
            openSettings(context);
            return;
        }
        new WePermission.Builder().setPermissions(mediaPermissions())
                .setPrefixDialogClazz(PermissionPreDialog.class)
                .setDenyDialogClazz(PermissionDenyDialog.class)
                .build().request((Activity) context);
    }

    public static void openSettings(Context context) {
        PermissionSettings.open(context);
    }
}
