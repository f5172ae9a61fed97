/*
 * Checks and requests the floating-window permission on a vendor ROM. The check reads app-op 24
 * for this package through a reflected AppOpsManager.checkOp. The request opens the vendor
 * security app's per-app page and falls back to CommonPermission.ensurePermission if that page
 * cannot start. Each method first hands its call to PatchProxy with changeQuickRedirect and
 * returns the proxy's result when it is supported.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.util.LogUtil;

/**
 * Description 魅族Flyme系统权限管理
 */

public class MeizuPermission {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "PermMeizuUtils";

    /**
     * 是否有悬浮窗权限
     */
    public static boolean hasFloatWindowPermission(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69365, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return checkOp(context, 24);
    }

    /**
     * 启动应用的设置
     */
    public static void openMeizuSecurity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69366, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
            intent.putExtra("packageName", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception unused) {
            CommonPermission.ensurePermission(context);
        }
    }

    /**
     * 请求悬浮窗权限
     */
    public static void requestFloatWindowPermission(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69367, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openMeizuSecurity(context);
    }

    /**
     * 判断权限
     */
    @TargetApi(19)

    private static boolean checkOp(Context context, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(i)}, null, changeQuickRedirect, true, 69368, new Class[]{Context.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Passes the uid from Binder.getCallingUid together with this package; a return of 0,
        // AppOpsManager.MODE_ALLOWED, means granted.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            return ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class)
                    .invoke(appOpsManager, Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue() == 0;
        } catch (Exception e) {
            // Reflection or invocation failures are logged and reported as not granted rather than
            // thrown.
            LogUtil.error(TAG, Log.getStackTraceString(e));
            return false;
        }
    }
}
