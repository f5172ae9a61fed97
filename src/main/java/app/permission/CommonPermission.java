/*
 * Opens the general settings screen or this app's details page, and checks whether an app-op is
 * allowed for this package. Each method first hands its call to PatchProxy with
 * changeQuickRedirect and returns the proxy's result when it reports the call as supported.
 * ensurePermission uses RomUtil.isCustomRom to choose which screen to open, and falls back to the
 * app-details page if the general settings screen cannot be started.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import rom.RomUtil;

/**
 * Description 自由设置 权限 检查
 */

public class CommonPermission {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "PermCommonUtils";

    /**
     * 打开通用设置
     */
    public static boolean openSettings(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69359, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Catches any start failure, such as no activity handling the intent, and returns false
        // instead; ensurePermission relies on this to fall back.
        try {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void ensurePermission(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69357, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // On a custom ROM the general settings screen is tried first, and the app-details page
        // opens only if that start returns false; on other ROMs the app-details page opens
        // directly.
        if (RomUtil.isCustomRom()) {
            if (!openSettings(context)) {
                openAppDetailsSettings(context);
            }
        } else {
            openAppDetailsSettings(context);
        }
    }

    /**
     * 打开应用详情页
     */
    /** As openAppDetailsSettings (the app's own settings page). */
    public static boolean openAppSettings(Context context) {
        return openAppDetailsSettings(context);
    }

    public static boolean openAppDetailsSettings(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69358, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // NEW_TASK is required when starting an activity from a non-activity context such as
            // an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package: URI selects this app's own entry among the application details pages.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkOp(Context context, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(i)}, null, changeQuickRedirect, true, 69356, new Class[]{Context.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean z;
        // The caller's uid and this package are passed to AppOpsManager.checkOp through
        // reflection; a result of 0 is AppOpsManager.MODE_ALLOWED, and any reflection or
        // invocation failure counts as not allowed.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            z = ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class)
                    .invoke(appOpsManager, Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue() == 0;
        } catch (Exception unused) {
            z = false;
        }
        // Below M the reflected result alone decides; from M on, the check also passes when
        // Settings.canDrawOverlays is true, so either source granting is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return z;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (z || Settings.canDrawOverlays(context)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
