package me.venus.base.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Results one screen leaves for the screen that opened it (picked photos, an album), by key. */
public final class ActivityResultStore {
    private static final Map<String, Object> RESULTS = new ConcurrentHashMap<>();

    private ActivityResultStore() {
    }

    public static void init() {
        RESULTS.clear();
    }

    /** The object itself is kept, not a copy; null removes the key. */
    public static void put(String key, Object value) {
        if (value == null) {
            RESULTS.remove(key);
        } else {
            RESULTS.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) RESULTS.get(key);
    }

    public static <T> T getResult(String key) {
        return get(key);
    }

    /** The result, removed from the store. */
    @SuppressWarnings("unchecked")
    public static <T> T take(String key) {
        return (T) RESULTS.remove(key);
    }

    public static void remove(String key) {
        RESULTS.remove(key);
    }
}
