package me.gardavo.venus.base.http_v2.ext;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpWorker;

import okhttp3.OkHttpClient;

/** Drops the HTTP client's state when the user or the server setting changes. */
public final class HttpExt {
    private HttpExt() {
    }

    /** Cancels every call still queued or running (on logout). */
    public static void clear() {
        OkHttpClient client = OkHttpWorker.getInstance().getHttpClient();
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    /** clear, and calls go to the configured base URL again (after the server setting changed). */
    public static void reset() {
        clear();
        HttpClient.getInstance().setBaseUrl(null);
    }
}
