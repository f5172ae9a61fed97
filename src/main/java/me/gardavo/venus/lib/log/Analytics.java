package me.gardavo.venus.lib.log;

import me.gardavo.venus.lib.log.worker.LogReportWorker;
import me.gardavo.venus.lib.log.worker.LogSliceCache;

/**
 * The app's usage events: each event name is counted (or its values summed) in the slice cache,
 * and LogReportWorker sends the slices to the server every report interval.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    /** How the events are sent. */
    public static class Config {
        private int reportInterval = 30;

        /** Seconds between two reports. */
        public int getReportInterval() {
            return reportInterval;
        }

        public void setReportInterval(int seconds) {
            this.reportInterval = seconds;
        }
    }

    private final LogSliceCache sliceCache = new LogSliceCache();
    private final LogReportWorker worker = new LogReportWorker();
    private final Config config = new Config();
    private volatile int sceneCode;
    private volatile String source;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static Analytics get() {
        return INSTANCE;
    }

    public LogSliceCache getSliceCache() {
        return sliceCache;
    }

    public Config getConfig() {
        return config;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The scene the events belong to, sent with each report. */
    public int getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(int code) {
        this.sceneCode = code;
    }

    /** Counts one event. */
    public void track(String event) {
        if (event == null || event.isEmpty()) {
            return;
        }
        sliceCache.count(event, 1);
        worker.wake();
    }

    public void trackEvent(String event) {
        track(event);
    }

    public void onEvent(String event) {
        track(event);
    }

    public void logEvent(String event) {
        track(event);
    }

    /** Adds value to the event's sum (and counts it once). */
    public void logValue(String event, long value) {
        if (event == null || event.isEmpty()) {
            return;
        }
        sliceCache.count(event, value);
        worker.wake();
    }

    /** The time spent on a page since startTime (ms), summed under "page_" + page. */
    public void logPageDuration(String page, long startTime) {
        long spent = Math.max(0, getCurrentTime() - startTime);
        logValue("page_" + page, spent);
    }

    /** Where the user came from; each source is counted as "source_" + source. */
    public void recordSource(String source) {
        this.source = source;
        if (source != null && !source.isEmpty()) {
            track("source_" + source);
        }
    }

    public String getSource() {
        return source;
    }
}
