/*
 * Analytics settings are assembled through the nested Builder. It starts with uploads enabled,
 * seven days of retention and an empty extras map, and build() copies its values into a new
 * config. After build, uid is the only value that can change, through setUid or its public field.
 */
package me.prilatec.lib.analyze;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the app's analytics: where stats are uploaded, for which user, what goes with each
 * record, how long logs are kept.
 */
public class WeAnalysisConfig {

    public final Context appContext;
    /**
     * Public and non-final, so the uid can change after build either directly or through setUid.
     */
    public int uid;
    private final boolean uploadEnabled;
    private final int retentionDays;
    private final int uploadMode;
    private final String uploadUrl;
    private final Map<String, String> extras;
    private final boolean debugMode;

    private WeAnalysisConfig(Builder builder) {
        // The application context is kept rather than the context the builder was given, and a
        // null builder context throws NullPointerException here.
        this.appContext = builder.context.getApplicationContext();
        this.uid = builder.uid;
        this.uploadEnabled = builder.uploadEnabled;
        this.retentionDays = builder.retentionDays;
        this.uploadMode = builder.uploadMode;
        this.uploadUrl = builder.endpoint;
        // The caller's map is kept as given, not copied, so later changes to it show up in
        // getExtras.
        this.extras = builder.extraParams;
        this.debugMode = builder.debugMode;
    }

    public Context getContext() {
        return appContext;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /** Key/value pairs sent with every record (channel, version, device). */
    public Map<String, String> getExtras() {
        return extras;
    }

    /** The stats database's name. */
    public String getDbName() {
        // The file name is built from uploadMode. The default mode 0 gives "analysis_0.db" and
        // mode 2 gives "analysis_2.db", so each mode writes to its own database file.
        return "analysis_" + uploadMode + ".db";
    }

    public static class Builder {
        private final Context context;
        private boolean uploadEnabled = true;
        private int retentionDays = 7;
        private int uploadMode;
        private String endpoint;
        private int uid;
        private Map<String, String> extraParams = new HashMap<>();
        private boolean debugMode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUploadEnabled(boolean uploadEnabled) {
            this.uploadEnabled = uploadEnabled;
            return this;
        }

        /** Days a log file is kept before it is deleted. */
        public Builder setRetentionDays(int retentionDays) {
            this.retentionDays = retentionDays;
            return this;
        }

        public Builder setUploadMode(int uploadMode) {
            this.uploadMode = uploadMode;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            return this;
        }

        public Builder setExtraParams(Map<String, String> extraParams) {
            // A null map is replaced with a new empty one, which keeps getExtras from ever
            // returning null.
            this.extraParams = extraParams == null ? new HashMap<>() : extraParams;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public WeAnalysisConfig build() {
            return new WeAnalysisConfig(this);
        }
    }
}
