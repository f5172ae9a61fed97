/*
 * Static helpers for the IM layer: shared constants, paths for the IM SDK log files under the
 * app's external files directory, and a lookup that pulls a path out of offline push extras.
 * getSdkPath and listLogFiles both build on getLogDir, so they always agree on the directory.
 * getOfflinePath tries the bundle's own "path" entry first, then the Huawei push helper, and only
 * then the MIUI push helper. Each method first offers the call to PatchProxy and returns its
 * result when it reports isSupported.
 */
package me.gardavo.venus.lib.im;

import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.lib.im.model.IMOfflineExt;
import me.gardavo.venus.lib.im.third.HuaWeiPushService;
import me.gardavo.venus.lib.im.third.MiuiPushMessageReceiver;

public class ImHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int SCENE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int SCENE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 2;
    public static final int TYPE_FOUR_B = 4;
    public static final int TYPE_FIVE_ALT = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_NINETY_NINE = 99;
    public static final int TYPE_ONE_ALT = 1;
    public static final String CHATROOM_TYPE = "chatroom";
    public static final String KAIHEI_TYPE = "kaihei";
    public static final String PLAYMATE_TYPE = "playmate";
    public static final String CIRCLE_TYPE = "circle";
    public static final String ANONYMOUS_TYPE = "anonymous";
    public static final String CHONGDING_TYPE = "chongding";
    public static final int TYPE_THREE_B = 3;
    public static final int TYPE_FIVE_B = 5;
    public static final int TYPE_ONE_B = 1;
    /**
     * Used by ImManager as the app id passed to initSDK, and its decimal digits are cut out of
     * logout error text before it is logged.
     */
    public static final int SDK_APP_ID = AppConfig.ApiEndpoints.LOG_LEVEL;
    public static final int SDK_LOG_FLAG = AppConfig.ApiEndpoints.LOG_FLAG;
    /**
     * Tag for every Log.e line written by ImManager.
     */
    public static final String LOG_TAG = "im_log";

    public static String getLogDir() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15725, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Resolves to <external files dir>/log/tencent/imsdk; the directory is only named here,
        // never created.
        return WeApplicationContext.getContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "log/tencent/imsdk";
    }

    public static String getSdkPath(String str, String suffix) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, suffix}, null, changeQuickRedirect, true, 15727, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Example: str "abc" and suffix ".log" give <logDir>/imsdk_C_abc.log.
        return getLogDir() + "/imsdk_" + "C_" + str + suffix;
    }

    /**
     * Returns an empty list, not null, when the directory is missing, not a directory or has no
     * entries.
     */
    public static List<File> listLogFiles(String dayStr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dayStr}, null, changeQuickRedirect, true, 15726, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        String logDir = getLogDir();
        if (TextUtils.isEmpty(logDir)) {
            return null;
        }
        List<File> fs = new ArrayList<>();
        File fd = new File(logDir);
        if (fd.isDirectory()) {
            File[] fileArr = fd.listFiles();
            if (fileArr != null && fileArr.length > 0) {
                for (File file : fileArr) {
                    // The match must start after index 0, so a name that begins with dayStr is not
                    // collected; a null dayStr throws here.
                    if (file != null && file.getName() != null && file.getName().indexOf(dayStr) > 0) {
                        fs.add(file);
                    }
                }
            }
        }
        return fs;
    }

    /**
     * The bundle must be non-null, since its "path" entry is read first.
     */
    public static IMOfflineExt getOfflinePath(Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 15728, new Class[]{Bundle.class}, IMOfflineExt.class);
        if (proxy.isSupported) {
            return (IMOfflineExt) proxy.result;
        }
        String uri = bundle.getString("path");
        IMOfflineExt miuiRet = null;
        // The Huawei helper is only asked when the bundle itself has no usable "path".
        IMOfflineExt hwRet = TextUtils.isEmpty(uri) ? HuaWeiPushService.getHWPath(bundle) : null;
        if (hwRet != null) {
            // Only the Huawei result's path is kept; it is rewrapped below, so any other fields it
            // carried are dropped.
            uri = hwRet.getPath();
        }
        // Example: no "path" and no Huawei result leaves uri empty, so the MIUI helper's result is
        // returned as is, which may be null; any non-empty path instead becomes a fresh
        // IMOfflineExt holding only that path.
        if (TextUtils.isEmpty(uri)) {
            miuiRet = MiuiPushMessageReceiver.getMIUIPath(bundle);
        } else {
            miuiRet = new IMOfflineExt();
            miuiRet.setPath(uri);
        }
        return miuiRet;
    }
}
