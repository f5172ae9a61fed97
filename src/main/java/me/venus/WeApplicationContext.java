package me.venus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ActivityManager2.ActivityTracker;
import me.gardavo.venus.base.mvvm.vm.AppViewModel;
import me.gardavo.venus.base.system.FileDownloadManager;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.common.helper.chat.LoversManager;
import me.gardavo.venus.module.common.helper.chat.MsgActionManager;
import me.gardavo.venus.module.common.helper.chat.RedPointEntries;
import me.gardavo.venus.module.common.helper.room.RoomSession;
import me.prilatec.base.mvvm.BaseApp;
import me.prilatec.base.mvvm.vm.BaseAppViewModel;

/**
 * The application base: one instance per process, reached through getInstance(). It keeps the
 * process-wide state (handlers, screen size, debug switches, the app-wide view model, the
 * services set up at start) and runs the start through onInit().
 */
public class WeApplicationContext extends BaseApp {

    private static final String PREFS = "we_application";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String DEFAULT_CHANNEL = "official";

    private static WeApplicationContext instance;

    /** The time onCreate began, in ms. */
    public long startTime;

    public boolean isDebug;
    public boolean debugMode;
    public boolean isRelease = true;
    public boolean showDebugInfo;

    public int screenWidth;
    public int screenHeight;

    /** Both post to the main thread. */
    public Handler handler;
    public Handler mainHandler;
    /** The app's cache of videos, cleared when a video list is reloaded (LocalVideoHelper). */
    public final me.gardavo.venus.base.image.VideoCache videoCacheManager = me.gardavo.venus.base.image.VideoCache.getInstance();
    /** Gallery images by path, cleared when the local photo list reloads (LocalPhotoHelper.refresh). */
    public final java.util.Map<String, one.activity.AlbumActivity.ImageItem> albumCache = new java.util.concurrent.ConcurrentHashMap<>();

    /** The API server's base URL: the one setting, AppConfig.ApiEndpoints.baseUrl(). */
    public String baseUrl;
    public boolean useAlternateUrl;
    public boolean useAlternateRuleUrl;

    public String appVersion;
    public String deviceModel;

    /** Server time of the last login request, to throttle repeated taps. */
    public long lastRequestTime;
    public long lastRequestTimestamp;

    public Context appContext;

    public final ComponentContext componentContext = new ComponentContext();
    public final Services services = new Services();
    public final Registry registry = new Registry();
    public final HelperHolder helperHolder = new HelperHolder();
    /** The app's storage folders, made once the storage permission is granted. */
    public final Storage storage = new Storage();

    /** The app-wide view model shared by all pages. */
    public AppViewModel centerCountView;

    /** What the app is doing now (in a room, checks of the start). */
    public final AppState appState = new AppState();

    /** The same state, under the name the CP page's bottom guide (CpBottomGuide) reads it by. */
    public final AppState settings = appState;

    /** The tag of the room the user is in, shown over the app's pages while the room runs. */
    public final me.gardavo.venus.module.common.helper.FloatTagHelper tagHelper =
            new me.gardavo.venus.module.common.helper.FloatTagHelper();

    /** The bar sizes of the current page, for pages that lay out around them. */
    public final BarConfig barConfig = new BarConfig();

    /** The chat list of the signed-in user: lovers and groups by map key, in list order. */
    public final LoversManager loversManager = new LoversManager();
    /** The same chat list, under the name its user lookups use. */
    public final LoversManager userCache = loversManager;
    /** The same chat list, under the name its group lookups use. */
    public final LoversManager groupInfoCache = loversManager;
    /** The same chat list, under the name its lookups by uid or key use. */
    public final LoversManager dataCache = loversManager;
    /** The same chat list, under the name the block of a user is told through. */
    public final LoversManager userManager = loversManager;
    /** The same chat list, under the name the chat page finds its user's lover info by. */
    public final LoversManager loverCache = loversManager;
    /** The same chat list, under the name its entry lookups and change notices use. */
    public final LoversManager chatManager = loversManager;
    /** The same chat list, under the name the chat list page reads and observes it through. */
    public final LoversManager messageManager = loversManager;
    /** The state (unread count, last message time) of each chat of the list. */
    public final MsgActionManager msgActionManager = new MsgActionManager();
    /** The same chat states, under the name the chat list page clears an unread count through. */
    public final MsgActionManager unreadManager = msgActionManager;
    /** The chat list entries that show a red point. */
    public final RedPointEntries loversCache = new RedPointEntries();
    /** The uids the signed-in user blocked. */
    public final Set<String> blacklist = Collections.synchronizedSet(new HashSet<String>());

