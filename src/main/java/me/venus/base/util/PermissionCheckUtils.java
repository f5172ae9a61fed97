package me.venus.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Checks a permission before a page uses what it guards, and tells the user when it is denied: the
 * dialog leads to the app's system settings, where it can be granted.
 */
public final class PermissionCheckUtils {

    private PermissionCheckUtils() {
    }

    public static boolean isDenied(Context context, String permission) {
        return PermissionUtil.isPermissionDenied(context, permission);
    }

    /** Shows the message; "settings" opens the app's settings, "cancel" closes it and calls onCancel (may be null). */
    public static void showDeniedDialog(final Context context, String message, DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(me.venus.base.R.string.views_go_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }
}
