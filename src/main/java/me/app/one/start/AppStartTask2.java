/*
 * Runs one-time application start-up on the main thread: it sets up preferences, debug mode, the
 * HTTP client, image and audio loading, user session, analytics, local broadcasts and path
 * logging. onCreate is the only entry point and calls the private init methods in a fixed order.
 * Many later steps read state that earlier ones write, such as UserSessionHelper.uid set by
 * loadLoginUid, the SpUtil store, and the ConfigTable config. All of them share the AppContext
 * passed to the constructor, which this task both reads from and writes fields into, such as
 * debugMode, the screen size, appVersion and deviceModel.
 */
package me.app.one.start;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import cynoZa.LocalCacheKeys;
import me.gardavo.one.AppContext;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.ext.AppChannelProvider;
import me.gardavo.venus.base.http_v2.errcode.ErrorCode;
import me.gardavo.venus.base.http_v2.errcode.LoginErrorCode;
import me.gardavo.venus.base.http_v2.errcode.RetryErrorCode;
import me.gardavo.venus.base.http_v2.framework.errcode.ErrorCodeRegistry;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpWorker;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoaderImpl;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.system.LocalBroadcastReceiver;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.FeatureSwitch;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NetworkUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RandomHelper;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.app.AppLogNaming;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.common.PhoneticClient;
import me.gardavo.venus.lib.phonetic.download.ConnectionFactory;
import me.gardavo.venus.lib.refresh.RefreshFooterCreator;
import me.gardavo.venus.lib.refresh.RefreshHeaderCreator;
import me.gardavo.venus.lib.secret.WeJNIEncrypt;
import me.gardavo.venus.module.common.helper.CommonInitHelper;
import me.gardavo.venus.module.common.helper.SecretHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.base.mvvm.adapter.MvvmAdapter;
import me.prilatec.base.mvvm.adapter.MvvmAdapterConfig;
import me.prilatec.lib.analyze.AnalyzeManager;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.lib.analyze.WeAnalysisConfig;
import me.prilatec.lib.analyze.store.AnalyticsStore;
import me.prilatec.lib.click.ClickDoubleManager;
import me.prilatec.lib.pathlog.PathLogConfig;
import me.prilatec.lib.pathlog.PathLogUtil;
import me.prilatec.lib.pathlog.PathManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.huc.OkHttpURLConnection;
import okhttp3.internal.huc.OkHttpsURLConnection;

/**
 * Start task whose onCreate holds the whole start sequence; its methods work only on the
 * AppContext it is given and on static singletons.
 */
public class AppStartTask2 extends StartTasks.BackgroundTask {
    /**
     * Application context shared by every step; onCreate writes debugMode, screen size, appVersion
     * and deviceModel into it.
     */
    AppContext context;

    public AppStartTask2(AppContext context) {
        this.context = context;
    }

    // Replaces a plain file occupying the cache root path with a directory
    public void clearCacheDir() {
        File cacheBase = new File(ImageUtils.getCacheRootPath());

        // Acts only when something exists at the path and it is a plain file; a missing path or an
        // existing directory is left untouched.
        if (cacheBase.exists() && cacheBase.isFile()) {
            cacheBase.delete();
            cacheBase.mkdirs();
        }
    }

    public void initStores() {
        context.services.setup(context.componentContext);
        context.services.loversBridge.setup(context.componentContext);
        context.services.bridge.setup(context.componentContext);
        context.registry.setup(context.componentContext);
        // Session must be initialised before the sessionTask check, because refresh() is called
        // only when initSession left a pending task.
        UserSessionHelper.initSession();

        if (UserSessionHelper.sessionTask != null) {
            UserSessionHelper.refresh();
        }
    }

    private void loadLoginUid() {
        // Reads the uid saved under the "login_info" store, defaulting to an empty string, so
        // UserSessionHelper.uid must be set before initAnalytics and the HTTP headers read it.
        String uidStr = SpUtil.getString("login_info", "user_uid", "");
        UserSessionHelper.uid = NumberFormatUtil.getInstance().parseUid(uidStr);
        // Copies the same raw string into the default store under "user_uid"; an empty string is
        // written back as empty.
        SpUtil.putString("user_uid", String.valueOf(uidStr));
    }

