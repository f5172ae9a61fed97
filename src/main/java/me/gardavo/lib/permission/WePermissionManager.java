package me.gardavo.lib.permission;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the permission requests: the signed-in user (records are kept per user) and where
 * long values are stored (the app hands in its preferences; until then they live in memory).
 */
public final class WePermissionManager {

    /** Storage of long values by key. */
    public interface StoreUtil {
        long getLong(@NonNull String key, long defValue);

        void setLong(@NonNull String key, long value);
    }

    private static final Map<String, Long> MEMORY = new HashMap<>();
    private static StoreUtil storeUtil;
    private static long uid;

    private WePermissionManager() {
    }

    public static void setStoreUtil(StoreUtil util) {
        storeUtil = util;
    }

    public static void setUid(long id) {
        uid = id;
    }

    public static long getUid() {
        return uid;
    }

    private static String key(String name) {
        return "wePermission_" + uid + "_" + name;
    }

    public static long getLong(String name, long defValue) {
        String k = key(name);
        if (storeUtil != null) return storeUtil.getLong(k, defValue);
        synchronized (MEMORY) {
            Long v = MEMORY.get(k);
            return v == null ? defValue : v;
        }
    }

    public static void setLong(String name, long value) {
        String k = key(name);
        if (storeUtil != null) {
            storeUtil.setLong(k, value);
            return;
        }
        synchronized (MEMORY) {
            MEMORY.put(k, value);
        }
    }
}
