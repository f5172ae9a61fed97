/*
 * Singleton client that turns an ApiRequest.RequestBuilder into a form request for the OkHttp
 * worker and routes the worker's answers back to the caller's ResponseCallback. send resolves the
 * URL, then adds the method name, the call's parameters (encoding and signing the named keys), the
 * provider's extra parameters, the two headers and the session id, and enqueues the request. The
 * worker later calls handleResponse or handleFailure. Shared state is the base URL, header
 * provider, listeners and a lazily found Application, and the worker is initialised once, on the
 * first send that finds an Application. Without a header provider the session id is empty.
 */
package me.gardavo.venus.base.http_v2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.gardavo.venus.base.http_v2.errcode.ErrorCode;
import me.gardavo.venus.base.http_v2.framework.RequestWorker;
import me.gardavo.venus.base.http_v2.framework.errcode.ErrorCodeRegistry;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpRequest;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpWorker;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.http_v2.util.HttpCryptoUtil;
import me.venus.base.util.AppConfig;

/**
 * The app's API client. Each call is a form POST to the base URL (or the call's own one) with the
 * method name in "method", the call's parameters, the provider's extra parameters and the session
 * id in "sessionId"; the sign and version headers come from the HeaderProvider. The answer is
 * {"errCode":0,"errMsg":"","data":...}; an answer naming "sessionId" and "expire" starts a session.
 */
public class HttpClient {
    public static final String HEADER_SIGN = "X-Sign";
    public static final String HEADER_VERSION_TOKEN = "X-Version-Token";

    private static final HttpClient INSTANCE = new HttpClient();

    /** The client, for Kotlin callers that write HttpClient.instance. */

    public static final HttpClient instance = INSTANCE;
    /**
     * Main-looper handler; runOnMain posts through it when called off the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Gives each request a distinct id, starting at 1, even when send runs on several threads.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    private final RequestWorker worker = OkHttpWorker.getInstance();
    /**
     * Volatile so the unlocked first check in ensureWorker sees a true set by another thread.
     */
    private volatile boolean workerReady;
    /**
     * When null or empty, getBaseUrl falls back to AppConfig's endpoint.
     */
    private String baseUrl;
    private HeaderProvider headerProvider;
    /**
     * Keeps every default method, so log lines go to android.util.Log until setLogListener
     * replaces it.
     */
    private LogListener logListener = new LogListener() {
    };
    private FailureListener failureListener;
    /**
     * Cached by application(); while the lookup fails it stays null and is tried again on the next
     * call.
     */
    private Application application;

    /** The sign header, session and small stored values of the app. */
    public interface HeaderProvider {
        String buildSignHeader();

        String buildVersionToken();

        ApiRequest.UserSession getSession();

        /**
         * handleResponse passes the answer's "expire", which fastjson reads as 0 when it is
         * absent.
         */
        void saveSessionId(String sessionId, long timestamp);

        void setLong(String key, long value);

        long getLong(String key, long defaultValue);

        /**
         * Merged into every request, but never over a key the request already holds.
         */
        Map<String, String> getExtraParams();
    }

    /** Where the client's log lines go (android.util.Log unless the app sets one). */
    public interface LogListener {
        default void d(String tag, String message) {
            android.util.Log.d(tag, String.valueOf(message));
        }

        default void e(String tag, String message) {
            android.util.Log.e(tag, String.valueOf(message));
        }

        default void info(String tag, String message) {
            android.util.Log.i(tag, String.valueOf(message));
        }

        default void warn(String tag, String message) {
            android.util.Log.w(tag, String.valueOf(message));
        }

        default void verbose(String tag, String message) {
            android.util.Log.v(tag, String.valueOf(message));
        }

        default void reportEvent(String category, String requestType, String action, String label) {
        }
    }

    /** Told of each call that got no answer; shouldRetry is true for network failures. */
    public interface FailureListener {
        void onFailure(ApiRequest.RequestBuilder request, boolean shouldRetry);
    }

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static HttpClient instance() {
        return INSTANCE;
    }

