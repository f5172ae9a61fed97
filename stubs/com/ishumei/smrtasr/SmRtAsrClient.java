// Stand-in for the Shumei real-time speech recognition SDK: there is no recognition service here, so a session opens and
// closes but never hears anything, and no result is reported.
package com.ishumei.smrtasr;

import android.content.Context;

public class SmRtAsrClient {
    private SessionConfig session;

    public static class AsrOption {
        String organization;
        String accessKey;
        String appId;
        String wsUrl;
        String httpUrl;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAccessKey(String accessKey) {
            this.accessKey = accessKey;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setWsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }
    }

    private SmRtAsrClient() {
    }

    /** Throws IllegalArgumentException without an organization or app id, as the callers expect. */
    public static SmRtAsrClient create(Context context, AsrOption option) {
        if (option == null || option.organization == null || option.organization.isEmpty()
                || option.appId == null || option.appId.isEmpty()) {
            throw new IllegalArgumentException("organization and appId are required");
        }
        return new SmRtAsrClient();
    }

    public void startSession(SessionConfig config) {
        session = config;
    }

    public void stopSession() {
        session = null;
    }

    public void destroy() {
        session = null;
    }
}
