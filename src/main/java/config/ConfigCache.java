package config;

import android.content.Context;

import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.venus.base.util.SpUtil;

/**
 * Settings the app keeps on the device under device-scoped keys (LocalCacheKeys.deviceScopedKey), read back as
 * text whatever type they were kept as; null when none is kept.
 */
public final class ConfigCache {

    private ConfigCache() {
    }

    public static String get(String key) {
        Object value = WeApplicationContext.getInstance().getSharedPreferences(SpUtil.DEFAULT_FILE, Context.MODE_PRIVATE)
                .getAll().get(LocalCacheKeys.deviceScopedKey(key));
        return value == null ? null : String.valueOf(value);
    }
}
