package me.gardavo.venus.lib.record;

/** A web page's recording bounds when it names none (WebJsBridge.startRecord), in milliseconds. */
public final class RecordConstants {
    public static final long DEFAULT_MIN_DURATION = 1000;
    public static final long DEFAULT_MAX_DURATION = 60 * 1000;

    private RecordConstants() {
    }
}
