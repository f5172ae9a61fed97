package me.gardavo.venus.lib.permission;

import android.content.Context;

import me.gardavo.lib.permission.WePermission;

/** Whether any of the permissions is not granted yet. */
public final class PermissionLackHelper {

    private PermissionLackHelper() {
    }

    public static boolean isLacking(Context context, String[] permissions) {
        return !WePermission.isGranted(context, permissions);
    }
}
