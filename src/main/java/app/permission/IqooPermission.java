/*
 * Checks and requests the floating-window permission on a vendor ROM by querying vendor content
 * providers and launching screens of the vendor security app. hasFloatWindowPermission reads the
 * mode from the first provider and falls back to the second when the first gives no cursor or no
 * row; it treats mode 0 as granted. Launch failures cascade: openMainActivity falls back to
 * openSoftwareManager, which in turn falls back to CommonPermission.ensurePermission. Each method
 * first hands its call to PatchProxy with changeQuickRedirect and returns the proxy's result when
 * it is supported.
 */
package app.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description iqoo 权限管理
 */

public class IqooPermission {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 通过intent 打开 手机管家
     */
    public static void openSoftwareManager(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69387, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent();
            // The explicit component targets the vendor security app; if that app or activity is
            // absent, startActivity throws and the catch opens the generic settings path.
            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CommonPermission.ensurePermission(context);
        }
    }

    /**
     * 显示 vivo 悬浮窗权限 设置界面
     */
    public static void openIqooSettings(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69388, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        openSoftwareManager(context);
    }

    /**
     * 通过intent 打开 MainActivity
     */
    public static void openMainActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69389, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSoftwareManager(context);
        }
    }

    /**
     * 查询权限开关的状态
     */
    private static int queryIqooFloatWindowMode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69390, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only this query method rejects a null context explicitly, and it does so after the patch
        // check.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        String packageName = context.getPackageName();
        Uri parse = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        String[] strArr = {packageName};
        // Matches rows whose pkgname column equals this app's package name; only the first
        // matching row is read.
        Cursor query = context.getContentResolver().query(parse, null, "pkgname = ?", strArr, null);
        if (query != null) {
            query.getColumnNames();
            if (query.moveToFirst()) {
                // If the named column is absent, index 0 is used, so the value of the first column
                // is taken as the mode.
                int columnIndex = query.getColumnIndex("currentlmode");
                if (columnIndex < 0) {
                    columnIndex = 0;
                }
                int i = query.getInt(columnIndex);
                // The cursor is closed on every path that obtained one, before returning or
                // falling back.
                query.close();
                return i;
            }
            query.close();
            // No row for this package is handled like a null cursor: the second provider decides.
            return queryVivoFloatWindowMode(context);
        }
        return queryVivoFloatWindowMode(context);
    }

    /**
     * 是否有悬浮窗权限
     */
    public static boolean hasFloatWindowPermission(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69392, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Granted only when the mode is exactly 0; any other value, including the second
        // provider's default of 1, means not granted.
        return queryIqooFloatWindowMode(context) == 0;
    }

    /**
     * 查询权限开关的状态
     */
    private static int queryVivoFloatWindowMode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69391, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String packageName = context.getPackageName();
        Uri parse = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        String[] strArr = {packageName};
        // Default of 1 applies when the cursor is null or has no row, so either case reads as not
        // granted.
        int i = 1;
        Cursor query = context.getContentResolver().query(parse, null, "pkgname = ?", strArr, null);
        if (query != null) {
            if (query.moveToFirst()) {
                // Same column lookup as in the first query: a missing column falls back to index
                // 0.
                int columnIndex = query.getColumnIndex("currentmode");
                if (columnIndex < 0) {
                    columnIndex = 0;
                }
                i = query.getInt(columnIndex);
            }
            query.close();
        }
        return i;
    }

}
