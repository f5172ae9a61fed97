package me.venus.module.chat.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import me.gardavo.one.R;
import me.gardavo.venus.module.common.helper.ListConstants;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;

/**
 * Finds the user's position for a page: with the permission, the newest position the device
 * knows (errorCode 0, or -100 when the device has none); without it, -1 unless the page asks for
 * the permission, which is then requested (or, once refused for good, the app's settings page is
 * opened, and the answer is read again on the way back).
 */
public class LbsHelper {

    public static final int REQUEST_SETTINGS = 3003;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The position was found (0) or not (-100 no position, -1 no permission). */
    public interface Callback {
        void onLocation(int errorCode, ListConstants.LocationResult location);
    }

    private Fragment fragment;
    private Callback callback;

    public LbsHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static String getPermTitle(Context context) {
        return context == null ? "" : context.getString(R.string.lbs_perm_title);
    }

    public static String getPermDesc(Context context) {
        return context == null ? "" : context.getString(R.string.lbs_perm_desc);
    }

    /**
     * Locates now. askPermission: request the permission when it is missing; openSettings: when
     * the system won't ask any more, open the app's settings page instead.
     */
    public void requestLocation(boolean askPermission, boolean openSettings) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (LocationHelper.isLocationGranted(activity)) {
            locate(activity);
            return;
        }
        if (!askPermission) {
            deliver(-1);
            return;
        }
        boolean canAsk = !openSettings || SpUtilKeys.firstAsk(activity)
                || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS[0]);
        if (canAsk) {
            PermissionRequestHelper.getInstance().request(activity, PERMISSIONS, granted -> {
                if (granted) {
                    locate(activity);
                } else {
                    deliver(-1);
                }
            });
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            fragment.startActivityForResult(intent, REQUEST_SETTINGS);
        }
    }

    /** Back from the settings page: the permission is read again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            requestLocation(false, false);
        }
    }

    private void locate(Context context) {
        if (new LocationHelper(context).requestLocation()) {
            deliver(0);
        } else {
            deliver(-100);
        }
    }

    private void deliver(int errorCode) {
        if (callback != null && fragment != null) {
            callback.onLocation(errorCode, ListConstants.current());
        }
    }

    public void release() {
        callback = null;
        fragment = null;
    }

    /** Whether the permission was ever asked on this device (the system asks at most twice). */
    private static final class SpUtilKeys {
        private static final String KEY = "lbsPermissionAsked";

        static boolean firstAsk(Context context) {
            boolean asked = me.venus.base.util.SpUtil.getBoolean(KEY, false);
            if (!asked) {
                me.venus.base.util.SpUtil.putBoolean(KEY, true);
            }
            return !asked;
        }
    }
}
