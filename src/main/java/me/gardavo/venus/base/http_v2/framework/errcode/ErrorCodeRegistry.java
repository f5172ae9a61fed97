package me.gardavo.venus.base.http_v2.framework.errcode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.gardavo.venus.base.http_v2.errcode.ErrorCode;

/** The server error codes that HttpClient handles before a call's callback sees them. */
public final class ErrorCodeRegistry {
    private static final Map<Integer, ErrorCode> CODES = new ConcurrentHashMap<>();

    private ErrorCodeRegistry() {
    }

    public static void register(ErrorCode code) {
        if (code != null) {
            CODES.put(code.code, code);
        }
    }

    public static ErrorCode find(int code) {
        return CODES.get(code);
    }
}
