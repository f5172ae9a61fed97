// Stand-in for the Alipay identity (face) verification SDK: there is no verification service here, so every
// verification started with a built service ends as failed.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    /** The result status of a verification that did not pass. */
    public static final String STATUS_FAILED = "6001";

    public static void init(Context context) {
    }

    public static Builder create(Context context) {
        return new Builder();
    }

    public static class Builder {
        public VerifyService build() {
            return new VerifyService();
        }
    }

    public interface Callback {
        void onResponse(Map<String, String> response);
    }

    public static class VerifyService {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        /** Starts a verification with the server-issued request; the callback always gets STATUS_FAILED. */
        public void startService(Map<String, Object> request, boolean showLoading, final Callback callback) {
            final Map<String, String> response = new HashMap<>();
            response.put("resultStatus", STATUS_FAILED);
            response.put("memo", "identity verification is not available");
            mainHandler.post(() -> callback.onResponse(response));
        }
    }
}