    /** The room the user is in (its info, id and service state), written by the room service. */
    public final RoomSession roomSession = new RoomSession();
    /** The chat list's entries (groups' base info) by map key. */
    public final LoversManager cache = loversManager;

    /** Times the stays on the pages that track them (the subject clock-in page). */
    public final PageStayTracker webBridge = new PageStayTracker();

    /** Downloads files (the room's songs) to the device. */
    public final FileDownloadManager downloadManager = new FileDownloadManager();

    /** The CP page's state: its guide, and the link-mic offer (price, rule) of the last voice match info. */
    public final CpSession cpSession = new CpSession();
    /** The logged-in user as the IM's message actions read it. */
    public final UserSession userSession = new UserSession();
    public final CpSession liveRoomState = cpSession;
    public final CpSession config = cpSession;
    public final CpSession guideState = cpSession;

    /** Which of the app's tracked pages (the CP match page 3, the recharge page 19, ...) is in front. */
    public final PageTracker pageTracker = new PageTracker();
    /** The same tracker, under the name the main screen's chat tabs tell their scene through. */
    public final PageTracker sceneManager = pageTracker;
    /** The same tracker, under the name the forum tab times its stay through (start(5) .. stop()). */
    public final PageTracker pageTimer = pageTracker;
    /** The size of the user's harem (HaremFragment sets it), for the harem tab's title. */
    public final HaremSummary haremObservable = new HaremSummary();

    /** The same room session, under the names its readers and writers use. */
    public final RoomSession roomManager = roomSession;
    public final RoomSession roomState = roomSession;
    public final RoomSession roomDataHolder = roomSession;
    public final RoomSession liveSession = roomSession;
    public final RoomSession activeSession = roomSession;
    public final RoomSession roomModule = roomSession;
    public final RoomSession roomHolder = roomSession;
    /** A room of another kind the user is in at the same time, which blocks entering a room. */
    public final RoomSession otherRoomManager = new RoomSession();
    /** The calls, voice match and voice room the user is in; micState under the name its call check uses. */
    public final SessionManager sessionManager = new SessionManager();
    public final SessionManager micState = sessionManager;
    /** The voice match the user is in; matchManager, matchState and voiceMatchHelper under the names its pages use. */
    public final VoiceMatchManager voiceMatchManager = new VoiceMatchManager();
    public final VoiceMatchManager matchManager = voiceMatchManager;
    public final VoiceMatchManager matchState = voiceMatchManager;
    public final VoiceMatchManager voiceMatchHelper = voiceMatchManager;
    /** The anonymous text match the user is in (its start, state and room). */
    public final TextMatchManager textMatchManager = new TextMatchManager();
    /** The chat of the text match room (its records, how it ended). */
    public final ChatDataManager chatDataManager = new ChatDataManager();
    /** The chat data as the main screen reads it (the unread chats; whether the chats' state is loaded). */
    public final ChatDataHolder dataHolder = new ChatDataHolder();

    private final ActivityTracker activityTracker = new ActivityTracker();

    private boolean sdkInited;
    private boolean thirdSdkInited;
    private boolean imInited;
    private boolean servicesStarted;
    private boolean mainInited;

    public static WeApplicationContext getInstance() {
        return instance;
    }

    public static WeApplicationContext get() {
        return instance;
    }

    public static WeApplicationContext instance() {
        return instance;
    }

    public static WeApplicationContext getApplication() {
        return instance;
    }

    public static WeApplicationContext getContext() {
        return instance;
    }

    public static WeApplicationContext getAppContext() {
        return instance;
    }