    private void initPathLog() {
        PathLogConfig.Builder builder = new PathLogConfig.Builder();
        // Path log keeps a bounded history of 20 entries; debug output is on only when the server
        // config's pathLogCmd is exactly 1, so this runs after ConfigTable.init().
        builder.setMaxCount(20);
        builder.setDebugEnabled(ConfigTable.config.pathLogCmd == 1);
        builder.setSaveToFile(WeApplicationContext.getInstance().isLogEnabled());
        PathManager.INSTANCE.init(context, builder.build());
    }

    private void checkRestartInit() {
        // Needs init when the app is restarting, or the top activity's simple class name equals
        // the string built for the "/common/start" route, and the service locator reports ready in
        // either case.
        boolean isNeedInit = (ActivityManager2.ActivityStack.isRestarting() || TextUtils.equals(RouteBuilder.build("/common/start"), ActivityManager2.ActivityStack.getTopActivity().getClass().getSimpleName()))
                && ActivityManager2.ServiceLocator.isReady();

        // MessageSender is initialised only when the condition above is false, so a restart with
        // the locator ready skips it.
        if (!isNeedInit) {
            LogUtil.info("wx", "判断app无痕重启，init");
            MessageSender.init();
        }

        // Bridge is started here only for a logged-in user whose bridge is not yet initialised;
        // logged-out starts leave it to later code.
        if (UserSessionHelper.isLoggedIn() && !context.services.loversBridge.isInitialized()) {
            LogUtil.info("wx", "init lovers bridge from application");
            WeApplicationContext.getInstance().services.loversBridge.init();
        }
    }

