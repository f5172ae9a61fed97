package me.gardavo.venus.base.util;

import com.alibaba.fastjson.JSON;

/** JSON text to objects (fastjson); bad text gives null. */
public final class JsonUtil {
    private JsonUtil() {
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
