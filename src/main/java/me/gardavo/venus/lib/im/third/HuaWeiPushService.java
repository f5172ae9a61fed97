package me.gardavo.venus.lib.im.third;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import me.gardavo.venus.lib.im.model.IMOfflineExt;

/**
 * Huawei push: the device token for offline messages, and the page an offline message opens.
 * The Huawei push service (HMS) is not part of this build, so no token is ever issued here.
 */
public final class HuaWeiPushService {

    private static final String TAG = "HuaWeiPush";

    private HuaWeiPushService() {
    }

    /** Asks HMS for the push token; without HMS there is none to report. */
    public static void requestToken() {
        Log.i(TAG, "no HMS in this build: no Huawei push token");
    }

    /** The page a Huawei offline message opens (its "ext" extra, JSON), or null. */
    public static IMOfflineExt getHWPath(Bundle bundle) {
        String ext = bundle == null ? null : bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            return JSON.parseObject(ext, IMOfflineExt.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "bad push ext: " + ext);
            return null;
        }
    }
}
