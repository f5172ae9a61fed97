/*
 * Shared constants for log upload: a retry limit, timeouts in milliseconds, request parameter
 * keys, log name prefixes, a protocol version, a log type, an expiry and user-facing error
 * messages. The class holds no state, and every field is static final. The primitive and String
 * fields are compile-time constants that callers copy in when they compile, so changing a value
 * only reaches code that is recompiled.
 */
package analytics.log.config;

/**
 * 日志配置.
 */
public class LogConfig {

    public static final int MAX_RETRY_COUNT = 10;

    /* 上传连接超时 */
    public static final long UPLOAD_TIMEOUT_MS = 15000L;
    /* 连接超时 */
    public static final long CONNECT_TIMEOUT_MS = 20000L;
    /* 读超时 */
    public static final long READ_TIMEOUT_MS = 20000L;

    public static final String SCHEME_HTTP = "http";

    public static final String HTTP_LOG_PREFIX = "httpLog_";
    public static final String IMAGE_LOG_PREFIX = "imageLog_";

    public static final String HTTP_TEST_TYPE = "httpTest";

    public static final String PARAM_APP_KEY = "appKey";
    public static final String PARAM_V = "v";
    public static final String PARAM_FM = "fm";
    public static final String PARAM_UID = "uid";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_METHOD = "method";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_SIGN = "sign";
    public static final String PARAM_FROM = "from";
    public static final String PARAM_LEVEL = "level";
    public static final String PARAM_SESSION_ID = "sessionid";
    /**
     * This is an int value set among the String parameter keys, not a key itself.
     */
    public static final int DEFAULT_LEVEL = 0;
    public static final String PARAM_DURATION = "duration";
    public static final String PARAM_URL = "url";

    public static final String PROTOCOL_VERSION = "1.0";
    public static final String SYSTEM_APP_LOG_TYPE = "system.app.log";

    /**
     * 270000 ms is 4.5 minutes, which is longer than any of the timeouts above.
     */
    public static final long LOG_EXPIRE_MS = 270000L;

    public static final int[] FIRST_INDEX_TABLE = {32, 12, 3, 17, 10, 9, 39, 4};
    public static final int[] SECOND_INDEX_TABLE = {13, 1, 4, 9, 0, 44, 6};
    public static final int[] THIRD_INDEX_TABLE = {21, 20, 12, 29, 48, 15};
    public static final int[] FOURTH_INDEX_TABLE = {13, 18, 11, 59, 2};

    public static final String FORMAT_JSON = "json";

    public static final String PARSE_ERROR_MSG = "数据解析有误，请稍后重试";

    public static final String DATA_NOT_FOUND_MSG = "数据不存在，请稍后重试";

}
