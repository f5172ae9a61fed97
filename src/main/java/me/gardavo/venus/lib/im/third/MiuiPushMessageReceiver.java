package me.gardavo.venus.lib.im.third;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import me.gardavo.venus.lib.im.model.IMOfflineExt;
import me.venus.base.util.SpUtil;

/**
 * Stand-in for the Xiaomi push receiver (the MiPush SDK is not part of this build): it keeps a
 * registration id it is handed for the token report, and reads the page an offline message opens.
 */
public class MiuiPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "MiuiPush";
    /** The registration id, read by PushTokenReporter under this key. */
    static final String KEY_REG_ID = "pref_miui_regid";

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent == null ? null : intent.getStringExtra("regId");
        if (!TextUtils.isEmpty(regId)) {
            SpUtil.putString(KEY_REG_ID, regId);
        }
    }

    /** The page a Xiaomi offline message opens (its "ext" payload, JSON), or null. */
    public static IMOfflineExt getMIUIPath(Bundle bundle) {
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
