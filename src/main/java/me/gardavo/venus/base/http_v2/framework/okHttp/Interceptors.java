/*
 * Two OkHttp interceptors that log only when built with debug true and otherwise pass the request
 * down the chain unchanged. One writes a form body's fields as a JSON line under "http_params".
 * The other writes each call's URL, status and elapsed milliseconds under "http_time".
 * JsonConverter lets the caller choose how the fields become JSON.
 */
package me.gardavo.venus.base.http_v2.framework.okHttp;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gardavo.venus.base.http_v2.HttpClient;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The interceptors the debug client adds after the logging one. */
public class Interceptors {

    public interface JsonConverter {
        String toJson(Object o);
    }

    /** In debug, logs a form request's fields as one JSON line before it goes out. */
    public static class EncryptInterceptor implements Interceptor {
        private final boolean debug;
        private final JsonConverter converter;

        public EncryptInterceptor(boolean debug, JsonConverter converter) {
            this.debug = debug;
            this.converter = converter;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (debug && request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                // LinkedHashMap keeps the form's field order; a field name that appears twice
                // keeps only its last value in the log line.
                Map<String, String> fields = new LinkedHashMap<>();
                for (int i = 0; i < form.size(); i++) {
                    fields.put(form.name(i), form.value(i));
                }
                HttpClient.instance().logger().d("http_params", converter.toJson(fields));
            }
            // The request is passed on as it was; this interceptor only logs.
            return chain.proceed(request);
        }
    }

    /** In debug, logs each call's URL, status and time taken. */
    public static class DebugInterceptor implements Interceptor {
        private final boolean debug;

        public DebugInterceptor(boolean debug) {
            this.debug = debug;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Timed around proceed, so the figure covers every later interceptor and the network:
            // for example, start at 1000 and an answer at 1250 logs "in 250ms". If proceed throws,
            // nothing is logged.
            long start = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            if (debug) {
                HttpClient.instance().logger().d("http_time", chain.request().url() + " -> "
                        + response.code() + " in " + (System.currentTimeMillis() - start) + "ms");
            }
            return response;
        }
    }
}
