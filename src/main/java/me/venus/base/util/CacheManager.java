package me.venus.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * Cached server data as JSON text in preferences, each entry with the time it was saved; a read
 * with a max age (ms) ignores older entries. Keys may be names or numeric ids.
 */
public final class CacheManager {
    private static final String FILE = "venus_cache";
    private static final String TIME_SUFFIX = "__time";
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private static String name(Object key) {
        return String.valueOf(key);
    }

    /** Saves the JSON text; null removes the entry. */
    public void put(Object key, String json) {
        String k = name(key);
        if (json == null) {
            remove(k);
            return;
        }
        SpUtil.putString(FILE, k, json);
        SpUtil.putString(FILE, k + TIME_SUFFIX, String.valueOf(System.currentTimeMillis()));
    }

    /** Saves under the key scoped by scope (e.g. the user's own cache key). */
    public void put(Object key, String json, String scope) {
        put(name(key) + "_" + scope, json);
    }

    public void putString(Object key, String json) {
        put(key, json);
    }

    public void putCache(Object key, String json) {
        put(key, json);
    }

    public void saveCache(Object key, String json) {
        put(key, json);
    }

    public void sendGameMessage(Object key, String json) {
        put(key, json);
    }

    public String getString(Object key, long maxAgeMs) {
        String k = name(key);
        String json = SpUtil.getString(FILE, k, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        if (maxAgeMs > 0) {
            long saved = NumberFormatUtil.getInstance().parseLong(SpUtil.getString(FILE, k + TIME_SUFFIX, "0"));
            if (System.currentTimeMillis() - saved > maxAgeMs) {
                return null;
            }
        }
        return json;
    }

    /** The entry as the type, or null when missing, older than maxAgeMs (0: any age) or unreadable. */
    public <T> T get(Object key, TypeReference<T> type, long maxAgeMs) {
        String json = getString(key, maxAgeMs);
        if (json == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** The entry saved with put(key, json, scope). */
    public <T> T get(Object key, TypeReference<T> type, long maxAgeMs, String scope) {
        return get(name(key) + "_" + scope, type, maxAgeMs);
    }

    public <T> T get(Object key, TypeReference<T> type) {
        return get(key, type, 0);
    }

    public <T> T getObject(Object key, TypeReference<T> type) {
        return get(key, type, 0);
    }

    public <T> T readCache(Object key, TypeReference<T> type) {
        return get(key, type, 0);
    }

    public <T> T getWithTimeout(Object key, TypeReference<T> type, long maxAgeMs) {
        return get(key, type, maxAgeMs);
    }

    public <T> T loadList(Object key, TypeReference<T> type, long maxAgeMs) {
        return get(key, type, maxAgeMs);
    }

    public void remove(Object key) {
        String k = name(key);
        SpUtil.putString(FILE, k, null);
        SpUtil.putString(FILE, k + TIME_SUFFIX, null);
    }

    /** Drops every cached entry. */
    public void clear() {
        clearAll();
    }

    public void clearAll() {
        try {
            android.content.Context app = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            app.getSharedPreferences(FILE, android.content.Context.MODE_PRIVATE).edit().clear().apply();
        } catch (Exception e) {
            LogUtil.e("CacheManager", "clear failed: " + e);
        }
    }
}
