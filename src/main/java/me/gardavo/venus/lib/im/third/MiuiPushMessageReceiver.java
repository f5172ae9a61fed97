package me.gardavo.venus.lib.im.third;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import me.gardavo.venus.lib.im.model.IMOfflineExt;

/**
 * Xiaomi push: the page an offline message opens. The Xiaomi push SDK is not part of this build,
 * so no Xiaomi message ever arrives; an intent that carries one ("key_message", its extras as a
 * map with the "ext" JSON) is still read.
 */
public final class MiuiPushMessageReceiver {

    private static final String TAG = "MiuiPush";

    private MiuiPushMessageReceiver() {
    }

    /** The page a Xiaomi offline message opens, or null. */
    public static IMOfflineExt getMIUIPath(Bundle bundle) {
        Object message = bundle == null ? null : bundle.getSerializable("key_message");
        Object ext = message instanceof Map ? ((Map<?, ?>) message).get("ext") : null;
        if (ext == null || TextUtils.isEmpty(ext.toString())) {
            return null;
        }
        try {
            return JSON.parseObject(ext.toString(), IMOfflineExt.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "bad push ext: " + ext);
            return null;
        }
    }
}
