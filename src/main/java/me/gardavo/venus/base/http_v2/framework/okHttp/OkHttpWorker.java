/*
 * Implements RequestWorker on top of OkHttp as one shared instance. init builds a default client
 * and registers a connectivity receiver that keeps networkType and connected current. Requests
 * made by newRequest or createRequest are OkHttpRequest holders; they run synchronously through
 * executeRequest or asynchronously through enqueueRequest, on a caller-given client or otherwise
 * the default one, and cancel matches calls by tag on both. Static factories assemble clients
 * through buildClient with shared TLS and DNS setup and one of two logging interceptors, whose
 * release-mode verbose output is rationed by counters persisted in preferences. init must run
 * before the default-client and network-state methods, which read fields only it sets.
 */
package me.gardavo.venus.base.http_v2.framework.okHttp;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.net.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.CertConfig;
import me.gardavo.venus.base.http_v2.framework.RequestWorker;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.http_v2.util.DnsResolver;
import me.gardavo.venus.base.http_v2.util.HttpCryptoUtil;
import me.gardavo.venus.base.http_v2.util.SslHelper;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpWorker implements RequestWorker {
    /**
     * Hook read by the PatchProxy checks at the top of this class's methods; the normal method
     * body runs only when no redirect is supplied through it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When set before a client is built, buildClient gives that client a Dispatcher over this
     * executor; clients built earlier keep the dispatcher they already have.
     */
    public static ExecutorService executorService;
    /**
     * Remaining count of image-log messages to copy at verbose level in release builds. -1 means
     * not yet loaded from the imageLog_ preference, and the value is written back after every
     * decrement, so the quota carries over between runs.
     */
    public static volatile long imageLogRemaining = -1;
    /**
     * Same quota as imageLogRemaining for the http logger, stored under httpLog_.
     */
    public static volatile long httpLogRemaining = -1;
    /**
     * Logger shared by every client built from createDefaultClient or createHttpLogClient.
     * Non-empty JSON messages go to info and all others to debug. In release builds it also writes
     * a verbose copy while the quota lasts: a stored value of 3 gives three verbose lines, after
     * which the counter sits at 0 and no more are written. log is synchronized so the read,
     * decrement and store on the counter do not interleave between concurrent calls.
     */
    private static HttpLoggingInterceptor httpLogInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public synchronized void log(String message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 6520, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!TextUtils.isEmpty(message) && HttpCryptoUtil.isJson(message)) {
                HttpClient.instance().logger().info("http_log", message);
            } else {
                HttpClient.instance().logger().d("http_log", message);
            }
            if (!HttpClient.instance().isDebug()) {
                // The -1 sentinel triggers a lazy load on the first release-mode message; a
                // missing key reads as 0, which turns verbose copies off.
                if (httpLogRemaining == -1) {
                    httpLogRemaining = HttpClient.instance().preferences().getLong("httpLog_", 0);
                }
                if (httpLogRemaining > 0) {
                    HttpClient.instance().logger().verbose("http_log", message);
                    httpLogRemaining--;
                    HttpClient.instance().preferences().setLong("httpLog_", httpLogRemaining);
                }
            }
        }
    });
    /**
     * Same scheme as the http logger, but tagged image_log with its own counter and key, and used
     * only by clients from createImageLogClient. Its level stays at the library default until
     * setLogLevel is called, unlike the http logger, which the constructor raises to BODY.
     */
    private static HttpLoggingInterceptor imageLogInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public synchronized void log(String message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 6521, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!TextUtils.isEmpty(message) && HttpCryptoUtil.isJson(message)) {
                HttpClient.instance().logger().info("image_log", message);
            } else {
                HttpClient.instance().logger().d("image_log", message);
            }
            if (!HttpClient.instance().isDebug()) {
                if (imageLogRemaining == -1) {
                    imageLogRemaining = HttpClient.instance().preferences().getLong("imageLog_", 0);
                }
                if (imageLogRemaining > 0) {
                    HttpClient.instance().logger().verbose("image_log", message);
                    imageLogRemaining--;
                    HttpClient.instance().preferences().setLong("imageLog_", imageLogRemaining);
                }
            }
        }
    });
    /**
     * Makes init do its one-time setup only once; later init calls just replace application.
     */
    private boolean initialized = false;
    /**
     * Holds wifi, 2g, 3g, 4g or none, as set by updateNetworkType.
     */
    private String networkType = "none";
    private boolean connected = false;
    /**
     * Default client built in init; it is null before then, so enqueueDefault, cancel and
     * getHttpClient depend on init having run.
     */
    private OkHttpClient httpClient;
    /**
     * Last caller-supplied client given to enqueueRequest, kept so cancel can also search its
     * dispatcher; cancel resets it to null.
     */
    private OkHttpClient activeClient;
    /**
     * Stored by init and used by updateNetworkType to reach the connectivity service.
     */
    private Application application;

    /**
     * Private so the only instance comes from Holder. Raising the shared http logger to BODY makes
     * default clients log full request and response bodies unless setLogLevel changes it.
     */
    private OkHttpWorker() {
        httpLogInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    //lazy safe publish
    public static OkHttpWorker getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 6501, new Class[0], OkHttpWorker.class)) {
            return (OkHttpWorker) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 6501, new Class[0], OkHttpWorker.class);
        }
        // Holder's class is initialized on first access here, so the JVM's class-initialization
        // locking creates INSTANCE exactly once and makes it visible to all threads.
        return Holder.INSTANCE;
    }

    /**
     * Both loggers are shared objects, so the new level applies at once to every client already
     * built with them, not only to later ones.
     */
    public static void setLogLevel(HttpLoggingInterceptor.Level l) {
        if (PatchProxy.isSupport(new Object[]{l}, null, changeQuickRedirect, true, 6502, new Class[]{HttpLoggingInterceptor.Level.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{l}, null, changeQuickRedirect, true, 6502, new Class[]{HttpLoggingInterceptor.Level.class}, Void.TYPE);
            return;
        }
        httpLogInterceptor.setLevel(l);
        imageLogInterceptor.setLevel(l);
    }

    /**
     * isDebug is read once at build time. In release builds only the http logger is installed. In
     * debug builds the encrypt and debug interceptors are added as application interceptors, in
     * that order, and the encrypt interceptor serializes objects to JSON through toJsonString.
     */
    private static OkHttpClient createDefaultClient(long connectTimeout, long readTimeout, long writeTimeout, int maxIdleConnections, long keepAliveDurationMs) {
        if (PatchProxy.isSupport(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6503, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class)) {
            return (OkHttpClient) PatchProxy.accessDispatch(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6503, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class);
        }
        if (!HttpClient.instance().isDebug()) {
            return buildClient(connectTimeout, readTimeout, writeTimeout, maxIdleConnections, keepAliveDurationMs, null, httpLogInterceptor);
        }
        return buildClient(connectTimeout, readTimeout, writeTimeout, maxIdleConnections, keepAliveDurationMs, null, httpLogInterceptor,
                new Interceptors.EncryptInterceptor(HttpClient.instance().isDebug(), o -> {
                    return toJsonString(o);
                }), new Interceptors.DebugInterceptor(HttpClient.instance().isDebug()));
    }


    /**
     * fastjson serializer passed to the encrypt interceptor as its object-to-string converter.
     */
    private static String toJsonString(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, null, changeQuickRedirect, true, 6519, new Class[]{Object.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{o}, null, changeQuickRedirect, true, 6519, new Class[]{Object.class}, String.class);
        }
        return JSON.toJSONString(o);
    }

    /**
     * Assembles every client in this class; timeouts and keep-alive are in milliseconds. For
     * example, init passes 15000, 20000, 20000, 10 and 270000: a 15 s connect timeout, 20 s read
     * and write timeouts, and up to 10 idle connections kept for 270 s each. A null protocols list
     * keeps OkHttp's default, and null entries in interceptors are skipped. The log interceptor is
     * a network interceptor, so it sees each request as sent on the wire, after the application
     * interceptors have run.
     */
    public static OkHttpClient buildClient(long connectTimeout, long readTimeout, long writeTimeout, int maxIdleConnections, long keepAliveDurationMs,
                                           List<Protocol> protocols,
                                           HttpLoggingInterceptor networkLogInterceptor,
                                           Interceptor... interceptors) {
        if (PatchProxy.isSupport(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs), protocols, networkLogInterceptor, interceptors}, null, changeQuickRedirect, true, 6506, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE, List.class, HttpLoggingInterceptor.class, Interceptor[].class}, OkHttpClient.class)) {
            return (OkHttpClient) PatchProxy.accessDispatch(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs), protocols, networkLogInterceptor, interceptors}, null, changeQuickRedirect, true, 6506, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE, List.class, HttpLoggingInterceptor.class, Interceptor[].class}, OkHttpClient.class);
        }
        //兼容https证书
        SslHelper.SslContext sslContext = SslHelper.createSslContext(CertConfig.CERTIFICATES, null, 0, null);
        // Cleartext, modern TLS and compatible TLS are all allowed. retryOnConnectionFailure is
        // off, so a failed connection reaches the caller's failure callback instead of being
        // retried on another route.
        OkHttpClient.Builder buidler = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT,
                        ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.COMPATIBLE_TLS))
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(networkLogInterceptor)
                .dns(new DnsResolver())
                .retryOnConnectionFailure(false);
        if (protocols != null) {
            buidler.protocols(protocols);
        }
        // Outside debug builds the system proxy setting is ignored and connections go direct.
        if (!HttpClient.instance().isDebug()) {
            buidler.proxy(Proxy.NO_PROXY);
        }
        // Each client built while the executor is set gets its own Dispatcher, so the limits below
        // apply per client: 10 concurrent calls in all and 5 per host, with further calls queued.
        if (executorService != null) {
            Dispatcher dispatcher = new Dispatcher(executorService);
            //请求队列的最大容量
            dispatcher.setMaxRequests(10);
            //最大HOST容量，默认5
            dispatcher.setMaxRequestsPerHost(5);
            buidler.dispatcher(dispatcher);
        }
        if (interceptors != null) {
            for (Interceptor i : interceptors
            ) {
                if (i != null) buidler.addInterceptor(i);
            }
        }
        // The socket factory and trust manager come from the SslHelper context built over
        // CertConfig.CERTIFICATES, paired with SslHelper's hostname verifier. The connection pool
        // is sized from the caller's idle-count and keep-alive values.
        return buidler.sslSocketFactory(sslContext.socketFactory, sslContext.trustManager)
                .hostnameVerifier(SslHelper.HOSTNAME_VERIFIER)
                .connectionPool(new ConnectionPool(maxIdleConnections,
                        keepAliveDurationMs, TimeUnit.MILLISECONDS))
                .build();
    }

    /**
     * Reads the active network fresh from the system and ignores the cached connected flag.
     * Returns false when the connectivity service or the active network is missing, and true while
     * the network is connected or still connecting.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        if (PatchProxy.isSupport(new Object[]{ctx}, null, changeQuickRedirect, true, 6513, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{ctx}, null, changeQuickRedirect, true, 6513, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo == null || !networkInfo.isConnectedOrConnecting() ? false : true;
    }

    /**
     * Client with only the http logger: unlike createDefaultClient, it adds no encrypt or debug
     * interceptors even in debug builds.
     */
    public static OkHttpClient createHttpLogClient(long connectTimeout, long readTimeout, long writeTimeout, int maxIdleConnections, long keepAliveDurationMs) {
        if (PatchProxy.isSupport(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6504, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class)) {
            return (OkHttpClient) PatchProxy.accessDispatch(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6504, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class);
        }
        return buildClient(connectTimeout, readTimeout, writeTimeout, maxIdleConnections, keepAliveDurationMs, null, httpLogInterceptor);
    }


    /**
     * Client logged through the separate image logger and its own quota.
     */
    public static OkHttpClient createImageLogClient(long connectTimeout, long readTimeout, long writeTimeout, int maxIdleConnections, long keepAliveDurationMs) {
        if (PatchProxy.isSupport(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6505, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class)) {
            return (OkHttpClient) PatchProxy.accessDispatch(new Object[]{new Long(connectTimeout), new Long(readTimeout), new Long(writeTimeout), new Integer(maxIdleConnections), new Long(keepAliveDurationMs)}, null, changeQuickRedirect, true, 6505, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, Long.TYPE}, OkHttpClient.class);
        }
        return buildClient(connectTimeout, readTimeout, writeTimeout, maxIdleConnections, keepAliveDurationMs, null, imageLogInterceptor);
    }

    /**
     * The cast requires the request to be an OkHttpRequest; any other RequestBuilder throws
     * ClassCastException to the caller.
     */
    @Override
    public void execute(Requests.RequestBuilder request, OkHttpClient client) {
        if (PatchProxy.isSupport(new Object[]{request, client}, this, changeQuickRedirect, false, 6516, new Class[]{Requests.RequestBuilder.class, OkHttpClient.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{request, client}, this, changeQuickRedirect, false, 6516, new Class[]{Requests.RequestBuilder.class, OkHttpClient.class}, Void.TYPE);
        } else {
            executeRequest((OkHttpRequest) request, client);
        }
    }

    /**
     * Blocks the calling thread until a response arrives or a timeout fires. A null holder is
     * ignored.
     */
    public void executeRequest(OkHttpRequest holder, OkHttpClient client) {
        if (PatchProxy.isSupport(new Object[]{holder, client}, this, changeQuickRedirect, false, 6509, new Class[]{OkHttpRequest.class, OkHttpClient.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{holder, client}, this, changeQuickRedirect, false, 6509, new Class[]{OkHttpRequest.class, OkHttpClient.class}, Void.TYPE);
            return;
        }
        if (holder == null) {
            return;
        }
        Call request = null;
        try {
            // onStart fires only once the Call exists; if buildRequest throws, request is still
            // null when it is passed to onError.
            request = client.newCall(holder.buildRequest());
            holder.onStart();
            // The live Response goes to onResponse, which owns it from then on.
            holder.onResponse(request, request.execute());
        } catch (IOException e) {
            e.printStackTrace();
            holder.onFailure(request, e);
        } catch (Exception e) {
            e.printStackTrace();
            holder.onError(request, e);
        }
    }

    /**
     * Cached value from the last updateNetworkType; it is false until init has run.
     */
    @Override
    public boolean isConnected() {
        return connected;
    }

    public OkHttpRequest newRequest(int tag, String url, ResponseCallback<JSONObject> callback) {
        if (PatchProxy.isSupport(new Object[]{new Integer(tag), url, callback}, this, changeQuickRedirect, false, 6511, new Class[]{Integer.TYPE, String.class, ResponseCallback.class}, OkHttpRequest.class)) {
            return (OkHttpRequest) PatchProxy.accessDispatch(new Object[]{new Integer(tag), url, callback}, this, changeQuickRedirect, false, 6511, new Class[]{Integer.TYPE, String.class, ResponseCallback.class}, OkHttpRequest.class);
        }
        return new OkHttpRequest(tag, url, callback);
    }

    @Override
    public void enqueue(Requests.RequestBuilder request, OkHttpClient client) {
        if (PatchProxy.isSupport(new Object[]{request, client}, this, changeQuickRedirect, false, 6517, new Class[]{Requests.RequestBuilder.class, OkHttpClient.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{request, client}, this, changeQuickRedirect, false, 6517, new Class[]{Requests.RequestBuilder.class, OkHttpClient.class}, Void.TYPE);
        } else {
            enqueueRequest((OkHttpRequest) request, client);
        }
    }

    /**
     * Sends the holder through the default client. Before init httpClient is null, and the
     * resulting NullPointerException reaches the holder through onError with a null call.
     */
    public void enqueueDefault(OkHttpRequest holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 6508, new Class[]{OkHttpRequest.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{holder}, this, changeQuickRedirect, false, 6508, new Class[]{OkHttpRequest.class}, Void.TYPE);
        } else {
            enqueueRequest(holder, null);
        }
    }

    @Override
    public Requests.RequestBuilder createRequest(int tag, String url, ResponseCallback callback) {
        if (PatchProxy.isSupport(new Object[]{new Integer(tag), url, callback}, this, changeQuickRedirect, false, 6515, new Class[]{Integer.TYPE, String.class, ResponseCallback.class}, Requests.RequestBuilder.class)) {
            return (Requests.RequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(tag), url, callback}, this, changeQuickRedirect, false, 6515, new Class[]{Integer.TYPE, String.class, ResponseCallback.class}, Requests.RequestBuilder.class);
        }
        return newRequest(tag, url, callback);
    }

    /**
     * Asynchronous path: the holder is the OkHttp Callback, so dispatcher threads call its
     * onResponse or onFailure. onStart runs only after enqueue returns, so on a fast dispatcher a
     * response callback can run before it. Exceptions while building or enqueueing go to onError
     * with a null call.
     */
    public void enqueueRequest(OkHttpRequest holder, OkHttpClient client) {
        if (PatchProxy.isSupport(new Object[]{holder, client}, this, changeQuickRedirect, false, 6510, new Class[]{OkHttpRequest.class, OkHttpClient.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{holder, client}, this, changeQuickRedirect, false, 6510, new Class[]{OkHttpRequest.class, OkHttpClient.class}, Void.TYPE);
            return;
        }
        try {
            if (client != null) {
                // Only the most recent custom client is remembered, so cancel reaches calls on
                // earlier custom clients only through the default client's scan.
                activeClient = client;
                Call request = client.newCall(holder.buildRequest());
                request.enqueue(holder);
            } else {
                Call request = httpClient.newCall(holder.buildRequest());
                request.enqueue(holder);
            }
            holder.onStart();
        } catch (Exception e) {
            e.printStackTrace();
            holder.onError(null, e);
        }
    }

    @Override
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Needs application, so init must have run. For example, an active LTE link sets connected to
     * true and networkType to 4g. A mobile subtype not listed below gives none while connected
     * stays true, and a connected network that is neither Wi-Fi nor mobile sets connected but
     * leaves networkType as it was.
     */
    public void updateNetworkType() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6514, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 6514, new Class[0], Void.TYPE);
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting already counts as connected.
        if (info != null && info.isConnectedOrConnecting()) {
            connected = true;
            int netType = info.getType();

            if (netType == ConnectivityManager.TYPE_WIFI) {
                this.networkType = "wifi";
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                int subType = info.getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        this.networkType = "3g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        this.networkType = "4g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        this.networkType = "2g";
                        break;
                    default:
                        this.networkType = "none";
                }
            }
        } else {
            connected = false;
            this.networkType = "none";
        }
    }

    /**
     * Stores application on every call. Only the first call builds the default client with fixed
     * timeouts and pool size, registers the receiver and reads the initial network state.
     */
    @Override
    public void init(Application application) {
        if (PatchProxy.isSupport(new Object[]{application}, this, changeQuickRedirect, false, 6507, new Class[]{Application.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{application}, this, changeQuickRedirect, false, 6507, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        this.application = application;
        if (!initialized) {
            initialized = true;
            //初始化默认httpClient
            httpClient = createDefaultClient(15 * 1000L, //连接超时
                    20 * 1000L, //读超时
                    20 * 1000L, //写超时
                    10, //连接池最大连接数
                    270 * 1000L //keepAlive时间
            );
            //初始化网络状态监听
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver re-reads state on each connectivity change. The direct call after it
            // sets the initial state without waiting for a broadcast.
            application.registerReceiver(networkReceiver, filter);
            updateNetworkType();
        }
    }

    /**
     * Initialization-on-demand holder whose class is loaded only when getInstance first reads
     * INSTANCE.
     */
    public static class Holder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final OkHttpWorker INSTANCE = new OkHttpWorker();

        private Holder() {
        }
    }

    /**
     * Android delivers these broadcasts on the main thread, so updateNetworkType runs there and
     * writes the fields that the getters read from other threads.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 6522, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            updateNetworkType();
        }
    };

    /**
     * Null until init has built the default client.
     */
    @Override
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Single-argument form always uses the default client through enqueueDefault, so it needs init
     * first.
     */
    @Override
    public void enqueue(Requests.RequestBuilder request) {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 6518, new Class[]{Requests.RequestBuilder.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{request}, this, changeQuickRedirect, false, 6518, new Class[]{Requests.RequestBuilder.class}, Void.TYPE);
        } else {
            enqueueDefault((OkHttpRequest) request);
        }
    }

    /**
     * Cancels every queued or running call whose request tag equals the given one. It searches the
     * last custom client first, then the default client, and does nothing for a null tag. Clearing
     * activeClient means a later cancel searches only the default client until enqueueRequest
     * records another custom one. It reads httpClient directly, so init must have run.
     */
    @Override
    public void cancel(Object tag) {
        if (PatchProxy.isSupport(new Object[]{tag}, this, changeQuickRedirect, false, 6512, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{tag}, this, changeQuickRedirect, false, 6512, new Class[]{Object.class}, Void.TYPE);
        } else if (tag == null) {
        } else {
            if (activeClient != null) {
                for (Call call : activeClient.dispatcher().queuedCalls()) {
                    if (tag.equals(call.request().tag())) call.cancel();
                }
                for (Call call : activeClient.dispatcher().runningCalls()) {
                    if (tag.equals(call.request().tag())) call.cancel();
                }
                activeClient = null;
            }
            for (Call call : httpClient.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) call.cancel();
            }
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) call.cancel();
            }
        }
    }
}
