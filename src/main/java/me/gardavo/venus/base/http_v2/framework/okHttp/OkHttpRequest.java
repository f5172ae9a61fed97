/*
 * A request that becomes an OkHttp form POST and is also its own OkHttp Callback. buildRequest
 * turns the params and headers into a Request, onStart tells the ResponseCallback it is going out,
 * and onResponse, onFailure and onError hand the raw result to HttpClient, which parses it and
 * applies error codes. source keeps the API builder so that RetryErrorCode can send it again.
 */
package me.gardavo.venus.base.http_v2.framework.okHttp;

import java.io.IOException;
import java.util.Map;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A form POST sent through OkHttp; its answer goes back to HttpClient. */
public class OkHttpRequest extends Requests.RequestBuilder implements Callback {
    private Object source;

    public OkHttpRequest(int tag, String url, ResponseCallback callback) {
        super(tag, url, callback);
    }

    /** The API call this request was made from, kept for a retry. */
    public OkHttpRequest setSource(Object source) {
        this.source = source;
        return this;
    }

    public Object getSource() {
        return source;
    }

    public Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(url).post(body.build())
                .tag(cancelTag != null ? cancelTag : Integer.valueOf(tag));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // header() replaces any earlier value of the same name, so each header name is sent
            // once.
            builder.header(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    public void onStart() {
        if (callback != null) {
            callback.onRequestStart();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // try-with-resources closes the body even if handleResponse throws; a missing body is
        // passed on as empty text.
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            HttpClient.instance().handleResponse(this, response.code(), text);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpClient.instance().handleFailure(this, e);
    }

    public void onError(Call call, Exception e) {
        HttpClient.instance().handleFailure(this, e);
    }
}
