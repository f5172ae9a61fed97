// Stand-in for the Bugly crash report SDK (its server can't be had here): a crash is written to the log with the
// strategy's app data, the user data and the callback's extras, then handed on to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    private static final Map<String, String> userData = new LinkedHashMap<>();
    private static UserStrategy strategy;
    private static String userId;

    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private CrashHandleCallback callback;
        private String channel, packageName, version, deviceModel;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) { this.callback = callback; }
        public void setAppChannel(String channel) { this.channel = channel; }
        public void setAppPackageName(String packageName) { this.packageName = packageName; }
        public void setAppVersion(String version) { this.version = version; }
        public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    }

    /**
     * Context, appId and debug are ignored here, where Bugly registers the app under appId.
     */
    public static synchronized void initCrashReport(Context context, String appId, boolean debug, UserStrategy userStrategy) {
        strategy = userStrategy;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            report(error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    private static synchronized void report(Throwable error) {
        Map<String, String> extras = new LinkedHashMap<>(userData);
        extras.put("userId", String.valueOf(userId));
        if (strategy != null) {
            extras.put("app", strategy.packageName + " " + strategy.version + " " + strategy.channel + " " + strategy.deviceModel);
            if (strategy.callback != null) {
                // crashType is always 0 here, because only uncaught Java exceptions reach this
                // point.
                Map<String, String> more = strategy.callback.onCrashHandleStart(0, error.getClass().getName(),
                        String.valueOf(error.getMessage()), Log.getStackTraceString(error));
                if (more != null) {
                    extras.putAll(more);
                }
            }
        }
        Log.e("CrashReport", "crash " + extras, error);
    }
}