    public static HttpClient getClient() {
        return INSTANCE;
    }

    public static HttpClient client() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The URL calls go to: the one set at start, else the configured API base URL. */
    public String getBaseUrl() {
        return baseUrl != null && !baseUrl.isEmpty() ? baseUrl : AppConfig.ApiEndpoints.baseUrl();
    }

    public void setHeaderProvider(HeaderProvider provider) {
        this.headerProvider = provider;
    }

    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    /** Stored values (log budgets) go through the header provider. */
    public HeaderProvider preferences() {
        return headerProvider;
    }

    public void setLogListener(LogListener listener) {
        // A null listener is ignored, so logListener is never null.
        if (listener != null) {
            this.logListener = listener;
        }
    }

    public LogListener logger() {
        return logListener;
    }

    public void setFailureListener(FailureListener listener) {
        this.failureListener = listener;
    }

    public boolean isDebug() {
        Application app = application();
        // True only for a debuggable build whose Application could be found.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Application application() {
        if (application == null) {
            try {
                // Reads the current Application reflectively from
                // ActivityThread.currentApplication, so no Context has to be passed in; any
                // failure returns null without caching.
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return application;
    }

    public void runOnMain(Runnable r) {
        // On the main thread the runnable runs synchronously; elsewhere it is queued and runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    public void request(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    public void execute(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    public void sendRequest(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    public void post(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    public void enqueue(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    /** Sends the call again as new (the callers use it to refresh data). */
    public void sendRenew(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        send(builder, callback);
    }

    /** Builds the form request of the call and queues it. */
    public void send(ApiRequest.RequestBuilder builder, ResponseCallback callback) {
        if (builder == null) {
            return;
        }
        // A no-op callback lets the failure and response paths call it without null checks.
        if (callback == null) {
            callback = new ResponseCallback<Object>() {
                @Override
                public void onSuccess(JSONObject response, Object data) {
                }
            };
        }
        // Runs before createRequest so the worker is set up with the Application first; with no
        // Application it stays uninitialised and is retried on the next send.
        ensureWorker();
        String sessionId = sessionId();
        // A call that needs login but has no session fails at once with code -2 and is never sent.
        if (builder.isNeedLogin() && sessionId.isEmpty()) {
            callback.dispatchFailure(-2, "login required");
            return;
        }
        // The builder's own non-empty base URL wins over the client's.
        String url = builder.getBaseUrl() != null && !builder.getBaseUrl().isEmpty() ? builder.getBaseUrl() : getBaseUrl();
        OkHttpRequest request = (OkHttpRequest) worker.createRequest(sequence.incrementAndGet(), url, callback);
        request.setSource(builder);
        // The builder's tag if set, else the callback's host; passing the same object to cancel
        // drops the call.
        request.setCancelTag(builder.getTag() != null ? builder.getTag() : callback.getDependHost());
        request.addParam("method", builder.getPath());
        for (Map.Entry<String, String> e : builder.getParams().entrySet()) {
            String value = e.getValue();
            // Only keys named by addMultiKey or setEncodeKeys are URL-encoded; the sign below is
            // still computed on the raw builder values.
            if (builder.getEncodeKeys().contains(e.getKey())) {
                value = urlEncode(value);
            }
            request.addParam(e.getKey(), value);
        }
        // Names the encoded keys comma-joined, e.g. two encoded keys content and ids give
        // encodeKeys=content,ids.
        if (!builder.getEncodeKeys().isEmpty()) {
            request.addParam("encodeKeys", String.join(",", builder.getEncodeKeys()));
        }
        // getSignKeys returns every parameter key when the builder is signed with no keys named.
        if (!builder.getSignKeys().isEmpty()) {
            StringBuilder plain = new StringBuilder();
            for (String key : builder.getSignKeys()) {
                if (plain.length() > 0) {
                    plain.append('&');
                }
                // The plain text is key=value pairs joined by & in signKeys order, with an absent
                // key read as empty; keys a,b with a=1 and no b give "a=1&b=", whose MD5 becomes
                // sign.
                plain.append(key).append('=').append(builder.getParams().getOrDefault(key, ""));
            }
            request.addParam("signKeys", String.join(",", builder.getSignKeys()));
            request.addParam("sign", HttpCryptoUtil.md5(plain.toString()));
        }
        if (headerProvider != null) {
            Map<String, String> extra = headerProvider.getExtraParams();
            if (extra != null) {
                for (Map.Entry<String, String> e : extra.entrySet()) {
                    // Checks the request's own map, so call parameters, encodeKeys, signKeys and
                    // sign all take precedence over extras.
                    if (!request.getParams().containsKey(e.getKey())) {
                        request.addParam(e.getKey(), e.getValue());
                    }
                }
            }
            // Both headers are built fresh for each request.
            request.addHeader(HEADER_SIGN, headerProvider.buildSignHeader());
            request.addHeader(HEADER_VERSION_TOKEN, headerProvider.buildVersionToken());
        }
        // Added last, after the extras, and sent even when empty.
        request.addParam("sessionId", sessionId);
        worker.enqueue(request);
    }

    public void cancel(Object tag) {
        worker.cancel(tag);
    }

    /** Called by the worker with the answer text of a call. */
    public void handleResponse(OkHttpRequest request, int httpCode, String text) {
        ResponseCallback callback = request.getCallback();
        JSONObject response;
        try {
            // Text that is not a JSON object throws, and empty text parses to null; both cases
            // lead to the failure below.
            response = JSON.parseObject(text);
        } catch (Exception e) {
            response = null;
        }
        if (response == null) {
            logListener.e("http", "bad answer " + httpCode + " for " + request.getParams().get("method"));
            // An unparsable answer with status 200 reports -1; any other status is reported as the
            // code, e.g. 502.
            callback.dispatchFailure(httpCode == 200 ? -1 : httpCode, "bad answer from server");
            return;
        }
        String newSession = response.getString("sessionId");
        // Any answer carrying sessionId, success or error, stores the session before the code is
        // checked.
        if (newSession != null && headerProvider != null) {
            headerProvider.saveSessionId(newSession, response.getLongValue("expire"));
        }
        // A missing errCode reads as 0 and counts as success.
        int code = response.getIntValue("errCode");
        if (code != 0) {
            ErrorCode handler = ErrorCodeRegistry.find(code);
            // A registered handler that returns true takes the answer over, and the callback is
            // not called at all.
            if (handler != null && handler.handle(request, response)) {
                return;
            }
        }
        // Success and unhandled error codes both reach dispatchResponse with the full answer.
        callback.dispatchResponse(response);
    }

    /** Called by the worker when a call got no answer. */
    public void handleFailure(OkHttpRequest request, Exception e) {
        logListener.e("http", "call failed: " + request.getParams().get("method") + ": " + e);
        // Only requests whose source is a builder reach the listener; an IOException marks the
        // failure as retryable.
        if (failureListener != null && request.getSource() instanceof ApiRequest.RequestBuilder) {
            failureListener.onFailure((ApiRequest.RequestBuilder) request.getSource(), e instanceof java.io.IOException);
        }
        // The callback gets -1 whatever the exception type.
        request.getCallback().dispatchFailure(-1, "network error");
    }

    private String sessionId() {
        if (headerProvider == null) {
            return "";
        }
        ApiRequest.UserSession session = headerProvider.getSession();
        String id = session == null ? null : session.getSessionId();
        // A null provider, session or id all yield an empty string, which send treats as logged
        // out.
        return id == null ? "" : id;
    }

    private void ensureWorker() {
        if (!workerReady) {
            synchronized (this) {
                // Rechecked under the lock so two threads cannot both initialise the worker; with
                // no Application the flag stays false so a later send tries again.
                if (!workerReady && application() != null) {
                    worker.init(application());
                    workerReady = true;
                }
            }
        }
    }

    private static String urlEncode(String value) {
        try {
            // Values here come from addParam, which stores null as an empty string, and UTF-8 is a
            // standard charset, so the fallback to the raw value is not expected to run.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
