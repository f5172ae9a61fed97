package me.gardavo.venus.base.util;

import com.alibaba.fastjson.JSON;

/** JSON text to objects (fastjson); bad text gives null. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** A JSON array of items; bad text gives null. */
    public static <T> java.util.List<T> parseArray(String text, Class<T> type) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(text, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseObject(String text, Class<T> type) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            return null;
        }
    }
}
