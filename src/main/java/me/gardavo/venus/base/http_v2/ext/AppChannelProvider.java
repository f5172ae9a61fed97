package me.gardavo.venus.base.http_v2.ext;

import android.os.SystemClock;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.venus.base.util.AppConfig;
import me.venus.base.util.SpUtil;

/** The API and analytics server addresses, and the connectivity test run after failed calls. */
public final class AppChannelProvider {
    /** Calls whose failures never start the connectivity test (the log uploads themselves). */
    public static final Set<String> ignoredPaths = Collections.synchronizedSet(new HashSet<>());

    private AppChannelProvider() {
    }

    public static void init() {
        ignoredPaths.add("system.app.log");
        ignoredPaths.add("system.stat.keystat");
    }

    public static String getServerUrl() {
        return AppConfig.ApiEndpoints.analyticsEndpoint;
    }

    /**
     * Records the test time ("httpTest") and checks in the background whether the API server
     * answers at all; the result is logged, and reported when report is true.
     */
    public static void handleTestFailure(boolean saveTime, boolean report) {
        if (saveTime) {
            SpUtil.putLong("httpTest", SystemClock.elapsedRealtime());
        }
        final String base = HttpClient.getInstance().getBaseUrl();
        new Thread(() -> {
            String result;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(base).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                result = "reachable:" + conn.getResponseCode();
                conn.disconnect();
            } catch (Exception e) {
                result = "unreachable:" + e.getClass().getSimpleName();
            }
            HttpClient.getInstance().logger().warn("http_test", base + " " + result);
            if (report) {
                HttpClient.getInstance().logger().reportEvent("http", "test", result, base);
            }
        }, "http-test").start();
    }
}