    public static WeApplicationContext appContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        startTime = System.currentTimeMillis();
        super.onCreate();
        appContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        debugMode = isDebug;
        baseUrl = me.venus.base.util.AppConfig.ApiEndpoints.baseUrl();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        centerCountView = new AppViewModel();
        registerActivityLifecycleCallbacks(activityTracker);
        onInit();
    }

    /** The screen's size in pixels (width, height), as the pages that size their windows and cells read it. */
    public static ScreenInfo getScreenInfo() {
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new ScreenInfo(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class ScreenInfo {
        public final int width;
        public final int height;
        public final int screenWidth;
        public final int screenHeight;

        ScreenInfo(int width, int height) {
            this.width = width;
            this.height = height;
            this.screenWidth = width;
            this.screenHeight = height;
        }
    }

    /** The start of the app; subclasses add their startup work after calling super. */
    public void onInit() {
        Log.i("wx", "app init, main process=" + isMainProcess());
    }

    @Override
    public BaseAppViewModel getAppViewModel() {
        return centerCountView;
    }

    /** SDKs that need no user consent (crash report is set up by the start task itself). */
    public void initSdk() {
        sdkInited = true;
    }

    /** Third-party SDKs that may only start once the user agreed to the privacy terms. */
    public void initThirdSdk() {
        thirdSdkInited = true;
    }

    public boolean isThirdSdkInited() {
        return thirdSdkInited;
    }

    public void initModules() {
    }

    public void initCore() {
    }

    public void initReceivers() {
    }

    /** Starts the IM SDK with the app's listeners of messages and group events. */
    public void initIm() {
        imInited = true;
        me.gardavo.venus.lib.im.ImManager.initSdk(this, new me.gardavo.venus.lib.im.ImConfig.ConfigBuilder()
                .setSimpleMsgListener(new app.elnobex.SimpleMessageListener())
                .setAdvancedMsgListener(new app.elnobex.AdvancedMessageListener())
                .setGroupListener(new app.elnobex.GroupEventListener())
                .build());
    }

    /** Sets up the IM once, for a login that comes before the start did it. */
    public void ensureInitialized() {
        if (!imInited) {
            initIm();
        }
    }

    public boolean isImInited() {
        return imInited;
    }

    /**
     * The state of each stored chat of the signed-in user (its unread count and the time of its
     * last message), as saved with its lover entry.
     */
    public void initConversations() {
        for (WELoversUserInfo lover : ChatDbManager.loadEntities("lover", WELoversUserInfo.class)) {
            String unread = lover.unReadCount;
            msgActionManager.getMsgAction(WELoversUserInfo.createMapKey(String.valueOf(lover.getUid())))
                    .update(TextUtils.isEmpty(unread) ? "0" : unread, lover.lastTimestamp);
        }
        dataHolder.setLoaded(true);
    }

    /** The stored groups of the signed-in user into the chat list. */
    public void initGroups() {
        for (GroupBaseInfo group : ChatDbManager.loadEntities("group", GroupBaseInfo.class)) {
            loversManager.putGroup(group);
        }
    }

    /** The stored lovers (one-to-one chats) of the signed-in user into the chat list. */
    public void initContacts() {
        for (WELoversUserInfo lover : ChatDbManager.loadEntities("lover", WELoversUserInfo.class)) {
            loversManager.putLover(lover);
        }
    }

    /** Drops the chat list of the user who signed out, and the state of its chats. */
    public void clearLoginData() {
        loversManager.clear();
        msgActionManager.clear();
    }

    /** Drops what is known of the other users for the user who signed out (the blocked uids). */
    public void clearUserData() {
        blacklist.clear();
    }

    /** Drops the red points of the chat list. */
    public void clearCacheData() {
        loversCache.clear();
    }

    /** After a sign-out: the user is in no room any more. */
    public void onUserExit() {
        appState.isInRoom = false;
        appState.setRoomActive(false);
    }

    /** Starts the background services once the first page is up. */
    public void startServices() {
        servicesStarted = true;
    }

    /** Work deferred until the main screen is shown. */
    public void initAfterMain() {
        mainInited = true;
    }

    public boolean isLogEnabled() {
        return debugMode;
    }

    /** Whether the app talks to the release servers: a debug build does not. */
    public boolean isReleaseEnv() {
        return !debugMode;
    }

    public boolean isForeground() {
        return activityTracker.isForeground();
    }

    public void postToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WeApplicationContext.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void postToast(me.gardavo.venus.base.model.app.WeToastBuilder toast) {
        if (toast != null) {
            toast.show();
        }
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAgreed() {
        return prefs().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    private static String metaData(String key) {
        try {
            ApplicationInfo info = instance.getPackageManager().getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The install channel, from the manifest's "CHANNEL" meta-data. */
    public static String getChannel() {
        String channel = metaData("CHANNEL");
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

    public static String getChannelName() {
        return getChannel();
    }

    /** The channel the install was created from; the install channel unless the manifest names one. */
    public static String getCrtChannel() {
        String channel = metaData("CRT_CHANNEL");
        return TextUtils.isEmpty(channel) ? getChannel() : channel;
    }

    public static String getVersionName() {
        try {
            String name = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (Exception ignored) {
        }
        return me.gardavo.one.BuildConfig.versionName;
    }

    public static String getClientCode() {
        return String.valueOf(me.gardavo.one.BuildConfig.versionCode);
    }

    public static String getPhoneDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's Android id ("getDeviceId" is taken by Context since Android 14). */
    public static String getAndroidDeviceId() {
        String id = Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getShumengDeviceId(boolean fallback) {
        return getAndroidDeviceId();
    }

    public static String getBoxId() {
        return getAndroidDeviceId();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** True in the app's main process (not in a ":push" or other side process). */
    public static boolean isMainProcess() {
        if (instance == null) {
            return true;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || name.equals(instance.getPackageName());
    }

    public static AppState getAppState() {
        return instance.appState;
    }

    public static DisplayInfo getDisplayInfo() {
        return new DisplayInfo(instance.screenWidth, instance.screenHeight);
    }

    /** What the app is doing now. */
    public static class AppState {
        /** Main-thread handler for work the state's users post. */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /** What a tamper check found; null while nothing was found. */
        public Object tamperInfo;
        /** 1 while no problem with the login session was seen. */
        public int sessionStatus = 1;
        /** 1 while a page of the app is started (the app is in the foreground), else 0. */
        public int appStatus;
        /** True while the user is in a room page. */
        public boolean isInRoom;
        /** Set where a voice match found no one while the bottom guide was never shown: the guide may show. */
        public boolean showBottomGuide;

        /** showBottomGuide, as CpBottomGuide reads it. */
        public boolean getBottomGuideEnabled() {
            return showBottomGuide;
        }
        private boolean roomActive;
        /** True while the room's music plays on with the room page closed. */
        public boolean isPlaying;

        public void setRoomActive(boolean active) {
            roomActive = active;
        }

        /** 1 while a room is kept running (a floating room), else 0. */
        public int roomFlag() {
            return roomActive ? 1 : 0;
        }
    }

    /** The status, action and navigation bar sizes of the current page, in pixels. */
    public static class BarConfig {
        public int actionBarHeight;
        public int navigationBarHeight;
        public android.app.Activity currentActivity;
    }

    /** Screen size in pixels, as captured at start. */
    public static class DisplayInfo {
        public final int screenWidth;
        public final int screenHeight;
        public final int width;
        public final int height;

        public DisplayInfo(int width, int height) {
            this.screenWidth = width;
            this.screenHeight = height;
            this.width = width;
            this.height = height;
        }
    }

    /** What the start's components share: the application and the time they were set up. */
    public static class ComponentContext {
        public Context context;
        public long setupTime;

        void attach(Context context) {
            if (this.context == null) {
                this.context = context;
                this.setupTime = System.currentTimeMillis();
            }
        }
    }

    /** A part of the start that is set up with the component context, then initialised once. */
    public static class Component {
        private ComponentContext context;
        private boolean initialized;

        public void setup(ComponentContext context) {
            context.attach(instance);
            this.context = context;
        }

        public boolean isSetup() {
            return context != null;
        }

        public void init() {
            initialized = true;
        }

        public boolean isInitialized() {
            return initialized;
        }
    }

    /** The app's cache folders (images, voice, temp files): init creates them. */
    public static class Storage extends Component {
        @Override
        public void init() {
            super.init();
            me.gardavo.venus.base.image.ImageUtils.createDirs();
        }
    }

    /** The app's services and the two bridges the start sets up. */
    public static class Services extends Component {
        public final Component loversBridge = new Component();
        public final Component bridge = new Component();
    }

    public static class Registry extends Component {
    }

    /** The tracked page in front and since when; none (0) while a tracked page is hidden. */
    /** How many users the signed-in user's harem holds; the harem tab's title shows it. */
    public static class HaremSummary extends java.util.Observable {
        private int haremCount;

        public int getHaremCount() {
            return haremCount;
        }

        public void setHaremCount(int count) {
            if (count != haremCount) {
                haremCount = count;
                setChanged();
                notifyObservers();
            }
        }
    }

    public static class PageTracker {
        private int page;
        private long since;

        public void onPageVisible(int page) {
            this.page = page;
            this.since = android.os.SystemClock.elapsedRealtime();
        }

        public void onPageResume(int page) {
            onPageVisible(page);
        }

        /** The page came to the front: its time starts. */
        public void start(int page) {
            onPageVisible(page);
        }

        /** The page in front went. */
        public void stop() {
            onPageHidden();
        }

        /** A page of the main screen (2: the chat tabs) came to the front. */
        public void onEnter(int page) {
            onPageVisible(page);
        }

        /** The page that came to the front by onEnter was left. */
        public void onLeave() {
            onPageHidden();
        }

        public void onPageHidden() {
            page = 0;
        }

        public void onPagePause() {
            onPageHidden();
        }

        public int getPage() {
            return page;
        }

        /** How long the page in front has been shown, in ms (0 when none is). */
        public long getShownMillis() {
            return page == 0 ? 0 : android.os.SystemClock.elapsedRealtime() - since;
        }
    }

    /** The logged-in user, as the IM's message actions store its messages under it. */
    public static class UserSession {
        /** True while the user looks around without an account. */
        public boolean isGuest;
        /** The text match room the user is matched in now, or null. */
        public me.gardavo.venus.base.model.chat.TextMatchRoomInfo textMatchRoomInfo;
        /** The records of the group chat open now, as it shows them. */
        private final java.util.List<me.gardavo.venus.db.model.GroupMsgHistory> groupHistories = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** The account logged in (its uid), empty when nobody is. */
        public String getAccount() {
            int uid = me.gardavo.venus.module.common.helper.UserSessionHelper.getMyUid();
            return uid > 0 ? String.valueOf(uid) : "";
        }

        public String userId() {
            return getAccount();
        }

        public me.gardavo.venus.base.model.chat.TextMatchRoomInfo getTextMatchRoomInfo() {
            return textMatchRoomInfo;
        }

        public java.util.List<me.gardavo.venus.db.model.GroupMsgHistory> groupHistories() {
            return groupHistories;
        }
    }

    /** The CP page's state shared by its pages. */
    public static class CpSession {
        /** True while a guide of the CP match page is shown. */
        public boolean guideShown;
        public boolean isShowGuide() {
            return guideShown;
        }

        public void setShowGuide(boolean show) {
            guideShown = show;
        }

        /** A click on the match card's tag waits for the CP page to show. */
        public boolean pendingTagClick;
        private Object linkMicroInfo;

        public void setLinkMicroInfo(Object info) {
            linkMicroInfo = info;
        }

        public void updateLinkMicroInfo(Object info) {
            setLinkMicroInfo(info);
        }

        public Object getLinkMicroInfo() {
            return linkMicroInfo;
        }
    }

    /** Helpers created at start and kept for the life of the process. */
    public static class HelperHolder {
        public Object secretHelper;
    }

    /** A voice engine for a room (its account, bitrate and high-quality flag). */
    public com.zego.zegoliveroom.ZegoLiveRoom createZegoLiveRoom(long appId, int bitrate, boolean highGrade) {
        return new com.zego.zegoliveroom.ZegoLiveRoom();
    }

    // ---- the gift panel (GiftDialogFragment)

    /** The users the signed-in user blocked, as the gift panel asks about them before an IM gift message. */
    public final BlockedUsers userFilter = new BlockedUsers();
    /** The same, under the name the one-key gift asks it by. */
    public final BlockedUsers relationManager = userFilter;
    /** The sign-in reward the gift panel opens on in reward mode, or null. */
    public Reward currentReward;
    /** The gift panel shown now, or null. */
    public Object currentGiftPanel;

    /** Asks the blacklist whether a user is blocked. */
    public class BlockedUsers {
        public boolean isFiltered(long uid) {
            return blacklist.contains(String.valueOf(uid));
        }

        public boolean isBlocked(long uid) {
            return isFiltered(uid);
        }
    }

    /** A reward gift: its gift id. */
    public static class Reward {
        public int rewardId;
    }

    /** Whether the signed-in user is male (pages such as the PK qualifying rules differ by sex). */
    public boolean isMale() {
        return me.gardavo.venus.module.common.helper.UserSessionHelper.getGender() == profile.Sex.male.code;
    }
}
