package me.venus.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** The permission groups the app asks for, and checks of single permissions. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Reading and writing pictures, video and audio (by the platform's own permissions). */
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getStoragePermission() {
        return getStoragePermissions();
    }

    public static String[] storagePermissions() {
        return getStoragePermissions();
    }

    public static String[] storagePermission() {
        return getStoragePermissions();
    }

    public static String[] getMediaPermissions() {
        return getStoragePermissions();
    }

    /** What the app needs from the start: storage and the microphone of the voice rooms. */
    public static String[] getBasePermissions() {
        String[] storage = getStoragePermissions();
        String[] all = new String[storage.length + 1];
        System.arraycopy(storage, 0, all, 0, storage.length);
        all[storage.length] = Manifest.permission.RECORD_AUDIO;
        return all;
    }

    public static String[] getPermissions() {
        return getBasePermissions();
    }

    public static String[] getRequiredPermissions() {
        return getBasePermissions();
    }

    public static String[] requiredPermissions() {
        return getBasePermissions();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (!hasPermission(context, p)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPermissionDenied(Context context, String permission) {
        return !hasPermission(context, permission);
    }
}
