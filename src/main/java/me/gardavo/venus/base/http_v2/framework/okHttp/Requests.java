/*
 * Base of the requests a worker sends. It collects the URL, an int tag, ordered form fields and
 * headers, an optional cancel object and the answer's callback, and each setter returns the
 * builder for chaining. Subclasses such as OkHttpRequest turn it into a network call.
 */
package me.gardavo.venus.base.http_v2.framework.okHttp;

import java.util.LinkedHashMap;
import java.util.Map;

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

/** The request a worker sends: URL, form fields and headers, and the callback of its answer. */
public class Requests {

    public abstract static class RequestBuilder {
        protected final int tag;
        protected final String url;
        protected final ResponseCallback callback;
        /**
         * LinkedHashMap keeps insertion order, so fields go out in the order they were added;
         * adding a key again replaces its value in place.
         */
        protected final Map<String, String> params = new LinkedHashMap<>();
        protected final Map<String, String> headers = new LinkedHashMap<>();
        protected Object cancelTag;

        protected RequestBuilder(int tag, String url, ResponseCallback callback) {
            this.tag = tag;
            this.url = url;
            this.callback = callback;
        }

        public RequestBuilder addParam(String key, String value) {
            if (key != null) {
                // A null value is sent as an empty field rather than dropped, while a null key is
                // ignored; addHeader drops a header if either part is null.
                params.put(key, value == null ? "" : value);
            }
            return this;
        }

        public RequestBuilder addHeader(String key, String value) {
            if (key != null && value != null) {
                headers.put(key, value);
            }
            return this;
        }

        /** The object whose cancel drops this request (HttpClient.cancel). */
        public RequestBuilder setCancelTag(Object cancelTag) {
            this.cancelTag = cancelTag;
            return this;
        }

        public int getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns the live map, not a copy: RetryErrorCode reads it to see whether a request
         * already carries retry=1.
         */
        public Map<String, String> getParams() {
            return params;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public ResponseCallback getCallback() {
            return callback;
        }
    }
}
