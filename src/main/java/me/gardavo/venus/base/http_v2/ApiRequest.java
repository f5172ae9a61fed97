package me.gardavo.venus.base.http_v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An API call: the server method name (sent as the "method" form field), its parameters and an
 * optional base URL that replaces the client's default one.
 */
public class ApiRequest {

    /** The session the client sends with each request; the server names it in its login answer. */
    public interface UserSession {
        String getSessionId();
    }

    /**
     * Builds one API call. The callers name the same setters in several ways (setMethod, setApi,
     * setPath, setHost, url, ...); see setMethod.
     */
    public static class RequestBuilder {
        private String path;
        private String baseUrl;
        private boolean needLogin;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<String> encodeKeys = new ArrayList<>();
        private final List<String> signKeys = new ArrayList<>();
        private boolean signed;
        private Object tag;

        public RequestBuilder() {
        }

        public RequestBuilder(String path) {
            this.path = path;
        }

        /**
         * Every setter of the method or of the base URL lands here: a value that is a URL
         * (http:// or https://) sets the base URL, any other value the method name. The callers
         * use the names both ways, e.g. url("chat.room.create").host(baseUrl) and
         * setApi("virgift.annce.list").setMethod(baseUrl).
         */
        public RequestBuilder setMethod(String value) {
            if (value != null && (value.startsWith("http://") || value.startsWith("https://"))) {
                this.baseUrl = value;
            } else {
                this.path = value;
            }
            return this;
        }

        public RequestBuilder setPath(String path) {
            return setMethod(path);
        }

        public RequestBuilder setApi(String api) {
            return setMethod(api);
        }

        public RequestBuilder setApiName(String api) {
            return setMethod(api);
        }

        public RequestBuilder setApiMethod(String api) {
            return setMethod(api);
        }

        public RequestBuilder setApiPath(String api) {
            return setMethod(api);
        }

        public RequestBuilder setAction(String action) {
            return setMethod(action);
        }

        public RequestBuilder setEndpoint(String endpoint) {
            return setMethod(endpoint);
        }

        public RequestBuilder setCommand(String command) {
            return setMethod(command);
        }

        public RequestBuilder setOutMethod(String method) {
            return setMethod(method);
        }

        public RequestBuilder setOutConfig(String config) {
            return setMethod(config);
        }

        public RequestBuilder setService(String service) {
            return setMethod(service);
        }

        public RequestBuilder setServer(String service) {
            return setMethod(service);
        }

        public RequestBuilder method(String method) {
            return setMethod(method);
        }

        public RequestBuilder path(String path) {
            return setMethod(path);
        }

        public RequestBuilder api(String api) {
            return setMethod(api);
        }

        public RequestBuilder apiMethod(String api) {
            return setMethod(api);
        }

        public RequestBuilder action(String action) {
            return setMethod(action);
        }

        public RequestBuilder endpoint(String endpoint) {
            return setMethod(endpoint);
        }

        public String getPath() {
            return path;
        }

        public String getMethod() {
            return path;
        }

        /** A null value is sent as an empty string. */
        public RequestBuilder addParam(String key, Object value) {
            if (key != null) {
                params.put(key, value == null ? "" : String.valueOf(value));
            }
            return this;
        }

        public RequestBuilder put(String key, Object value) {
            return addParam(key, value);
        }

        public RequestBuilder param(String key, Object value) {
            return addParam(key, value);
        }

        public RequestBuilder addParams(Map<String, ?> values) {
            return setParams(values);
        }

        /** A value that holds free text or several items (comma-separated): it goes URL-encoded. */
        public RequestBuilder addMultiKey(String key) {
            if (!encodeKeys.contains(key)) {
                encodeKeys.add(key);
            }
            return this;
        }

        public RequestBuilder setParams(Map<String, ?> values) {
            if (values != null) {
                for (Map.Entry<String, ?> e : values.entrySet()) {
                    addParam(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public String getParam(String key) {
            return params.get(key);
        }

        /** The base URL this call goes to instead of the client's default one (see setMethod). */
        public RequestBuilder setBaseUrl(String url) {
            return setMethod(url);
        }

        public RequestBuilder setDomain(String url) {
            return setMethod(url);
        }

        public RequestBuilder setHost(String url) {
            return setBaseUrl(url);
        }

        public RequestBuilder setUrl(String url) {
            return setBaseUrl(url);
        }

        public RequestBuilder baseUrl(String url) {
            return setBaseUrl(url);
        }

        public RequestBuilder host(String url) {
            return setBaseUrl(url);
        }

        public RequestBuilder url(String url) {
            return setBaseUrl(url);
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public RequestBuilder setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
            return this;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        /** Values of these keys are sent URL-encoded and named in the "encodeKeys" field. */
        public RequestBuilder setEncodeKeys(List<String> keys) {
            encodeKeys.clear();
            if (keys != null) {
                encodeKeys.addAll(keys);
            }
            return this;
        }

        /** Keys sent even when their value is empty: every value is sent here, empty ones too. */
        public RequestBuilder setAllowEmptyKeys(List<String> keys) {
            return this;
        }

        public List<String> getEncodeKeys() {
            return encodeKeys;
        }

        /** Keys whose values go into the request's "sign" digest. */
        public RequestBuilder setSignKeys(List<String> keys) {
            signKeys.clear();
            if (keys != null) {
                signKeys.addAll(keys);
            }
            return this;
        }

        /** The device's box id goes under this key, signed with the request. */
        public RequestBuilder setBoxIdKey(String key) {
            return addSignField(key);
        }

        public RequestBuilder addSignField(String key) {
            if (key != null && !signKeys.contains(key)) {
                signKeys.add(key);
            }
            return this;
        }

        /** A signed request puts all its parameters into the "sign" digest, unless keys are named. */
        public RequestBuilder setSigned(boolean signed) {
            this.signed = signed;
            return this;
        }

        /** Signs all the parameters (setSigned). */
        public RequestBuilder sign() {
            return setSigned(true);
        }

        /** The parameters with their "signKeys" and "sign", as HttpClient sends them, in JSON (a web page's signed request). */
        public String build() {
            Map<String, String> out = new LinkedHashMap<>(params);
            StringBuilder plain = new StringBuilder();
            for (String key : getSignKeys()) {
                if (plain.length() > 0) {
                    plain.append('&');
                }
                plain.append(key).append('=').append(params.getOrDefault(key, ""));
            }
            if (!getSignKeys().isEmpty()) {
                out.put("signKeys", String.join(",", getSignKeys()));
                out.put("sign", me.gardavo.venus.base.http_v2.util.HttpCryptoUtil.md5(plain.toString()));
            }
            return com.alibaba.fastjson.JSON.toJSONString(out);
        }

        public List<String> getSignKeys() {
            if (signed && signKeys.isEmpty()) {
                return new ArrayList<>(params.keySet());
            }
            return signKeys;
        }

        public RequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        @Override
        public String toString() {
            return "RequestBuilder{" + path + ", " + params + "}";
        }
    }
}
