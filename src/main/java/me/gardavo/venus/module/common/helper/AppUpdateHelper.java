package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;

/**
 * Stand-in for the app store's update check: the API has no update method, so the check finds
 * no newer version and only logs the running one.
 */
public class AppUpdateHelper {

    public static void checkUpdate(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LogUtil.i("update", "running " + AppCommonUtils.getAppVersionName() + ", no newer version offered");
    }
}
