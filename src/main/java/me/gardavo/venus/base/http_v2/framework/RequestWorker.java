/*
 * Contract of the transport behind HttpClient. After init with the application, createRequest
 * makes a request for a tag, URL and callback; enqueue sends it on the default or a given OkHttp
 * client; cancel drops requests by tag. isConnected and getNetworkType report the device's
 * network.
 */
package me.gardavo.venus.base.http_v2.framework;

import android.app.Application;

import me.gardavo.venus.base.http_v2.framework.okHttp.Requests;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

import okhttp3.OkHttpClient;

/** Sends the requests that HttpClient builds. */
public interface RequestWorker {
    void init(Application application);

    OkHttpClient getHttpClient();

    Requests.RequestBuilder createRequest(int tag, String url, ResponseCallback callback);

    void enqueue(Requests.RequestBuilder request);

    void enqueue(Requests.RequestBuilder request, OkHttpClient client);

    void execute(Requests.RequestBuilder request, OkHttpClient client);

    void cancel(Object tag);

    boolean isConnected();

    String getNetworkType();
}