    private void initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
        MvvmAdapterConfig.register();
    }

    private void initPhonetic() {
        PhoneticClient.Builder builder = new PhoneticClient.Builder()
                .setCacheDir(new File(ImageUtils.buildCachePath("", "phonetic")))
                .setLogEnabled(context.isLogEnabled())
                .setConnectionFactory(new ConnectionFactory() {
                    // Called by the phonetic client for each download; the shared OkHttp client is
                    // fetched at call time, not when initPhonetic runs.
                    @Override
                    public HttpURLConnection createConnection(String url) throws IOException {
                        // A null URL yields a null connection rather than an exception, so the
                        // caller must handle null.
                        if (url == null) {
                            return null;
                        }

                        URL uri = new URL(url);
                        // newBuilder() derives a client that shares the worker's pool and settings
                        // but overrides all three timeouts to 10 seconds, leaving the shared
                        // client's own timeouts unchanged.
                        OkHttpClient httpClient = OkHttpWorker.getInstance().getHttpClient()
                                .newBuilder()
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(10, TimeUnit.SECONDS)
                                .build();

                        return "https".equals(uri.getProtocol()) ? new OkHttpsURLConnection(uri, httpClient) : new OkHttpURLConnection(uri, httpClient);
                    }
                });

        PhoneticPlayer.getInstance().init(context, builder.build());
    }

    private void initAnalytics() {
        // These five fields are attached as extra parameters to analytics data.
        Map<String, String> params = new HashMap<String, String>();
        params.put("channel", WeApplicationContext.getChannel());
        params.put("crtChannel", WeApplicationContext.getCrtChannel());
        params.put("versionName", WeApplicationContext.getVersionName());
        params.put("packageName", WeApplicationContext.getInstance().getPackageName());
        params.put("phoneDevice", WeApplicationContext.getPhoneDevice());
        // Uid is read at build time, so loadLoginUid must have run first; a logged-out start
        // passes whatever value parseUid produced for an empty string.
        WeAnalysisConfig config = new WeAnalysisConfig.Builder(context)
                .setUploadEnabled(true)
                .setRetentionDays(7)
                .setUploadMode(1)
                .setEndpoint(AppConfig.ApiEndpoints.analyticsEndpoint)
                .setUid(UserSessionHelper.uid)
                .setExtraParams(params)
                .setDebugMode(WeApplicationContext.getInstance().debugMode).build();

        // Routes analytics logging through the app's LogUtil, and puts its log file in the
        // path-log directory with the app's log suffix.
        AnalyzeManager.getInstance().setLogUtil(new AnalyzeManager.LogUtil() {
            @Override
            public void info(String tag, String content) {
                LogUtil.info(tag, content);
            }

            @Override
            public void d(String tag, String content) {
                LogUtil.debug(tag, content);
            }

            @Override
            public String getLogFilePath() {
                return PathLogUtil.getDir() + AppLogNaming.getSuffix();
            }

            @Override
            public void flush() {

            }
        });

        // Analytics uploads go through the app's own HTTP client via uploadAnalyticsLog, not a
        // separate network stack.
        AnalyzeManager.getInstance().setHttpAnalysis((params1, callback) -> uploadAnalyticsLog(params1, callback));

        // The store needs its context before init(), and the store is initialised before the
        // manager that uses it.
        AnalyticsStore.context = context;
        AnalyticsStore.init();
        AnalyzeManager.getInstance().init(config);
    }

    @Override
    public boolean runOnMainThread() {
        // Tells the start framework to run this task on the main thread.
        return true;
    }

    private void registerBroadcasts() {
        // Local broadcasts stay inside this process; a single LocalBroadcastReceiver instance
        // receives every action listed below.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("event.need_relogin");
        intentFilter.addAction("event.conflict_need_logout");
        intentFilter.addAction("event.im_login");
        intentFilter.addAction("event.im_init");
        intentFilter.addAction("action.open_interactive_mic_page");
        intentFilter.addAction("action.close_interactive_mic");
        intentFilter.addAction("Message_Action_Receive");
        intentFilter.addAction("Message_Action_Send");
        intentFilter.addAction("Message_Action_State");
        intentFilter.addAction("Group_Message_Action_Receive");
        intentFilter.addAction("Group_Message_Action_Send");
        intentFilter.addAction("ACTION_DISABLE_USER");
        intentFilter.addAction("ROOM_DATING_RECONNECT");
        intentFilter.addAction("GDT_USER_RETENTION");
        intentFilter.addAction("ROOM_MARQUEE_INTO");
        intentFilter.addAction("ROOM_INTO_OTHER");
        intentFilter.addAction("ACTION_FIRST_RECHARGE_TIP");
        intentFilter.addAction("ACTION_BOTTOM_POP_TIP");
        intentFilter.addAction("NOBLE_DISCOUNT_CARD");
        intentFilter.addAction("UNION_MARQUEE");
        intentFilter.addAction("GROUP_USER_KICK");
        intentFilter.addAction("action.group_notify_refresh");
        intentFilter.addAction("ROOM_RENEW_INTO");
        intentFilter.addAction("APP_UPGRADE");
        intentFilter.addAction("USER_RELATION_APPLY");
        intentFilter.addAction("USER_RELATION_CREATE");
        intentFilter.addAction("CHAT_MIC_C2C_HANDESHAKE");
        intentFilter.addAction("CHAT_MIC_C2C_OVER");
        intentFilter.addAction("TRIBE_LV_UPDATE");
        intentFilter.addAction("VOICE_CHATTING_INVITE");
        intentFilter.addAction("GROUP_FAMILY_LEVEL_UPGRADE");
        intentFilter.addAction("GROUP_FAMILY_TITLE_UPDATE");
        intentFilter.addAction("SEND_HEART_CONNECT_GIFT_SENDER_FEEDBACK");
        intentFilter.addAction("SEND_HEART_CONNECT_GIFT_RECEIVE");
        intentFilter.addAction("SHOW_GIFT_BOX_DIALOG");
        intentFilter.addAction("ACTION_APP_SCORE_GUIDE");
        intentFilter.addAction("GIFT_CERIFICATE_WINDOW");
        intentFilter.addAction("ACTION_FOLLOW_SOURCE");
        intentFilter.addAction("ACTION_ST_APPRENTICE");
        intentFilter.addAction("ACTION_FISH_POND_KICK_OUT");
        intentFilter.addAction("ACTION_COVER_FLOOR_GOT_REWARD");
        intentFilter.addAction("ACTION_USE_CONTINUE_TIME_CARD");
        intentFilter.addAction("ACTION_TS_MASTER_UPGRADE_LEVEL");
        intentFilter.addAction("ACTION_BBS_POST_SUC");
        intentFilter.addAction("ACTION_RELATION_CARD_UPGRADE");
        intentFilter.addAction("ACTION_ROOM_ANONYMOUS_ROLE");
        intentFilter.addAction("ACTION_ROOM_PARTY_INVITE");
        intentFilter.addAction("ACTION_NOVICE_GUIDE_PUSH");
        intentFilter.addAction("ACTION_NOVICE_GUIDE_SHOW");
        intentFilter.addAction("ACTION_NOVICE_GUIDE_COMPLETE");
        intentFilter.addAction("ACTION_NOVICE_GUIDE_OVER");
        intentFilter.addAction("ACTION_RELATION_UPGRADE_RESULT");
        intentFilter.addAction("ACTION_RELATION_UPGRADE_GET_MATERIAL");
        intentFilter.addAction("ACTION_USER_NAVIGATOR_CLOSE_HEAD_UP");
        intentFilter.addAction("ACTION_ROOM_SINGER_ORDER_GET");
        intentFilter.addAction("ACTION_DDP_GIFT_PLAY_SEND");
        intentFilter.addAction("ACTION_DDP_GIFT_PLAY_REBATE_REJECT");
        intentFilter.addAction("ACTION_DDP_GIFT_SHOW_NEXT");
        intentFilter.addAction("VOICE_MATCH_LOVE_SYSTEM_CHECK");
        intentFilter.addAction("RELATION_RE_BACK_INVITE");
        intentFilter.addAction("ACTION_PIGGY_POPUP");
        intentFilter.addAction("ACTION_AI_GUIDE_ENTER_ROOM_POP");
        intentFilter.addAction("ACTION_AI_AGENT_TRAFFIC_DISTRIBUTE");
        intentFilter.addAction("ACTION_AI_GUIDE_RESPONSE_POPUP");
        intentFilter.addAction("ACTION_RELATION_REQUEST");
        intentFilter.addAction("ACTION_OLD_FRIEND_RECALL_NOTIFY");
        intentFilter.addAction("ACTION_OLD_FRIEND_RECALL_SUCCESS_NOTIFY");
        intentFilter.addAction("ACTION_STAGE_PERFORMANCE_SHOW");
        intentFilter.addAction("ACTION_STAGE_PERFORMANCE_STATE_CHANGE");
        intentFilter.addAction("ACTION_STAGE_PERFORMANCE_ANI");
        intentFilter.addAction("ACTION_OLD_FRIEND_SHOW_RECHARGE_DIALOG");
        intentFilter.addAction("ACTION_LOVER_LINK_REJECT");
        intentFilter.addAction("ACTION_ROOM_MARRY_RECEIVE_CERTIFICATE");
        intentFilter.addAction("ACTION_KAIHEI_TEAM_CAR_CREATE_JOIN_USER_POP");
        intentFilter.addAction("ACTION_KAIHEI_TEAM_CAR_MASTER_INVITE");
        // Registered here and not unregistered in this class, so the receiver lives as long as the
        // process; a new action must be added both to this filter and to the receiver's handling.
        localBroadcastManager.registerReceiver(new LocalBroadcastReceiver(), intentFilter);

        // Further receivers registered by the context run after this shared one.
        context.initReceivers();
    }

    private void uploadAnalyticsLog(Map params, final AnalyzeManager.ResultCallback callback) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("system.app.log");

        // A null or empty map still sends the request, just with no parameters.
        if (params != null && !params.isEmpty()) {
            Set<String> keySet = params.keySet();

            for (String key : keySet) {
                // Values are cast to String, so every value the analytics side passes must be a
                // String or the cast throws.
                builder.addParam(key, (String) params.get(key));
            }
        }

        HttpClient.getInstance().sendRequest(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Callback may be null; success and failure are then simply dropped.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (callback != null) {
                    callback.onFail();
                }
            }
        }.useDependContext(false, null));
    }

    private void initHttp() {
        // Registers four server error codes with the error registry: two general ones, one login
        // error and one retry error, each with its own handler type.
        ErrorCodeRegistry.register(new ErrorCode(305));
        ErrorCodeRegistry.register(new ErrorCode(10021));
        ErrorCodeRegistry.register(new LoginErrorCode(725));
        ErrorCodeRegistry.register(new RetryErrorCode(1384));
        HttpClient.getInstance().setBaseUrl(context.baseUrl);
        HttpClient.getInstance().setHeaderProvider(new HttpClient.HeaderProvider() {
            @Override
            public String buildSignHeader() {
                // Client and session fields joined by ';' and encrypted natively
                synchronized (HttpClient.class) {
                    // Lock on HttpClient.class makes concurrent requests build and encrypt the
                    // header one at a time. Ten fields joined by nine ';' characters; the token
                    // field is empty when uid is 0, but its separator stays, so each field keeps
                    // its position.
                    return WeJNIEncrypt.encodeHeader(WeApplicationContext.getInstance(), new StringBuilder()
                            .append(WeApplicationContext.getAndroidDeviceId()).append(";")
                            .append(WeApplicationContext.getVersionName()).append(";")
                            .append(WeApplicationContext.getChannel()).append(";")
                            .append(WeApplicationContext.getOsVersion()).append(";")
                            .append(ConfigTable.config.getCurrentServerTimeStamp()).append(";")
                            .append(WeApplicationContext.getInstance().getPackageName()).append(";")
                            .append(WeApplicationContext.getCrtChannel()).append(";")
                            .append(UserSessionHelper.uid == 0 ? "" : UserSessionHelper.getToken()).append(";")
                            .append(NetworkUtil.isWifiConnected(WeApplicationContext.getInstance()) ? "1" : "0").append(";")
                            .append(UserSessionHelper.getUid())
                            .toString());
                }
            }

            @Override
            public String buildVersionToken() {
                String token;

                // Example with server timestamp 5000: uid 123 gives "va5000123"; uid 0 or below
                // gives "va5000_" plus six random digits, such as "va5000_482913".
                if (UserSessionHelper.uid > 0) {
                    token = "va" + ConfigTable.config.getCurrentServerTimeStamp() + UserSessionHelper.uid;
                } else {
                    token = "va" + ConfigTable.config.getCurrentServerTimeStamp() + "_" + RandomHelper.randomDigits(6);
                }

                return token;
            }

            @Override
            public ApiRequest.UserSession getSession() {
                return AppCommonUtils.getSession();
            }

            @Override
            public void saveSessionId(String sessionId, long timestamp) {
                AppCommonUtils.saveSessionId(sessionId, timestamp);
            }

            @Override
            public void setLong(String key, long value) {
                // Keys go through deviceScopedKey on both write and read, so a value written by
                // setLong is found only through getLong with the same raw key.
                SpUtil.putLong(LocalCacheKeys.deviceScopedKey(key), value);
            }

            @Override
            public long getLong(String key, long defaultValue) {
                return SpUtil.getLong(LocalCacheKeys.deviceScopedKey(key), defaultValue);
            }

            @Override
            public Map<String, String> getExtraParams() {
                // Builds a fresh map on each call, so the uid and device value reflect the current
                // session.
                Map<String, String> map = new HashMap<>();
                map.put("uid", UserSessionHelper.getUid());
                map.put("extra", WeApplicationContext.getPhoneDevice());
                return map;
            }
        });

        HttpClient.getInstance().setLogListener(new HttpClient.LogListener() {
            @Override
            public void d(String tag, String message) {
                LogUtil.debug(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                LogUtil.error(tag, message);
            }

            @Override
            public void info(String tag, String message) {
                LogUtil.info(tag, message);
            }

            @Override
            public void reportEvent(String category, String requestType, String action, String label) {
                SlsLogger.getInstance().logEvent(category, requestType, action, label);
            }

            @Override
            public void warn(String tag, String message) {
                LogUtil.warn(tag, message);
            }
        });

        HttpClient.getInstance().setFailureListener(new HttpClient.FailureListener() {
            @Override
            public void onFailure(ApiRequest.RequestBuilder request, boolean shouldRetry) {
                // Requests whose path is in the ignore list never trigger a connectivity test.
                if (AppChannelProvider.ignoredPaths.contains(request.getPath())) {
                    return;
                }

                // Only read here; a missing value defaults to 0, so the first retryable failure
                // after boot passes the interval check.
                long lastTestTime = SpUtil.getLong("httpTest", 0);

                // Connectivity test runs at most once every three minutes
                if (shouldRetry && (SystemClock.elapsedRealtime() - lastTestTime) >= 180000L) {
                    LogUtil.error("wx", "onFailureTestHttp");
                    AppChannelProvider.handleTestFailure(true, true);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        // Preferences must be ready first, since the debug switch, uid and many later steps read
        // SpUtil.
        if (!SpUtil.isInited()) {
            SpUtil.init(context);
        }

        int debugMode = SpUtil.getInt("global_debug", -1);

        // Stored debug level overrides debugMode only when isDisabled() is true: 0 or 1 forces
        // false, 2 or 3 forces true, and the default -1 or any other value leaves debugMode as it
        // was.
        if (AppCommonUtils.isDisabled()) {
            switch (debugMode) {
                case 0:
                case 1:
                    context.debugMode = false;
                    break;
                case 2:
                case 3:
                    context.debugMode = true;
                    break;
            }
        }

        context.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        context.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Keeps at most one decoded frame bitmap per animated WebP.
        WebpDecoder.MAX_FRAME_BITMAP_CACHE_SIZE = 1;
        initRefreshLayout();
        ChatDbManager.init();
        // HTTP error codes, headers and listeners are set before context.initCore() and
        // initPhonetic, whose connection factory uses the shared OkHttp worker.
        initHttp();
        context.initCore();
        MvvmAdapter.setImageLoader(new ImageLoaderImpl());
        initPhonetic();
        // Version and device model names are passed through formatValue before being stored on the
        // context.
        context.appVersion = NumberFormatUtil.getInstance().formatValue(AppCommonUtils.getAppVersionName());
        context.deviceModel = NumberFormatUtil.getInstance().formatValue(AppCommonUtils.getDeviceModelName());
        Toaster.init(context);
        FeatureSwitch.init(context);
        AppEventBus.bus.init(context);
        ActivityResultStore.init();
        // Uid must be loaded before initStores and initAnalytics, both of which read
        // UserSessionHelper.uid.
        loadLoginUid();
        initStores();
        // Config table is initialised before initAnalytics and before initPathLog, which reads its
        // pathLogCmd value.
        ConfigTable.init();
        initAnalytics();
        registerBroadcasts();
        clearCacheDir();
        // Runs after initStores, since it checks login state and the lovers bridge that initStores
        // set up.
        checkRestartInit();
        initPathLog();
        ClickDoubleManager.holder.getInstance().init(context);
        ClickDoubleManager.register("me.gardavo.one");
        context.helperHolder.secretHelper = new SecretHelper(context);
        LogUtil.error("wx", "AppStartTaskMain ------------ success");
        // Final log line records the resulting debug state and the common helper's version.
        LogUtil.info("log", "state=" + context.debugMode + ",v=4.47.0." + CommonInitHelper.getVersion());
    }
}
