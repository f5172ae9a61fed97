package me.venus.base.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** The device's id: Android's id, or a random one kept in preferences when there is none. */
public final class DeviceIds {
    private static final String KEY = "fallback_device_id";

    private DeviceIds() {
    }

    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? generateFallbackId() : id;
    }

    /** The stored random id, made on first use. */
    public static synchronized String generateFallbackId() {
        String id = SpUtil.getString(KEY, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtil.putString(KEY, id);
        }
        return id;
    }
}
