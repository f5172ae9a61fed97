/*
 * Keeps a voice room running inside a foreground Android service, so the room stays connected
 * while its page is closed or shrunk to a float view. A start command or a bind reads the room id
 * from the intent. enterRoom then creates a voice controller for the room type and runs initRoom
 * once, which builds the message runnables for the type and registers one local receiver for their
 * actions. The room itself lives in the application-wide room state read by getRoomInfo2, so this
 * service, the static helpers, the pages and the float view all share one RoomInfo. Broadcasts,
 * voice-engine callbacks and EventBus events update that RoomInfo or post to the room page's view
 * model. releaseRoomResources undoes everything, and a later start can then enter another room.
 */
package me.gardavo.venus.module.room.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import ActivityManager2.ServiceLocator;
import activitystack.ActivityStackManager;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import notification.RoomNotificationFactory;
import cynoZa.LocalCacheKeys;
import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpApi;
import me.gardavo.venus.base.http_v2.framework.response.JsonResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.event.CmdZegoPushEvent;
import me.gardavo.venus.base.model.app.event.ConnectEvent;
import me.gardavo.venus.base.model.chat.DatingUser;
import me.gardavo.venus.base.model.chat.RoomDatingLightOutsInfo;
import me.gardavo.venus.base.model.chat.RoomDatingStageInfo;
import me.gardavo.venus.base.model.chat.RoomDatingWaitListChangedInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo;
import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.gardavo.venus.base.model.chat.RoomNewPkScore;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.IMGroupEnterEvent;
import me.gardavo.venus.base.model.chat.event.RoomMicStateChange;
import me.gardavo.venus.base.model.chat.event.RoomSeatEnableEvent;
import me.gardavo.venus.base.model.chat.event.RoomSeatsLoadEvent;
import me.gardavo.venus.base.model.chat.event.RoomServiceCloseEvent;
import me.gardavo.venus.base.model.chat.event.RoomSetBgEvent;
import me.gardavo.venus.base.model.chat.event.RoomSilentEvent;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom;
import me.gardavo.venus.base.model.room.event.RoomMsgRefreshEvent;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NickNameUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.model.IMRoomBlindDatePb;
import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.lib.im.model.IMUserNoblePb;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.lib.zego.ZegoEngineHelper;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseRoomService;
import me.gardavo.venus.module.chat.customized.StreamUidParser;
import me.venus.module.chat.helper.ChatMusicHelper;
import me.venus.module.chat.helper.FleetPrefKeys;
import me.venus.module.chat.helper.GroupJoinManager;
import me.venus.module.chat.helper.StreamReportHelper;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.MessageDedupHelper;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.MicSeatChecker;
import me.gardavo.venus.module.room.helper.MusicProgressTracker;
import me.gardavo.venus.module.room.helper.MusicTimerHelper;
import me.gardavo.venus.module.room.helper.RoomStateHelper;
import me.gardavo.venus.module.room.lib.RoomControllerFactory;
import me.gardavo.venus.module.room.lib.ZegoRoomController;
import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager;
import me.gardavo.venus.module.room.presenter.RoomEventHandler;
import me.gardavo.venus.module.room.runnable.ChatTextParser;
import me.gardavo.venus.module.room.runnable.DatingChoiceRunnable;
import me.gardavo.venus.module.room.runnable.DatingGameRunnable;
import me.gardavo.venus.module.room.runnable.DatingLightRunnable;
import me.gardavo.venus.module.room.runnable.DatingMatchRunnable;
import me.gardavo.venus.module.room.runnable.DatingModeRunnable;
import me.gardavo.venus.module.room.runnable.DatingResultRunnable;
import me.gardavo.venus.module.room.runnable.DatingSeatRunnable;
import me.gardavo.venus.module.room.runnable.DatingStageRunnable;
import me.gardavo.venus.module.room.runnable.DatingTypeRunnable;
import me.gardavo.venus.module.room.runnable.DatingWaitListRunnable;
import me.gardavo.venus.module.room.runnable.LineupRunnable;
import me.gardavo.venus.module.room.runnable.MatchRingtoneRes;
import me.gardavo.venus.module.room.runnable.MediaUrlUtil;
import me.gardavo.venus.module.room.runnable.PkCountDownRunnable;
import me.gardavo.venus.module.room.runnable.PkInviteRunnable;
import me.gardavo.venus.module.room.runnable.PkPunishRunnable;
import me.gardavo.venus.module.room.runnable.PkResultRunnable;
import me.gardavo.venus.module.room.runnable.PkScoreRunnable;
import me.gardavo.venus.module.room.runnable.PkStartRunnable;
import me.gardavo.venus.module.room.runnable.RoomActionRunnable;
import me.gardavo.venus.module.room.runnable.RoomGiftRunnable;
import me.gardavo.venus.module.room.runnable.RoomMessageRunnable;
import me.gardavo.venus.module.room.runnable.RoomMusicPresenter;
import me.gardavo.venus.module.room.runnable.RoomPkRunnable;
import me.gardavo.venus.module.room.runnable.RoomSeatRunnable;
import me.gardavo.venus.module.room.runnable.RoomUserRunnable;
import me.gardavo.venus.module.room.ui.room.RoomBannerHelper;
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatDatingMWGodUIHelper;
import me.gardavo.venus.module.room.ui.room.RoomPopupHelper;
import me.gardavo.venus.module.room.ui.room.RoomUiCache;
import me.gardavo.venus.module.room.ui.view.KTVSetEffectDialog;
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM;
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;
import me.gardavo.venus.module.user.helper.RoomCloseHelper;
import me.prilatec.lib.analyze.AnalyzeManager;

import one.room.RoomCenterActivity;
import one.room.RoomCenterPlaymateActivity;
import one.room.RoomHostActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RoomService extends BaseRoomService {

    public static final int centerTagImage = 100;
    /**
     * Start of the current stay, taken from the config table's server clock in enterRoom.
     * releaseRoomResources turns its difference to System.currentTimeMillis into whole seconds for
     * the tracking event, then resets it to 0. It is static, so all service instances share one
     * value.
     */
    public static long startTime = 0;
    /**
     * ENABLE_SPEAK_KEY and ROOM_INFO_KEY are the Bundle keys that saveRoomState writes and
     * restoreRoomState reads.
     */
    public static final String ENABLE_SPEAK_KEY = "enableSpeak";
    public static final String RUNNING_RID_KEY = "runningRid";
    public static final String ROOM_INFO_KEY = "roomInfo";
    /**
     * Started after each login in enterRoom, logEvent and showLoadingAndRefresh, and stopped
     * before each logout and in releaseRoomResources.
     */
    protected RoomSoundLevelHelper seatSyncHelper = new RoomSoundLevelHelper(this);
    /**
     * Set by initRoom and cleared by releaseRoomResources. It keeps both of them from running
     * twice in a row, and isBindingActive reports it.
     */
    protected boolean initialized = false;
    /**
     * Set only after RoomSeatsLoadEvent has been handled and cleared on release. Until then the
     * room callback reports the room as inactive, so corpse-stream checks are skipped.
     */
    public boolean seatsLoaded = false;
    /**
     * tipShown is shared by showImChatTip and the IMGroupEnterEvent handler, and nothing in this
     * class resets it. The tip is therefore sent at most once per service instance.
     * foregroundStarted makes startForegroundNotice(true) call startForeground only once until
     * release clears it.
     */
    protected boolean tipShown = false, foregroundStarted = false;
    /**
     * Rebuilt by initRoomRunnables. registerReceivers adds each runnable's action to the receiver
     * filter and maps that action to the runnable in roomEventHandler.
     */
    protected List<RoomActionRunnable> runnables = new ArrayList<>();
    /**
     * Created together with serviceBinder in ensureRoomController and never replaced afterwards.
     */
    public RoomEventHandler roomEventHandler;
    /**
     * Created lazily by RoomControllerFactory from the current room type, and set to null at the
     * end of releaseRoomResources. Several methods use it without a null check, so they may only
     * run while a room is entered.
     */
    public ZegoRoomVoiceManager roomController;
    protected InnerReceiver innerReceiver;
    /**
     * Cleared and set to null when the room is released.
     */
    public HashSet<String> pendingUserIds;
    /**
     * Created once by ensureRoomController and handed to every binding client by onBind.
     */
    public RoomServiceBinder serviceBinder;
    /**
     * Id of the room this service is handling, taken from the start intent or from the entered
     * RoomInfo. When it is non-empty, handleCmdServiceStart ignores new starts. getRoomId2 prefers
     * the RoomInfo's id over this field.
     */
    protected String roomId;
    /**
     * outConfig and outMethod are copied from the start intent and sent with the room request when
     * the room is left.
     */
    protected String outConfig;
    protected String outMethod;
    /**
     * Operation code that refreshRunnable hands to RoomHelper 800 ms after setDelayedOperation. A
     * value of 0 means nothing to do.
     */
    protected int delayedOperation;
    protected NotificationManager notificationManager;
    protected MusicProgressTracker.PlayInfoListener musicPlayListener;
    /**
     * Created on first use by the sound-playing methods and shared by all of them, so a new sound
     * can stop or be blocked by a running one.
     */
    MediaPlayNewHelper mediaPlayer;
    /**
     * Kept in a field so releaseRoomResources can remove exactly the instance that
     * setDelayedOperation posted.
     */
    private Runnable refreshRunnable = this::runDelayedOperation;
    /**
     * Hooks the voice controller calls back into. Each answer is read live from the service, so it
     * follows room and page changes.
     */
    private ZegoRoomVoiceManager.RoomHost roomCallback = new ZegoRoomVoiceManager.RoomHost() {//房间回调
        @Override
        public void onZegoLoginSuccess() {
            // Publishes this room as the running room and restarts the stay timer. The old timer
            // is cancelled first, so only one timer feeds onTimerTick.
            setRoomIdInService(roomId);
            releaseTimer();
            timerHelper = new MusicTimerHelper();
            timerHelper.setTickListener(duration -> onTimerTick(duration));
            timerHelper.start();
        }

        @Override
        public void onRoomExit(int kickoutCode) {
            LogUtil.d("wx", "over page");
            // Closes the room page's modules only while a page is bound and its HTTP context is
            // still open. Otherwise there is nothing on screen to close.
            if (serviceBinder != null && !serviceBinder.isHttpContextFinished()) {
                serviceBinder.getPbCallback().closeRoomModules(kickoutCode);
            }
        }

        @Override
        public void onNewZegoMessage(@Nullable JSONObject json) {
            roomEventHandler.handleJson(json);
        }

        @Override
        public void onZegoMessage(@NotNull GameUCMessageCustom<?> gameMsg) {
            dispatchGameMessage(gameMsg);
        }


        // True when no room page is live: no binder, no page, or a page whose HTTP context has
        // finished. onTimerTick then stores preference flags instead of showing prompts itself.
        public boolean isLoggedIn() {
            return serviceBinder == null || serviceBinder.isHttpContextFinished();
        }

        @Override
        public boolean shouldCheckCorpseStreams() {
            return isRoomActive();
        }

        @Override
        public boolean isRoomActive() {
            // True only after the seats have loaded while a room page is bound.
            return seatsLoaded && serviceBinder != null && serviceBinder.getPbCallback() != null;
        }

        @Override
        public @NonNull
        BaseActivity getActivity() {
            return serviceBinder != null ? serviceBinder.getPbCallback() : null;
        }

        @Override
        public @Nullable
        String getRoomId() {
            return RoomService.this.getRoomId2();
        }

        @Override
        public @Nullable
        RoomInfo getRoomInfo() {
            return RoomService.this.getRoomInfo2();
        }

        @Override
        public @NotNull
        Service getService() {
            return RoomService.this;
        }

        @Override
        public @Nullable
        RoomInfoPlaymate getPlaymateInfo() {
            return null;
        }

        @Override
        public void onStreamRemoved(String streamId) {
            handleMusicUserChange(streamId);
        }

        // stay-duration milestones: recharge tips and fleet recommendations
        private void onTimerTick(long duration) {
            // The stay duration is saved for this room on every tick. Each milestone below
            // compares exact milliseconds, so it fires only when the timer reports exactly that
            // value, for example 2 * 60 * 1000 = 120000 ms for the first recharge tip. In each
            // branch, with no live page the prompt is sent now; otherwise only a preference flag
            // is stored, and releaseRoomResources resets those flags.
            SpUtil.putLong(PrizeHelper.durationKey(roomId), duration);
            if (duration == 2 * 60 * 1000) {
                if (!isLoggedIn()) {
                    FirstRechargeHelper.show(2);
                } else {
                    SpUtil.putBoolean(FirstRechargeHelper.tipKey(), true);
                }
            } else if (duration == 3 * 60 * 1000 || duration == 7 * 60 * 1000) {
                if (!isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("res", "11");
                    BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP");
                } else {
                    SpUtil.putBoolean(PrizeHelper.rechargeTipKey(roomId), true);
                }
            } else if (duration == 10 * 60 * 1000) {
                if (!isLoggedIn()) {
                    LiveDataBus.getInstance().with("recommendJoinFleetDialog").postValue(true);
                } else {
                    SpUtil.putBoolean(FleetPrefKeys.INSTANCE.joinFleetKey(), true);
                }
            } else if (duration == 30 * 60 * 1000) {
                if (!isLoggedIn()) {
                    LiveDataBus.getInstance().with("recommendCreateFleetDialog").postValue(true);
                } else {
                    SpUtil.putBoolean(FleetPrefKeys.INSTANCE.createFleetKey(), true);
                }
            }
        }
    };
    /**
     * Created on the first network-available ConnectEvent and kept for later reconnects.
     */
    private MicSeatChecker connectHelper;
    /**
     * The service's side of ServiceCallback. It answers room id and RoomInfo queries from the
     * shared room state, turns onStopRequested into stop(httpOut), and is the object this class
     * calls for float-view show, message, hide and release.
     */
    public ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public void onStopRequested(boolean httpOut) {
            RoomService.this.stop(httpOut);
        }

        @Override
        public @Nullable
        String getRoomIdValue() {
            return getRoomId2();
        }

        @Override
        public @Nullable
        RoomInfo getRoomInfoValue() {
            return getRoomInfo2();
        }

        @Override
        public @Nullable
        RoomInfoPlaymate getPlaymateInfo() {
            return null;
        }

        @Override
        public @Nullable
        TextMatchRoomInfo getMatchRoomInfo() {
            return null;
        }

        @Override
        public @NotNull
        Context getContext() {
            return RoomService.this;
        }

        @Override
        public void onTick(long time) {

        }
    };
    private MusicTimerHelper timerHelper;

    /**
     * Only the room owner follows music progress. The listener is made once and reused, so
     * repeated calls install the same instance.
     */
    private void registerMusicListener() {
        if (isRoomOwner()) {
            if (musicPlayListener == null) {
                musicPlayListener = this::onMusicPlayInfo;
            }
            MusicProgressTracker.getInstance().setListener(musicPlayListener);
        }
    }

    /**
     * Sends room_id with the method and config read from the start intent. Both callbacks ignore
     * the result, and with no room id nothing is sent.
     */
    private void sendRoomHttpRequest() {
        if (TextUtils.isEmpty(getRoomId2())) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setOutMethod(outMethod).setOutConfig(outConfig);
        builder.addParam("room_id", getRoomId2());
        HttpApi.getInstance().request(builder, new JsonResponseCallback() {
            @Override
            public void onFail(JSONObject jsonObject, int code, String errMsg) throws Exception {

            }

            @Override
            public void onSuccess(JSONObject jsonObject, Object data) throws Exception {

            }
        });
    }

    /**
     * Reacts to cmdZegoPush values observed in initRoom. State 0 stops publishing if it is
     * publishing or published. Any other state restarts publishing of the user's own stream, but
     * only while the user holds a voice seat and is not already published. Events with no entered
     * room are ignored.
     */
    private void handleZegoPushEvent(Object event) {
        if (event instanceof CmdZegoPushEvent) {
            CmdZegoPushEvent serviceEvent = (CmdZegoPushEvent) event;
            if (getRoomInfo2() == null) {
                return;
            }
            if (serviceEvent.getState() == 0) {
                if (roomController.isPublishing() || roomController.isPublished()) {
                    roomController.stopPublishing();
                    logZego("publish", "publish stop " + RoomInfo.getMyStreamId() + " from cmd: " + JSON.toJSONString(event), 3);
                }
            } else {
                if (getRoomInfo2().getMyVoiceSeat() != null && !roomController.isPublished()) {
                    roomController.startPublishStream(RoomInfo.getMyStreamId());
                    logZego("publish", "publish recover " + RoomInfo.getMyStreamId() + " from cmd: " + JSON.toJSONString(event), 3);
                }
            }
        }
    }

    /**
     * Undoes one room stay. The initialized guard turns repeated calls, such as endThisRoom
     * followed by onDestroy, into no-ops. The order matters: the tracking event, IM group quit and
     * per-room preference keys all read the room id or RoomInfo before roomId and the shared
     * RoomInfo are cleared, and releaseStreams needs roomController before it is set to null.
     */
    private void releaseRoomResources() {
        if (!initialized) {
            return;
        }
        // Seconds in the room, computed from startTime, for example 90000 ms elapsed gives 90.
        ShushuTracker.track(new ShushuEvent(getRoomInfo2() != null ? getRoomInfo2().isMaster() : false, (int) ((System.currentTimeMillis() - startTime) / 1000), getRoomInfo2()));
        startTime = 0;
        roomEventHandler.release();
        LogUtil.d("wx", "后台服务：注销 unInit");
        // The stream end is reported only when the user was actually published.
        if (roomController != null && roomController.isPublished()) {
            StreamReportHelper.getInstance().reportStreamEnd(getRoomId2(), RoomInfo.getMyStreamId(), UserSessionHelper.uid);
        }
        foregroundStarted = false;
        seatsLoaded = false;
        initialized = false;
        logZego("service", "service stop", 1);
        // Only non-owners leave the IM group, and not while the controller is switching rooms. The
        // group state entry is removed for everyone.
        if (!isRoomOwner()) {
            if (roomController == null || !roomController.isSwitchingRoom()) {
                String imRoomId = "chatroom" + getRoomId2();
                GroupJoinManager.getInstance().quitGroup2(imRoomId, null, true);
            }
        }
        GroupJoinManager.getInstance().removeGroupState(getRoomId2());
        ChatMusicHelper.getInstance().reset();
        WeApplicationContext.getInstance().handler.removeCallbacks(refreshRunnable);
        seatSyncHelper.stop();
        if (roomController != null) {
            roomController.logoutAndRelease();
            roomController.onDestroy();
        }
        RoomStateHelper.getInstance().clear();
        setServiceCallbackFlag();
        if (serviceCallback != null) {
            serviceCallback.removeFloatView();
        }
        unregisterReceivers();
        // Wrapped so that a failure while stopping streams does not skip the rest of the cleanup
        // below.
        try {
            releaseStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These reset the per-room flags and durations that the stay timer and room pages set, so
        // a new stay in the same room starts fresh.
        SpUtil.putBoolean(PrizeHelper.rechargeTipKey(roomId), false);
        SpUtil.putLong(PrizeHelper.durationKey(roomId), 0L);
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomId, false);
        SpUtil.putBoolean("roomSwitchShowKey" + roomId,
                false);
        SpUtil.putBoolean(FleetPrefKeys.INSTANCE.createFleetKey(), false);
        SpUtil.putBoolean(FleetPrefKeys.INSTANCE.joinFleetKey(), false);
        resetCurrentPlaymate();
        ZegoRoomVoiceManager.setSpeakerStatic(true);
        MessageDedupHelper.clear();
        if (isRoomOwner()) {
            MusicProgressTracker.getInstance().setListener(null);
            MusicProgressTracker.getInstance().stopTimer();
        }
        // Clearing roomId lets handleCmdServiceStart accept the next start request.
        roomId = null;
        if (pendingUserIds != null) {
            pendingUserIds.clear();
            pendingUserIds = null;
        }
        setRoomCacheState(3);
        WeApplicationContext.getInstance().roomState.setRoomInfo(null);
        WeApplicationContext.getInstance().roomState.roomCaches.clear();
        // LiveData.setValue must run on the main thread, so releaseRoomResources has to be called
        // there.
        LiveDataBus.getInstance().with("roomRefreshIM").setValue(new RoomMsgRefreshEvent());
        roomController = null;
        releaseTimer();
        RoomPopupHelper.reset();
        RoomBannerHelper.reset();
        RoomUiCache.INSTANCE.clear();
    }

    /**
     * Creates the binder and the event handler together, once. The handler is built on the binder,
     * so they always belong to the same service instance.
     */
    private void ensureRoomController() {
        if (serviceBinder == null) {
            serviceBinder = new RoomServiceBinder(this);
            roomEventHandler = new RoomEventHandler(serviceBinder);
        }
    }

    /**
     * Runs once per room stay, after enterRoom has created roomController. ensureRoomController
     * has to come before initRoomRunnables and registerReceivers, because registerReceivers uses
     * roomEventHandler to map runnable actions. The cmdZegoPush observer uses the service itself
     * as its lifecycle owner.
     */
    private void initRoom() {
        if (initialized) {
            return;
        }
        LogUtil.d("wx", "后台服务：初始化 init:" + roomId);
        initialized = true;
        roomController.initRoom();
        ensureRoomController();
        MessageDedupHelper.clear();
        initRoomRunnables();
        registerReceivers();
        serviceCallback.onServiceInit();
        showImChatTip();
        registerMusicListener();
        SpUtil.putBoolean("roomCheckSpeakCloseTip", false);
        LiveDataBus.getInstance().with("cmdZegoPush").observe(this, this::handleZegoPushEvent);
    }

    /**
     * Falls back to 3.0 dB until the config table is loaded, or when it names no value.
     */
    public static float getZegoCloseFilterDb() {
        if (ConfigTable.config == null || TextUtils.isEmpty(ConfigTable.config.getZego_close_filter_dB())) {
            return 3.0f;
        }
        return NumberFormatUtil.getInstance().toFloat(ConfigTable.config.getZego_close_filter_dB());
    }

    /**
     * True only when the room has music info whose isPlaying is 1.
     */
    private boolean isMusicPlaying() {
        return getRoomInfo2() != null && getRoomInfo2().getMusic() != null && getRoomInfo2().getMusic().isPlaying == 1;
    }

    /**
     * When a play-info report carries the mid of the music the room is playing, the event handler
     * is told the music user left, with 0 as its argument. Reports for other mids and null reports
     * are ignored.
     */
    private void onMusicPlayInfo(RoomMusicPlayInfo info) {
        if (!isMusicPlaying()) {
            return;
        }
        int myMid = getRoomInfo2().getMusic().mid;
        if (info != null) {
            if (info.getMid() == myMid) {
                int op = 0;
                roomEventHandler.onMusicUserLeft(op);
            }
        }
    }

    // the user whose stream went away was playing the room music
    private void handleMusicUserChange(String streamId) {
        if (!isRoomOwner()) {
            return;
        }
        if (!isMusicPlaying()) {
            return;
        }
        // The removed stream is mapped to a uid. The owner's own stream and streams of users who
        // are not playing the music are ignored. Example: owner uid 10, music uid 22; removing uid
        // 22's stream calls onMusicUserLeft(22).
        int uid = StreamUidParser.parseUid(getRoomInfo2(), streamId);
        RoomInfo info = getRoomInfo2();
        if (uid == info.uid) {
            return;
        }
        if (info.getMusic().uid != uid) {
            return;
        }
        roomEventHandler.onMusicUserLeft(uid);
    }

    /*开启房间*/
    private void handleCmdServiceStart(Intent intent) {
        LogUtil.d("wx", "cmdServiceStart roomId:" + roomId);
        // A non-empty roomId means a room is already running in this service. A second start is
        // then ignored until releaseRoomResources clears roomId.
        if (!TextUtils.isEmpty(roomId)) {
            return;
        }
        setRoomCacheState(0);
        if (intent != null) {
            readIntentParams(intent);
        }
        // If the intent names a different room than the RoomInfo already entered, the service
        // stops instead of entering. Example: stored RoomInfo "100", intent "200" leads to
        // stop(null), which ends the room without a leave request.
        if (!TextUtils.isEmpty(roomId) && getRoomInfo2() != null && !TextUtils.equals(getRoomInfo2().getRoomId(), roomId)) {
            LogUtil.d("wx", "5 stop");
            stop(null);
        } else {
            // A bind or start without an intent only sets the cache state and does not enter.
            if (intent != null) {
                enterRoom(getRoomInfo2());
            }
        }
    }

    /**
     * Static, so a page can call it while the process may be reclaimed. It stores the speaker
     * preference and the shared RoomInfo, which must be Serializable for putSerializable.
     */
    public static void saveRoomState(Bundle outState) {
        if (outState == null) {
            return;
        }
        try {
            logError("error", "memory", "memory recycle, need save state", 1);
            outState.putBoolean(ENABLE_SPEAK_KEY, ZegoRoomVoiceManager.isSpeakerPreferenceStatic());
            outState.putSerializable(ROOM_INFO_KEY, WeApplicationContext.getInstance().roomState.getRoomInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved RoomInfo is restored only if the application has none, so a live room state is
     * never replaced by the saved one.
     */
    public static void restoreRoomState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        try {
            logError("error", "memory", "memory alive, need reSave state", 1);
            if (savedInstanceState.containsKey(ENABLE_SPEAK_KEY)) {
                ZegoRoomVoiceManager.setSpeakerStatic(savedInstanceState.getBoolean(ENABLE_SPEAK_KEY));
            }
            RoomInfo roomInfo = (RoomInfo) savedInstanceState.getSerializable(ROOM_INFO_KEY);
            if (roomInfo != null && WeApplicationContext.getInstance().roomState.getRoomInfo() == null) {
                WeApplicationContext.getInstance().roomState.setRoomInfo(roomInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only for the current user: type must equal the own uid and both stream ids must be
     * present. speaking picks a start or stop report.
     */
    public static void sendRoomStreamCmd(int type, String streamId, boolean speaking) {
        if (type == UserSessionHelper.uid && !TextUtils.isEmpty(RoomInfo.getMyStreamId())
                && !TextUtils.isEmpty(streamId)) {
            if (speaking) {
                StreamReportHelper.getInstance().reportStreamStart(streamId, RoomInfo.getMyStreamId(), UserSessionHelper.uid);
            } else {
                StreamReportHelper.getInstance().reportStreamStop(streamId, RoomInfo.getMyStreamId(), UserSessionHelper.uid);
            }
        }
    }

    private static void logError(String model, String errorType, String errorMsg, int adType) {
        AnalyzeManager.getInstance().recordAnalysis(model, errorType, errorMsg, adType);
    }

    /**
     * With no entered room every id counts as current, so this returns true.
     */
    public static boolean isCurrentRoom(String roomId) {
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomState.getRoomInfo();
        if (roomInfo == null) {
            return true;
        }
        return TextUtils.equals(roomId, roomInfo.getRoomId());
    }

    public static boolean isRoomEntered() {
        return WeApplicationContext.getInstance().roomState.getRoomStatus() == 2;
    }

    public static String getRunningRoomId() {
        return WeApplicationContext.getInstance().roomState.getRunningRoomId();
    }

    public static boolean isRunningRoom(String roomId) {
        return TextUtils.equals(WeApplicationContext.getInstance().roomState.getRunningRoomId(), roomId);
    }

    public static boolean hasRunningRoom() {
        return !TextUtils.isEmpty(WeApplicationContext.getInstance().roomState.getRunningRoomId());
    }

    /**
     * Prefers the entered RoomInfo's id and falls back to the field. Example: RoomInfo null and
     * field "300" returns "300".
     */
    public String getRoomId2() {
        String roomId = getRoomInfo2() != null ? getRoomInfo2().getRoomId() : null;
        return TextUtils.isEmpty(roomId) ? this.roomId : roomId;
    }

    private static void logZego(String path, String message, int network) {
        AnalyzeManager.getInstance().recordAnalysis("zego", path, message, network);
    }

    private void sendRoomLeaveRequest() {
        sendRoomHttpRequest();
    }

    /**
     * Empty or missing extras leave the earlier values in place, so a later intent can change only
     * some of them.
     */
    private void readIntentParams(Intent intent) {
        String method = intent.getStringExtra("outMethod");
        if (!TextUtils.isEmpty(method)) {
            outMethod = method;
        }
        String config = intent.getStringExtra("outConfig");
        if (!TextUtils.isEmpty(config)) {
            outConfig = config;
        }
        String roomId = intent.getStringExtra("roomId");
        if (!TextUtils.isEmpty(roomId)) {
            this.roomId = roomId;
        }
    }

    /**
     * The user is first removed from both lists, so re-adding never duplicates. Type 0 appends to
     * the guest list and type 1 to the partner list. Any other type only removes the user. A
     * missing list is created as a LinkedList.
     */
    private void addDatingUser(RoomDatingWaitListChangedInfo deltaInfo, DatingUser user) {
        removeDatingUser(user.getUid());
        if (deltaInfo.type == 0) {
            List<DatingUser> newList = getRoomInfo2().getGuestList();
            if (newList == null) {
                newList = new LinkedList<>();
            }
            newList.add(user);
            getRoomInfo2().setGuestList(newList);
        } else if (deltaInfo.type == 1) {
            List<DatingUser> newList = getRoomInfo2().getPartnerList();
            if (newList == null) {
                newList = new LinkedList<>();
            }
            newList.add(user);
            getRoomInfo2().setPartnerList(newList);
        }
    }

    /**
     * Users with uid <= 0 are skipped, and the last separator is cut off. Example: A (uid 5), B
     * (uid 0), C (uid 7) gives "A、C". A null or empty list, or one with only skipped users, gives
     * "".
     */
    private String joinNicknames(List<WEUserInfo> list) {
        if (list != null && !list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (WEUserInfo info : list) {
                if (info.getUid() <= 0) {
                    continue;
                }
                builder.append(NickNameUtil.format(NickNameUtil.decode(info.getNickname())));
                builder.append("、");
            }
            String names = builder.toString();
            return names.length() > 0 ? names.substring(0, names.length() - 1) : names;
        }
        return "";
    }

    private void showImChatTip() {
        if (getRoomInfo2() == null) {
            return;
        }
        String roomIdTmp = getRoomId2();
        if (TextUtils.isEmpty(roomIdTmp)) {
            return;
        }
        String imRoomId = "chatroom" + roomIdTmp;
        // Sends the tip at most once, through the same tipShown flag as the IMGroupEnterEvent
        // handler.
        if (GroupJoinManager.getInstance().isJoined(imRoomId)) {
            if (!tipShown) {
                tipShown = true;
                MessageSender.sendTip(getString(R.string.im_join_failed_tip), roomIdTmp, -3, 4, true);
            }
        }
    }

    /**
     * Null when no room page, or no fragment on it, is bound. Otherwise the fragment's view model
     * is cast to RoomCenterBaseVM.
     */
    private RoomCenterBaseVM getRoomCenterVM() {
        if (serviceBinder == null || serviceBinder.getPbCallback() == null || serviceBinder.getPbCallback().getFragment() == null) {
            return null;
        }
        return (RoomCenterBaseVM) serviceBinder.getPbCallback().getFragment().getViewModel();
    }

    /** A room message (its data) changed the room here: the room page shows the room as it is now. */
    public void onRoomStateChanged(Object data) {
        RoomCenterBaseVM vm = getRoomCenterVM();
        if (vm == null) {
            return;
        }
        // Mic-state changes are also posted on their own LiveData. The refreshed RoomInfo is
        // posted for every change, and dating view models also get a float refresh. postValue
        // allows calls from any thread.
        if (data instanceof RoomMicStateChange) {
            vm.micStateChange.postValue(data);
        }
        vm.getRoomInfoUpdateData().postValue(getRoomInfo2());
        if (vm instanceof RoomCenterDatingVM) {
            ((RoomCenterDatingVM) vm).getRefreshFloatEvent().postValue(true);
        }
    }

    /**
     * Wraps one stream in a single-element array, with the uid as a string user id. The stream is
     * recorded in RoomInfo's PK pull list before the controller starts playing it, so
     * pullPkStreams and stopPkStream can find it later.
     */
    public void addPkPullStream(int uid, String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        ZegoStreamInfo[] tmpZegoStreamInfos = new ZegoStreamInfo[1];
        tmpZegoStreamInfos[0] = new ZegoStreamInfo();
        tmpZegoStreamInfos[0].userID = uid + "";
        tmpZegoStreamInfos[0].streamID = streamId;
        getRoomInfo2().addRoomPKPullStream(tmpZegoStreamInfos[0]);
        roomController.addNewStreams(tmpZegoStreamInfos, "pk room seat new add stream1 ");
    }

    /**
     * Creates the PK info if it is missing, so the reset always acts on an object stored in
     * RoomInfo.
     */
    public void resetPkInfo() {
        RoomNewPkChildInfo pkInfo = getRoomInfo2().getPkInfo();
        if (pkInfo == null) {
            pkInfo = new RoomNewPkChildInfo();
            getRoomInfo2().setPkInfo(pkInfo);
        }
        pkInfo.resetRoomPkChildInfo();
    }

    /**
     * Unregisters first, because registerReceivers makes a new receiver each call and the old one
     * would otherwise stay registered.
     */
    public void reinitRoom() {
        unregisterReceivers();
        initRoomRunnables();
        registerReceivers();
    }

    public int getVolume() {
        return getRoomInfo2().volume;
    }

    /**
     * With enable on, capture volume, ear monitoring and music volume come from the values saved
     * by KTVSetEffectDialog. With enable off, they return to fixed values and monitoring is turned
     * off.
     */
    public void applyKtvEffect(boolean enable) {
        if (roomController == null) {
            return;
        }
        if (enable) {
            roomController.setCaptureVolume(KTVSetEffectDialog.readHumanVoiceVolume());
            roomController.enableLoopback(KTVSetEffectDialog.readEarBack());
            roomController.setLoopbackVolume(120);
            setVolume(KTVSetEffectDialog.readVolume());
        } else {
            roomController.setCaptureVolume(75);
            roomController.enableLoopback(false);
            setVolume(45);
        }
    }

    /**
     * Removes the first match from the guest list and the first from the partner list, so a uid in
     * both lists leaves both. Null lists are skipped.
     */
    public void removeDatingUser(int uid) {
        List<DatingUser> guestUser = getRoomInfo2().getGuestList();
        List<DatingUser> partnerUser = getRoomInfo2().getPartnerList();
        Iterator<DatingUser> guest = guestUser == null ? null : guestUser.iterator();
        Iterator<DatingUser> partner = partnerUser == null ? null : partnerUser.iterator();
        if (guest != null) {
            while (guest.hasNext()) {
                if (guest.next().getUid() == uid) {
                    guest.remove();
                    break;
                }
            }
        }
        if (partner != null) {
            while (partner.hasNext()) {
                if (partner.next().getUid() == uid) {
                    partner.remove();
                    return;
                }
            }
        }
    }

    @Override
    public void handleOtherMicStateOrHandle(@Nullable Object o) {
        endThisRoom(o instanceof Boolean && (boolean) o);
    }

    /**
     * The application-wide RoomInfo that every method here reads. It is null when no room is
     * entered.
     */
    public RoomInfo getRoomInfo2() {
        return WeApplicationContext.getInstance().roomState.getRoomInfo();
    }

    @Override
    public boolean isBindingActive() {
        return initialized;
    }

    /**
     * The PK info is created on demand in this and the other PK update methods, so updates
     * arriving before any PK state still land in RoomInfo.
     */
    public void updatePkScore(RoomNewPkScore roomNewPkScore) {
        if (roomNewPkScore == null) return;
        RoomNewPkChildInfo pkInfo = getRoomInfo2().getPkInfo();
        if (pkInfo == null) {
            pkInfo = new RoomNewPkChildInfo();
            getRoomInfo2().setPkInfo(pkInfo);
        }
        pkInfo.updateRefreshPkScore(roomNewPkScore);
    }

    public void updatePkStart(IMRoomPkPb.IMRefreshPKStart refreshPKStart) {
        if (refreshPKStart == null) return;
        RoomNewPkChildInfo pkInfo = getRoomInfo2().getPkInfo();
        if (pkInfo == null) {
            pkInfo = new RoomNewPkChildInfo();
            getRoomInfo2().setPkInfo(pkInfo);
        }
        pkInfo.updateRefreshPkInfo(refreshPKStart);
    }

    @Override
    public void onRoomInfoChanged(@Nullable Object info) {
        if (info instanceof RoomInfo) {
            enterRoom((RoomInfo) info);
        }
    }

    /**
     * Every stream recorded for the PK pull is removed from the controller and the list is
     * cleared. The controller then checks for corpse streams.
     */
    public void pullPkStreams() {
        if (roomController == null || getRoomInfo2() == null) {
            return;
        }
        if (getRoomInfo2().roomPKZegoStreamInfosWhenPull != null && !getRoomInfo2().roomPKZegoStreamInfosWhenPull.isEmpty()) {
            for (String streamIdTmp : getRoomInfo2().roomPKZegoStreamInfosWhenPull) {
                roomController.removeStream(streamIdTmp);
            }
            getRoomInfo2().roomPKZegoStreamInfosWhenPull.clear();
        }
        roomController.checkCorpseStreams();
    }

    /**
     * Joins the IM group named "chatroom" plus the room id. Both callbacks only log the result.
     */
    public void enterImRoom() {
        GroupJoinManager.getInstance().enterGroup("chatroom" + roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("im_log", "enterIMRoom success chatroom" + roomId);
                // 加入群成功
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.d("im_log", "enterIMRoom failed  errorCode:" + code + ",errorMsg:" + desc + ", imRoomId=chatroom" + roomId);
                // 加入群失败
            }
        });
    }

    /**
     * Only room type 9 with game info yields a value. Everything else gives 0, which is what the
     * notifications receive.
     */
    public int getGameInternal() {
        if (getRoomInfo2() != null && getRoomInfo2().getRoomType() == 9 && getRoomInfo2().gameInfo != null) {
            return getRoomInfo2().gameInfo.internal;
        }
        return 0;
    }

    /**
     * Clears the running room id that getRunningRoomId, isRunningRoom and hasRunningRoom read.
     */
    public void resetCurrentPlaymate() {
        WeApplicationContext.getInstance().roomState.setRunningRoomId(null);
    }

    /**
     * Stops publishing, switches the controller to off-mic play and reports the stream stop, but
     * only when the user is publishing or published.
     */
    public void stopAndReportStream() {
        if (roomController != null && (roomController.isPublishing() || roomController.isPublished())) {
            roomController.stopPublishing();
            roomController.onUnderMicPlay(true);
            StreamReportHelper.getInstance().reportStreamStop(getRoomId2(), RoomInfo.getMyStreamId(),
                    UserSessionHelper.uid);
        }
    }

    public void setServiceCallbackFlag() {
        serviceCallback.resetFloatView(true);
    }

    /**
     * One receiver handles the fixed list of actions below plus each runnable's action.
     * clearRunnables runs first, so a rebuild drops old mappings. Each call creates a new
     * receiver, so unregisterReceivers must run before a repeat call, as reinitRoom does.
     * roomEventHandler must exist whenever runnables is non-empty.
     */
    public void registerReceivers() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        innerReceiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter("Group_Message_Action_Receive");
        filter.addAction("Group_Message_Action_Send");
        filter.addAction("");
        filter.addAction("GROUP_MSG_STATE");
        filter.addAction("ROOM_USER_KICK");
        filter.addAction("ACTION_HAREM_LIST_ADD");
        filter.addAction("ROOM_UPDATE_CONF");
        filter.addAction("ROOM_SILENT");
        filter.addAction("VOICE_ROOM_SELF_MIC_ALERT");
        filter.addAction("ROOM_SETED_ADMIN");
        filter.addAction("VOICE_ROOM_GIFT_ST_SWITCH");
        filter.addAction("VOICE_ROOM_MIX_STREAM");
        filter.addAction("ROOM_MUSIC_PLAY");
        filter.addAction("ROOM_MUSIC_PAUSE");
        filter.addAction("ROOM_MUSIC_VOLUME");
        filter.addAction("ROOM_MUSIC_REMOVE_PLAYING");
        filter.addAction("ROOM_MUSIC_STOP");
        filter.addAction("ROOM_PK_START");
        filter.addAction("ROOM_PK_COUNT_DOWN");
        filter.addAction("ROOM_PK_VOTES");
        filter.addAction("ROOM_PK_RESULT");
        filter.addAction("ROOM_SEND_GIFT_SERIES");
        filter.addAction("ROOM_SWITCH_DARK_MODE");
        filter.addAction("ACTION_ROOM_ACT_START");
        filter.addAction("ACTION_ROOM_ACT_END");
        filter.addAction("ACTION_ROOM_ACT_SCORE");
        filter.addAction("ROOM_USER_INFO_UPDATE");
        filter.addAction("action.open_interactive_mic_page");
        filter.addAction("CONNECTIVITY_ACTION");
        filter.addAction("GAMEROOM_GAME_CHANGED");
        filter.addAction("GAMEROOM_GAME_VERSION_UPDATE");
        filter.addAction("GAMEROOM_GAME_STATE_CHANGED");
        filter.addAction("ROOM_SET_ROLE");

        filter.addAction("ROOM_REFRESH_PK_START");
        filter.addAction("ROOM_REFRESH_PK_INVITE");
        filter.addAction("ROOM_REFRESH_PK_COUNT_DOWN");
        filter.addAction("ROOM_REFRESH_PK_SCORE");
        filter.addAction("ROOM_REFRESH_PK_RESULT");
        filter.addAction("ROOM_REFRESH_PK_INVITE_REFUSE");
        filter.addAction("NEW_RED_PACKET");
        filter.addAction("NEW_RED_PACKET_V2");
        filter.addAction("RED_ENVELOPE_RAIN");
        filter.addAction("RED_ENVELOPE_RESULT");
        filter.addAction("ROOM_HORN");
        filter.addAction("USER_NOBLE_CHANGE");
        filter.addAction("ROOM_EFFECTS_SHOW");


        filter.addAction("ROOM_NEW_ORDER");
        filter.addAction("ROOM_PK_SPECIAL");
        filter.addAction("ROOM_PAY_ORDER");

        filter.addAction("SUPER_HORN_ROOM_EFFECT");
        filter.addAction("ROOM_PK_BONUS_GIFT");
        filter.addAction("ROOM_PK_TREASURE_BOX_DROP");
        filter.addAction("ROOM_PK_PUNISH");
        filter.addAction("ROOM_PK_OVER");

        filter.addAction("ROOM_CHANGE_ROOM_TYPE");
        filter.addAction("ROOM_DFACE3");

        filter.addAction("ROOM_USER_NOBLE_CHANGE");
        filter.addAction("ROOM_USER_RECHARGE_NOBLE_CHANGE");
        filter.addAction("ROOM_WISH_GIFT_REFRESH");

        // actions handled by the room runnables
        if (runnables != null && !runnables.isEmpty()) {
            roomEventHandler.clearRunnables();
            for (RoomActionRunnable itemRunnable : runnables) {
                filter.addAction(itemRunnable.getAction());
                roomEventHandler.addRunnable(itemRunnable.getAction(), itemRunnable);
            }
        }
        manager.registerReceiver(innerReceiver, filter);
        if (roomEventHandler != null) {
            roomEventHandler.register();
        }
    }

    /**
     * Logs the voice room out and back in, stopping the seat sync around it, with the loading
     * dialog shown while a page is live. serviceBinder and roomController must both be set.
     */
    public void logEvent() {
        if (getRoomInfo2() == null) {
            return;
        }
        if (serviceBinder.getPbCallback() != null && !serviceBinder.isHttpContextFinished()) {
            serviceBinder.getPbCallback().showLoadingDialog();
        }
        roomController.logoutAndRelease();
        seatSyncHelper.stop();
        roomController.initRoom();
        roomController.startRoomLogin();
        seatSyncHelper.start();
        if (serviceBinder.getPbCallback() != null && !serviceBinder.isHttpContextFinished()) {
            serviceBinder.getPbCallback().hideLoadingDialog();
        }
    }

    /**
     * The message reaches the event handler as a room intent for this room, and is also sent
     * through dispatchCustomMessage, so volume messages are applied here as well.
     */
    public void dispatchGameMessage(GameUCMessageCustom<?> gameMessage) {
        if (gameMessage == null) {
            return;
        }
        if (roomEventHandler != null) {
            roomEventHandler.dispatchIntent(this, GameUCMessageCustom.getRoomIntentFromZegoMessage(getRoomId2(), gameMessage));
        }
        dispatchCustomMessage(gameMessage);
    }

    public void restartRoomController() {
        if (roomController != null) {
            roomController.startRoomLogin();
        }
    }

    /**
     * A non-zero code posts refreshRunnable after 800 ms. The runnable reads delayedOperation when
     * it fires, so setting 0 before then turns the pending run into a no-op. Two posts run twice
     * with the latest code.
     */
    public void setDelayedOperation(int operation) {
        this.delayedOperation = operation;
        if (operation == 0) {
            return;
        }
        WeApplicationContext.getInstance().handler.postDelayed(refreshRunnable, 800);
    }

    private void runDelayedOperation() {
        if (delayedOperation == 0) {
            return;
        }
        RoomHelper.handleOperation(delayedOperation);
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Entering the room that is already running only logs in again. Otherwise the id is recorded
     * and the given RoomInfo becomes the shared one, unless a RoomInfo already exists.
     * ConfigTable.config must be loaded, because startTime is read from it without a check. Only
     * the first entry of a stay initializes the room, joins IM and starts login.
     */
    public void enterRoom(RoomInfo roomInfo) {
        LogUtil.d("wx", new StringBuilder().append("后台服务：启动进入房间startEnterRoom").toString());
        if (getRoomInfo2() != null) {
            getRoomInfo2().startEnterRoomTime = SystemClock.elapsedRealtime();
        }
        if (getRoomInfo2() != null && roomInfo != null && !TextUtils.isEmpty(getRunningRoomId())
                && TextUtils.equals(getRunningRoomId(), roomInfo.getRoomId())) {
            LogUtil.d("wx", "后台服务：返回 startEnterRoom same return");
            if (roomController != null) {
                roomController.startRoomLogin();
            }
            return;
        }
        if (roomInfo != null) {
            this.roomId = roomInfo.getRoomId();
            if (getRoomInfo2() == null) {
                WeApplicationContext.getInstance().roomState.setRoomInfo(roomInfo);
            }
        }
        if (getRoomInfo2() == null) {
            LogUtil.d("wx", new StringBuilder().append("后台服务：返回 startEnterRoom return:")
                    .append(getRoomState() == 1).toString());
            return;
        }
        if (roomController == null) {
            roomController = RoomControllerFactory.getInstance().create(getRoomType2(), roomCallback);
        }

        showRoomNotification();

        startTime = ConfigTable.config.getCurrentServerTimeStamp();
        if (!initialized) {
            setRoomCacheState(1);
            initRoom();
            enterImRoom();
            roomController.startRoomLogin();
            seatSyncHelper.start();
            // A follow tip is shown to visitors who do not follow the room. Room type 21 also gets
            // its lineup set up, matching the LineupRunnable chosen in initRoomRunnables.
            if (getRoomInfo2().getIsFollow() <= 0 && getRoomInfo2().uid != UserSessionHelper.uid) {
                roomEventHandler.showFollowTip();
            }
            if (getRoomInfo2().getRoomType() == 21) {
                roomEventHandler.initLineup();
            }
        }
    }

    /**
     * True when the bound room page is active, or when a host page is on top of the stack.
     */
    public boolean isRoomPageActive() {
        BaseActivity topActivity = (BaseActivity) ActivityStackManager.getTopActivity();
        return (serviceBinder.getPbCallback() != null && serviceBinder.getPbCallback().isActive()) || topActivity instanceof RoomHostActivity;
    }

    /**
     * The foreground notice comes first on every start. Command 1 starts a room, command 2 stops
     * it, and other values do nothing. START_REDELIVER_INTENT makes Android deliver the last
     * intent again if the process is killed, so the room is re-entered from it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startForegroundNotice(true);
        if (intent != null) {
            int cmd = intent.getIntExtra("cmd", 0);
            switch (cmd) {
                case 1: {
                    handleCmdServiceStart(intent);
                    break;
                }
                case 2: {
                    handleCmdStop(intent);
                    break;
                }
            }
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removes the float view when the app's task is swiped away, while the service itself
        // keeps running.
        LogUtil.d("RoomService", "onTaskRemoved: 强行清理悬浮窗");
        if (serviceCallback != null) {
            serviceCallback.removeFloatView();
        }
    }

    /**
     * Like logEvent, but first sends a reconnect tip into the room chat. Type 1 uses one string
     * and any other value the other.
     */
    public void showLoadingAndRefresh(int type) {
        if (getRoomInfo2() == null) {
            return;
        }
        if (serviceBinder.getPbCallback() != null && !serviceBinder.isHttpContextFinished()) {
            serviceBinder.getPbCallback().showLoadingDialog();
        }
        if (type == 1) {
            MessageSender.sendTip(getString(R.string.room_reconnect_tip), getRoomId2(), -2, 4, true);
        } else {
            MessageSender.sendTip(getString(R.string.room_reconnect_tip_other), getRoomId2(), -2, 4, true);
        }
        roomController.logoutAndRelease();
        seatSyncHelper.stop();
        roomController.initRoom();
        roomController.startRoomLogin();
        seatSyncHelper.start();
        if (serviceBinder.getPbCallback() != null && !serviceBinder.isHttpContextFinished()) {
            serviceBinder.getPbCallback().hideLoadingDialog();
        }
    }

    private void handleCmdStop(Intent intent) {
        LogUtil.d("wx", "cmdStop");
        // A missing httpOut extra counts as true, so a plain stop command sends the leave request.
        stop(intent != null && intent.getBooleanExtra("httpOut", true));
    }

    /**
     * Removes the first queued entry with this uid and lowers waitTotal without going below zero.
     * Example: waitTotal 1 becomes 0, and 0 stays 0. A null queue does nothing.
     */
    public void removeDatingQueueUser(int uid) {

        List<DatingUser> users = getRoomInfo2().datingQueueList;
        Iterator<DatingUser> datingUserIterator = users == null ? null : users.iterator();
        if (datingUserIterator == null) {
            return;
        }
        while (datingUserIterator.hasNext()) {
            DatingUser user = datingUserIterator.next();
            if (user.getUid() == uid) {
                datingUserIterator.remove();
                getRoomInfo2().waitTotal = getRoomInfo2().waitTotal - 1 > 0 ? getRoomInfo2().waitTotal - 1 : 0;
                break;
            }
        }
    }

    /**
     * The room's page is left while the room goes on (minimised to its float view): the float view
     * shows the room and its chat lines until a page binds again.
     */
    public void leaveRoom() {
        serviceCallback.showFloatView();
    }

    public boolean isVoiceCallbackOn() {
        return serviceCallback.isFloatViewShown();
    }

    public boolean isRoomOwner() {
        return getRoomInfo2() != null &&
                UserSessionHelper.uid == getRoomInfo2().uid;
    }

    @Override
    public void handleJsonMessage(@NonNull String message) {
        if (roomEventHandler != null) {
            JSONObject json = JSON.parseObject(message);
            roomEventHandler.handleJson(json);
        }
    }

    /**
     * Uses id 200, the same id as the foreground notice, so it updates that notification rather
     * than adding one.
     */
    public void showRoomNotification() {
        String roomName = getRoomInfo2() == null ? "语音房" : getRoomInfo2().getName();
        int type = getRoomType2();
        getNotificationManager().notify(200, RoomNotificationFactory.create(this, roomName, "正在聊天中", getRoomId2(), type, getGameInternal()));
    }

    public void setVolume(int volume) {
        roomController.setMusicVolume(volume);
    }

    /**
     * Returns a helper only when the controller is a ZegoRoomController, otherwise null.
     */
    public ZegoEngineHelper getZegoRoomHelper() {
        if (roomController instanceof ZegoRoomController) {
            return ((ZegoRoomController) roomController).getZegoHelper();
        }
        return null;
    }

    /**
     * Does nothing while already publishing or published. useAux true opens the mic and false
     * releases it before publishing starts, and auto-publish is turned on.
     */
    public void pullRoomStream(String streamId, boolean useAux) {
        if (roomController == null) {
            return;
        }
        if (roomController.isPublishing() || roomController.isPublished()) {
            return;
        }
        if (useAux) {
            enableMic();
        } else {
            disableMic();
        }
        roomController.startPublishStream(streamId);
        roomController.setAutoPublish(true);
    }

    /**
     * Cancels the timer but keeps the reference; onZegoLoginSuccess replaces it.
     */
    public void releaseTimer() {
        if (timerHelper != null) {
            timerHelper.cancel();
        }
    }

    public void sendRoomMessage(GameUCMessageRoom gameMessage, String message) {
        getRoomStreamController().sendBigRoomMessage(gameMessage, message);
    }

    public void setStreamRole(int uid) {
        if (roomController != null) {
            roomController.checkStreamPlayVolumeWhenOtherOnSeat(uid);
        }
    }

    public int getRoomState() {
        return WeApplicationContext.getInstance().roomState.getRoomStatus();
    }

    /**
     * Stages 0 and 1 clear each seat's choice, choice index and heart state. Other stages only
     * record the stage number.
     */
    public void updateDatingStage(RoomDatingStageInfo info) {
        getRoomInfo2().datingStage = info.getNextStage();
        List<VoiceRoomSeat> seatInfo = getRoomInfo2().getSeats();
        if (seatInfo != null && !seatInfo.isEmpty()) {
            if (info.getNextStage() == 0 || info.getNextStage() == 1) {
                for (int i = 0; i < seatInfo.size(); i++) {
                    VoiceRoomSeat seat = seatInfo.get(i);
                    seat.setMyChoice(0);
                    seat.setChoiceIndex(0);
                    seat.setHeartShowed(false);
                    seat.setHeartbeat(0);
                }
            }
        }
    }

    /**
     * Music-volume messages change the volume here. Any other type is posted to the room page's
     * view model, if one is bound.
     */
    public void dispatchCustomMessage(GameUCMessageCustom<?> gameMessage) {
        if (gameMessage == null) {
            return;
        }
        if (TextUtils.equals(gameMessage.getType(), "CHATROOM_MUSIC_VOLUME")) {
            handleMusicVolume(gameMessage);
        } else {
            if (getRoomCenterVM() != null) {
                getRoomCenterVM().getCustomMessage().postValue(gameMessage);
            }
        }
    }

    /**
     * Plays the entry or leave sound only for room type 7, and only while the speaker is on.
     */
    public void playMediaSound(boolean entry) {
        if (getRoomType2() == 7 && ZegoRoomVoiceManager.isSpeakerPreferenceStatic()) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayNewHelper(getApplicationContext());
            }
            if (entry) {
                mediaPlayer.play(R.raw.dating_entry, null, null);
            } else {
                mediaPlayer.play(R.raw.dating_leave, null, null);
            }
        }
    }

    public int getPlayingMid() {
        return getRoomInfo2().playingMid;
    }

    public void enableSpeaking() {
        getRoomStreamController().openSpeaker();
    }

    /**
     * Needs the other side's PK seats. Only while a PK is running are RoomInfo's pull streams
     * replaced by the PK info's streams and handed to the controller.
     */
    public void refreshPkStreams() {
        if (getRoomInfo2() == null) {
            return;
        }

        List<VoiceRoomSeat> seats = getRoomInfo2().pkInfo != null ? getRoomInfo2().pkInfo.getOtherSeats() : null;
        if (seats == null) {
            return;
        }

        RoomInfo info = getRoomInfo2();
        if (info.isRoomPKing()) {
            ZegoStreamInfo[] streamInfos = getRoomInfo2().pkInfo.getZegoStreamInfos();
            getRoomInfo2().setRoomPKPullStreams(streamInfos);
            roomController.addNewStreams(streamInfos, "pk room seat new add stream ");
        }
    }

    /**
     * The own member's noble level and badges, and the horn count, change only for the current
     * user. A seat held by that uid gets the new noble level for any user.
     */
    public void updateNobleUpgrade(IMUserNoblePb.IMNobleUpgradeChanges change) {
        if (change.getUid() == UserSessionHelper.uid && getRoomInfo2().myVoiceRoomMember != null) {
            getRoomInfo2().myVoiceRoomMember.setNobleLevel(change.getNobleLevel());//设置贵族等级
            getRoomInfo2().myVoiceRoomMember.setBadgesV2Ids(change.getBadgeIds());
        }

        if (change.getUid() == UserSessionHelper.uid && getRoomInfo2().roomStaticExtra != null) {
            getRoomInfo2().roomStaticExtra.hornLeftCnt = change.getHornLeftCnt();
        }

        VoiceRoomSeat seat = getRoomInfo2().getSeat(change.getUid());
        if (seat != null) {
            seat.setNobleLevel(change.getNobleLevel());
        }
    }

    /**
     * The preference defaults to true, so the sound plays unless the user turned it off.
     */
    public void playEnterVoiceIfEnabled() {
        if (SpUtil.getBoolean(LocalCacheKeys.userScopedKey("localUserEnterRoomVoice"),
                true)) {
            playVoiceEnterSound();
        }
    }

    /**
     * Without a stream id, the id is taken from the user's PK seat. If none is found, nothing is
     * removed.
     */
    public void stopPkStream(int uid, String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            VoiceRoomSeat seat = getRoomInfo2().getPKSeat(uid);
            if (seat != null && !seat.isEmpty()) {
                streamId = seat.getStreamId();
            }
        }

        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        if (roomController != null) {
            roomController.removeStream(streamId);
        }
        getRoomInfo2().deleteRoomPKPullStream(streamId);
    }

    public void enableMic() {
        getRoomStreamController().openMic();
    }

    /**
     * The nick is cut to 4 characters and coloured together with its colon. The message gets at
     * most 25 - nick length - 1 characters. Example: "Alexander" becomes "Alex", leaving 20
     * characters for the message. The line reaches the float view only while it is shown.
     */
    public void appendChatMessage(String nick, String message) {
        if (TextUtils.isEmpty(nick) && TextUtils.isEmpty(message)) {
            return;
        }
        if (nick == null) {
            nick = "";
        }
        if (nick.length() > 4) {
            nick = nick.substring(0, 4);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(nick).append(":");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.room_float_nick)),
                0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int temp = 25 - nick.length() - 1;
        if (message != null && message.length() > temp) {
            message = NumberFormatUtil.getInstance().truncate(message, temp);
        }
        builder.append(message);

        if (serviceCallback != null && serviceCallback.isFloatViewShown()) {
            serviceCallback.showFloatMessage(builder);
        }
    }

    public void onSpeakEnabled() {
        serviceCallback.onSpeakerEnabled();
        if (SpUtil.getBoolean(LocalCacheKeys.userScopedKey("localUserEnterRoomVoice"),
                true)) {
            playVoiceEnterSound();
        }
    }

    /**
     * Does not interrupt a sound that is already playing. The enter sound is skipped in that case.
     */
    private void playVoiceEnterSound() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayNewHelper(getApplicationContext());
        }
        if (mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.play(R.raw.room_enter_voice, null, null);
    }

    /**
     * Creates the controller on demand from the current room type, which is -1 when no room is
     * entered.
     */
    public ZegoRoomVoiceManager getRoomStreamController() {
        if (roomController == null) {
            roomController = RoomControllerFactory.getInstance().create(getRoomType2(), roomCallback);
        }
        return roomController;
    }

    /**
     * Hands the stream id, play count and start position to the controller's playMusic.
     */
    public void updateStreamRecord(String streamId, int playCount, long startPosition) {
        roomController.playMusic(streamId, playCount, startPosition);
    }

    public void pauseMusic() {
        getRoomStreamController().pauseMusic();
    }

    public void stopMusic() {
        getRoomStreamController().stopMusic();
    }

    /**
     * Stage 1 lights every occupied seat. Stage 0 turns all seats off. Stage 4 lights seats whose
     * parsed index is in the light-on list, and always the mic index "7"; an empty list turns all
     * off. Example: list ["1","3"] lights the seats parsed to 1 and 3, plus "7". hasLightingGuests
     * is recomputed afterwards.
     */
    public void applyDatingStage(RoomDatingStageInfo info) {
        getRoomInfo2().datingStage = info.getNextStage();
        getRoomInfo2().startTimestamp = info.getStartTimestamp();
        getRoomInfo2().residueTime = info.getTime();
        List<VoiceRoomSeat> seats = getRoomInfo2().getSeats();
        if (seats != null && !seats.isEmpty()) {
            if (getRoomInfo2().datingStage == 1) {
                int size = seats.size();
                for (int i = 0; i < size; i++) {
                    VoiceRoomSeat seat = seats.get(i);
                    seat.setLightState(seat.getUid() > 0 ? 1 : 0);
                }
            } else if (getRoomInfo2().datingStage == 0) {
                for (int i = 0; i < seats.size(); i++) {
                    seats.get(i).setLightState(0);
                }
            } else if (getRoomInfo2().datingStage == 4) {
                List<String> indexs = info.getLightOnIndexList();
                if (indexs == null || indexs.isEmpty()) {
                    for (int i = 0; i < seats.size(); i++) {
                        seats.get(i).setLightState(0);
                    }
                } else {
                    Set<String> lightOnIndexs = new HashSet<>(indexs);
                    for (int i = 0; i < seats.size(); i++) {
                        VoiceRoomSeat seat = seats.get(i);
                        if (lightOnIndexs.contains(String.valueOf(VoiceRoomSeat.parseIndex(seat.getMicIndex())))
                                || TextUtils.equals(seat.getMicIndex(), "7")) {
                            seat.setLightState(1);
                        } else {
                            seat.setLightState(0);
                        }
                    }
                }
            }
        }
        List<VoiceRoomSeat> lightingGuests = getRoomInfo2().getBlindDateLightingGuests();
        RoomCenterSeatDatingMWGodUIHelper.hasLightingGuests = lightingGuests != null && lightingGuests.size() > 0;
    }

    public void handleRoomMessage(GameUCMessageRoom gameMessage) {
        if (gameMessage == null) {
            return;
        }
        // The filtered content is sent through the controller first. Only message type 101 is then
        // parsed as a custom message. Parse failures are caught, and this path uses setValue, so
        // it must run on the main thread.
        String content = GameUCMessageCustom.filterJsonString(gameMessage.getContent());

        sendRoomMessage(gameMessage, content);

        GameUCMessageCustom gameUCMessage;
        try {
            if (gameMessage.getMessageType() == 101) {
                gameUCMessage = GameUCMessageCustom.createFromJSONObject(content);
                if (gameUCMessage == null) {
                    return;
                }
                if (TextUtils.equals(gameUCMessage.getType(), "CHATROOM_MUSIC_VOLUME")) {
                    handleMusicVolume(gameUCMessage);
                } else {
                    if (getRoomCenterVM() != null) {
                        getRoomCenterVM().getCustomMessage().setValue(gameUCMessage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMusicVolume(GameUCMessageCustom<?> gameMessage) {
        if (gameMessage == null) {
            return;
        }
        // The volume goes through the binder back to the bound service. Data of any other kind is
        // ignored.
        if (serviceBinder != null && serviceBinder.getRoomService() != null && gameMessage.getData() instanceof GameUCMessageCustom.RoomMusicVolume) {
            int vol = ((GameUCMessageCustom.RoomMusicVolume) gameMessage.getData()).volume;
            serviceBinder.getRoomService().setVolume(vol);
            LogUtil.d("music", "roomService receive set music volume:" + vol);
        }
    }

    /**
     * When the message's dating type differs from the room's, the list type is flipped (0 becomes
     * 1, anything else becomes 0). A type-set message is also built if its seq is newer than the
     * last DATINGROOM_TYPE_SET seq. Example: room type 0, message type 1 with list type 0 puts
     * users in the partner list. operate 0 adds, 1 removes, and other values do nothing.
     */
    public void handleDatingWaitListChange(RoomDatingWaitListChangedInfo deltaInfo) {
        List<DatingUser> users = deltaInfo.changedList;
        if (users == null || users.isEmpty()) {
            return;
        }
        final int datingType = deltaInfo.type;
        int datingTypeTmp = deltaInfo.datingType;

        long seq = MessageDedupHelper.getSeq("DATINGROOM_TYPE_SET", "");
        if (datingTypeTmp != getRoomInfo2().datingType) {
            deltaInfo.type = (datingType == 0) ? 1 : 0;
            if (deltaInfo.seq > seq) {
                String datingTypeStr = "";
                if (datingTypeTmp == 0) {
                    datingTypeStr = getString(R.string.dating_type_set_0);
                } else if (datingTypeTmp == 1) {
                    datingTypeStr = getString(R.string.dating_type_set_1);
                } else if (datingTypeTmp == 2) {
                    datingTypeStr = getString(R.string.dating_type_set_2);
                } else if (datingTypeTmp == 5 ||
                        datingTypeTmp == 4 || datingTypeTmp == 6) {
                    datingTypeStr = getString(R.string.dating_type_set_other);
                }

                IMRoomBlindDatePb.IMDatingTypeSet IMDatingTypeSet = IMRoomBlindDatePb.IMDatingTypeSet.newBuilder().setSeq(deltaInfo.seq).setRoomId(NumberFormatUtil.getInstance().parseNumber(getRoomId2())).setDatingType(datingTypeTmp).setMsg(datingTypeStr).build();
                broadcastDatingTypeSet(IMDatingTypeSet);
            }
        }

        for (DatingUser user : users) {
            if (deltaInfo.operate == 0) {
                addDatingUser(deltaInfo, user);
            } else if (deltaInfo.operate == 1) {
                removeDatingUser(user.getUid());
            }
        }
    }

    /**
     * Not a system broadcast: the intent goes straight to roomEventHandler.onReceive, marked with
     * chatType 4 and this room's group id.
     */
    private void broadcastDatingTypeSet(IMRoomBlindDatePb.IMDatingTypeSet IMDatingTypeSet) {
        Intent intent = new Intent();
        intent.setAction("ROOM_DATING_CHANGE_SET");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", IMDatingTypeSet);
        bundle.putString("group_id", getRoomId2());
        bundle.putInt("chatType", 4);
        intent.putExtras(bundle);
        roomEventHandler.onReceive(this, intent);
    }

    public void updatePkInvite(IMRoomPkPb.IMInvitePkTips refreshPKInviteTips) {
        RoomNewPkChildInfo pkInfo = getRoomInfo2().getPkInfo();
        if (pkInfo == null) {
            pkInfo = new RoomNewPkChildInfo();
            getRoomInfo2().setPkInfo(pkInfo);
        }
        pkInfo.updateRefreshPkInvite(refreshPKInviteTips);
    }

    /**
     * In a PK with an other-room event, only the other side's seats change. Otherwise the
     * room-wide mic state and each seat with parsed index > 0 are updated, and the own mic
     * follows. A seat whose noble level reaches the silent privilege keeps speaking when type is
     * not 1. The own mic opens only if it is allowed, enabled on the device and the seat has no
     * ban level.
     */
    public void handleMicStateChange(RoomMicStateChange serviceEvent) {
        RoomInfo info = getRoomInfo2();
        if (info.isRoomPKing() && serviceEvent.otherRoomId > 0) {
            if (info.getPkInfo().otherRoom == null || info.getPkInfo().getOtherSeats() == null) {
                return;
            }
            info.getPkInfo().otherRoom.otherMicEnable = serviceEvent.otherType == 1 ? 1 : -1;
            for (int i = 0; i < info.getPkInfo().getOtherSeats().size(); i++) {
                VoiceRoomSeat seat = info.getPkInfo().getOtherSeats().get(i);
                if (VoiceRoomSeat.parseIndex(seat.getMicIndex()) > 0) {
                    if (serviceEvent.otherType != 1 && !canSpeakOnSeat(seat)) {
                        seat.setSpeakPosState(-1);
                    } else {
                        seat.setSpeakPosState(0);
                    }
                }
            }
        } else {
            info.microAllState = serviceEvent.type == 1 ? 1 : -1;
            VoiceRoomSeat mySeat = null;
            for (int i = 0; i < info.getSeats().size(); i++) {
                VoiceRoomSeat seat = info.getSeats().get(i);
                if (VoiceRoomSeat.parseIndex(seat.getMicIndex()) > 0) {
                    if (serviceEvent.type != 1 && !canSpeakOnSeat(seat)) {
                        seat.setSpeakPosState(-1);
                    } else {
                        seat.setSpeakPosState(0);
                    }
                }
                if (seat.getUid() == UserSessionHelper.uid) {
                    mySeat = seat;
                }
            }
            if (mySeat == null) {
                return;
            }
            boolean micEnable = serviceEvent.type == 1 || info.isMaster() || canSpeakOnSeat(mySeat);
            if (!micEnable || !AppCommonUtils.isMicEnabled() || mySeat.banLevel > 0) {
                disableMic();
            } else {
                enableMic();
            }
        }
    }

    /**
     * Always the message, seat and user runnables, plus a set chosen by room type and, for type 7,
     * by dating type. Types not listed here, such as -1 or 9, keep only the three base runnables.
     * Type 7 needs an entered RoomInfo.
     */
    public void initRoomRunnables() {
        runnables.clear();
        runnables.add(new RoomMessageRunnable(this));
        runnables.add(new RoomSeatRunnable(this));
        runnables.add(new RoomUserRunnable(this));
        if (getRoomType2() == 7) {
            if (getRoomInfo2().datingType == 0 ||
                    getRoomInfo2().datingType == 1 ||
                    getRoomInfo2().datingType == 4 ||
                    getRoomInfo2().datingType == 5) {
                runnables.add(new DatingStageRunnable(this));
                runnables.add(new DatingLightRunnable(this));
                runnables.add(new DatingWaitListRunnable(this));
                runnables.add(new DatingTypeRunnable(this));
                runnables.add(new ChatTextParser(this));
                runnables.add(new MediaUrlUtil(this));
            } else if (getRoomInfo2().datingType == 2) {
                runnables.add(new DatingGameRunnable(this));
                runnables.add(new RoomPkRunnable(this));
                runnables.add(new RoomMusicPresenter(this));
                runnables.add(new RoomGiftRunnable(this));
                runnables.add(new DatingSeatRunnable(this));
                runnables.add(new DatingChoiceRunnable(this));
                runnables.add(new DatingResultRunnable(this));
            } else if (getRoomInfo2().datingType == 6) {
                runnables.add(new DatingModeRunnable(this));
                runnables.add(new MatchRingtoneRes(this));
                runnables.add(new DatingMatchRunnable(this));
            }
        } else if (getRoomType2() == 5 || getRoomType2() == 30) {
            runnables.add(new RoomGiftRunnable(this));
            runnables.add(new RoomPkRunnable(this));
        } else if (getRoomType2() == 19) {
            runnables.add(new RoomGiftRunnable(this));
            runnables.add(new PkScoreRunnable(this));
            runnables.add(new PkStartRunnable(this));
            runnables.add(new PkResultRunnable(this));
            runnables.add(new PkInviteRunnable(this));
            runnables.add(new PkCountDownRunnable(this));
            runnables.add(new PkPunishRunnable(this));
        } else if (getRoomType2() == 9) {
            // no extra runnables for this room type
        } else if (getRoomType2() == 20) {
            runnables.add(new RoomGiftRunnable(this));
            runnables.add(new PkInviteRunnable(this));
        } else if (getRoomType2() == 21) {
            runnables.add(new LineupRunnable(this));
        } else if (getRoomType2() == 23) {
            runnables.add(new RoomGiftRunnable(this));
            runnables.add(new RoomPkRunnable(this));
        } else if (getRoomType2() == 24) {
            runnables.add(new RoomGiftRunnable(this));
            runnables.add(new RoomPkRunnable(this));
        }
    }

    public void setRoomIdInService(String roomId) {
        WeApplicationContext.getInstance().roomState.setRunningRoomId(roomId);
    }

    /**
     * The stream id is stored only while a controller exists.
     */
    public void setRoomStreamId(String streamId) {
        if (roomController != null) {
            RoomInfo.setMyStreamId(streamId);
        }
    }

    /**
     * The user's own stream and calls without a controller are skipped. Other users' streams are
     * replayed and logged.
     */
    public void replayUserStream(int uid) {
        if (uid == UserSessionHelper.uid) {
            return;
        }
        if (roomController == null) {
            return;
        }
        roomController.replay("" + uid);
        roomController.logEvent("play", "user on seat ,replay corpse stream:" + uid, 1);
    }

    public void refreshStream() {
        roomController.setRecvBufferLimits();
    }

    /**
     * Updates one seat, which is the other room's PK seat during a PK with an other-room event. If
     * it is the user's own seat, the own mic follows the same rules as handleMicStateChange,
     * without the master exception.
     */
    public void handleOtherMicState(RoomMicStateChange serviceEvent) {
        if (serviceEvent == null) {
            return;
        }
        VoiceRoomSeat seat;
        RoomInfo info = getRoomInfo2();
        if (serviceEvent.otherRoomId > 0 && getRoomInfo2().isRoomPKing()) {
            seat = info.getPKSeatByIndexByPkMode(serviceEvent.otherRoomMicIndex);
        } else {
            seat = info.getByIndex(serviceEvent.microIndex);
        }
        if (seat == null) {
            return;
        }
        if (serviceEvent.type != 1 && !canSpeakOnSeat(seat)) {
            seat.setSpeakPosState(-1);
        } else {
            seat.setSpeakPosState(0);
        }
        if (seat.getUid() == UserSessionHelper.uid) {
            boolean micEnable = serviceEvent.type == 1 || canSpeakOnSeat(seat);
            if (!micEnable || !AppCommonUtils.isMicEnabled() || seat.banLevel > 0) {
                disableMic();
            } else {
                enableMic();
            }
        }
    }

    public void disableSpeaking() {
        getRoomStreamController().closeSpeaker();
    }

    /**
     * send=false, as in onCreate, always calls startForeground and leaves the flag unset.
     * send=true does so only on Android O or later and only once per stay. Example: on O, onCreate
     * then two start commands call startForeground twice.
     */
    public void startForegroundNotice(boolean send) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && send && !foregroundStarted)
                || !send) {
            //前台服务通知
            //房间名 正在聊天中
            startForeground(200,
                    RoomNotificationFactory.create(this,
                            getRoomInfo2() == null ? "语音房" : getRoomInfo2().getName(),
                            "正在聊天中", getRoomId2(), getRoomType2(), getGameInternal()));
            if (send) {
                foregroundStarted = true;
            }
        }
    }

    public void refreshCallback() {
        if (serviceCallback != null) {
            serviceCallback.refresh();
        }
    }

    /**
     * -1 when no room is entered. No branch of initRoomRunnables matches -1.
     */
    public int getRoomType2() {
        int type = -1;
        if (getRoomInfo2() != null) {
            type = getRoomInfo2().getRoomType();
        }
        return type;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The bind intent is handled like a start command before the binder is created and
        // returned.
        super.onBind(intent);
        handleCmdServiceStart(intent);
        ensureRoomController();
        setServiceCallbackFlag();
        return serviceBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.register(this);
        try {
            // EventBus throws when the subscriber is already registered; that exception is ignored
            // here.
            EventBus.getDefault().register(this);
        } catch (Exception ignore) {
        }
        startForegroundNotice(false);
    }

    @Override
    public void onDestroy() {
        // Room cleanup runs before the receivers, the notification and the EventBus registration
        // are dropped.
        releaseRoomResources();
        LogUtil.d("wx", getClass().getSimpleName() + " -- onDestroy");
        unregisterReceivers();
        getNotificationManager().cancel(200);
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignore) {
        }
        ServiceLocator.unregister(this);
        super.onDestroy();
    }

    @Override
    public void stop(Object httpOut) {
        LogUtil.d("wx", getClass().getSimpleName() + " stop: " + httpOut);
        // Only a Boolean true sends the leave request. The service then stops itself.
        endThisRoom(httpOut != null && (httpOut instanceof Boolean) && ((Boolean) httpOut));
        stopSelf();
    }

    /**
     * Applies the current PK volume to every occupied seat of the other side.
     */
    public void applyPkVolume() {
        if (getRoomInfo2().pkInfo == null || getRoomInfo2().pkInfo.getOtherSeats() == null) return;
        int pkLevel = getRoomInfo2().getRoomPKCurrentVolume();
        for (VoiceRoomSeat seat : getRoomInfo2().pkInfo.getOtherSeats()) {
            if (seat.isEmpty()) continue;
            roomController.setStreamVolume(pkLevel, seat.getStreamId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMGroupEnterEvent event) {
        // Only a failure for this room's IM group triggers the tip, and only once.
        if (event != null && TextUtils.equals(event.getGid(), "chatroom" + getRoomId2())) {
            if (event.getCode() != 0) {
                if (!tipShown) {
                    tipShown = true;
                    MessageSender.sendTip(getString(R.string.im_join_failed_tip), getRoomId2(), -3, 4, true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectEvent event) {
        // When the network returns, the seat checker tries to publish again.
        if (event.isHasNet()) {
            if (connectHelper == null) {
                connectHelper = new MicSeatChecker(this);
            }
            connectHelper.tryStartPublish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSeatsLoadEvent event) {
        // roomController must exist here. Streams are checked at login state 2, then each occupied
        // seat is replayed and its volume adjusted. Publishing stops if the user holds no seat.
        // Setting seatsLoaded last marks the room active.
        if (roomController.getLoginState() == 2 && serviceBinder != null) {
            roomController.checkCorpseStreams();
        }
        LogUtil.d("wx", "RoomSeatsLoadEvent receive! check stream");
        if (getRoomInfo2() != null && getRoomInfo2().getSeats() != null) {
            for (VoiceRoomSeat seat : getRoomInfo2().getSeats()) {
                if (seat.isEmpty()) {
                    continue;
                }
                replayUserStream(seat.getUid());
                setStreamRole(seat.getUid());
            }
        }
        if (getRoomInfo2() != null && !getRoomInfo2().isOnSeat() && roomController.isPublished()) {
            roomController.stopPublishing();
        }
        seatsLoaded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSilentEvent event) {
        if (event == null) {
            return;
        }
        // The requested flags are read first. The event object is then rewritten to the speaker
        // and mic state from before this handler applies the request.
        boolean speakSilent = event.isSpeakSilent();
        boolean micSilent = event.isMicSilent();
        event.setSpeakSilent(!ZegoRoomVoiceManager.isSpeakerPreferenceStatic());
        event.setMicSilent(!AppCommonUtils.isMicEnabled());
        if (speakSilent) {
            disableSpeaking();
        } else {
            enableSpeaking();
        }
        if (micSilent) {
            disableMic();
        } else {
            enableMic();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSetBgEvent event) {
        // Applies the background only when the event names this room.
        if (getRoomInfo2() != null && event != null && event.getRoomBg() != null
                && TextUtils.equals(getRoomId2(), String.valueOf(event.getRoomBg().getRoomId()))) {
            getRoomInfo2().setBgUrl(event.getRoomBg().getBgUrl());
            getRoomInfo2().setBgId(event.getRoomBg().getSkinId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomServiceCloseEvent event) {
        releaseCallback();
        RoomCloseHelper.onRoomClosed();
    }

    public void clearSeatHelper() {
        seatSyncHelper.stop();
    }

    public void releaseStreams() {
        roomController.stopAllStreamsLog("stop over for:");
    }

    /**
     * The receiver field is set to null, so a second call skips it. The handler is unregistered on
     * every call.
     */
    public void unregisterReceivers() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        if (manager != null && innerReceiver != null) {
            manager.unregisterReceiver(innerReceiver);
            innerReceiver = null;
        }
        if (roomEventHandler != null) {
            roomEventHandler.unregister();
        }
    }

    public void updatePkCountDown(IMRoomPkPb.IMRefreshPKCountDown refreshPKCountDown) {
        RoomNewPkChildInfo pkInfo = getRoomInfo2().getPkInfo();
        if (pkInfo == null) {
            pkInfo = new RoomNewPkChildInfo();
            getRoomInfo2().setPkInfo(pkInfo);
        }
        pkInfo.pkEndTime = refreshPKCountDown.getPkEndTime();
        pkInfo.seq = refreshPKCountDown.getSeq();
        pkInfo.punishEndTime = refreshPKCountDown.getPkPunishEndTime();
    }

    public void refreshSeatHelper() {
        seatSyncHelper.start();
    }

    /**
     * The leave request goes out only when httpOut is true and the controller is not switching
     * rooms. Cleanup always follows.
     */
    public void endThisRoom(boolean httpOut) {
        LogUtil.d("wx", "后台服务：关闭当前房间 endThisRoom：" + getRoomId2() + ", httpOut=" + httpOut);
        if (httpOut && (roomController == null || !roomController.isSwitchingRoom())) {
            sendRoomLeaveRequest();
        }
        releaseRoomResources();
    }

    /**
     * Any current sound is stopped first. Message types 6, 8 and 9 pick a sound, and other types
     * leave the player silent.
     */
    public void playRoomSound(int msgType) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayNewHelper(getApplicationContext());
        } else {
            mediaPlayer.stop();
        }
        int soundRes = 0;
        if (msgType == 6) {
            soundRes = R.raw.room_sound_lottery;
        } else if (msgType == 8) {
            soundRes = R.raw.room_sound_win;
        } else if (msgType == 9) {
            soundRes = R.raw.room_sound_jackpot;
        }
        if (soundRes != 0) {
            mediaPlayer.play(soundRes, null, null);
        }
    }

    /**
     * Finds the seat as handleOtherMicState does and updates the seat's mic state.
     */
    public void handleSeatEnable(RoomSeatEnableEvent serviceEvent) {
        RoomInfo info = getRoomInfo2();
        VoiceRoomSeat seat;
        if (serviceEvent.otherRoomId > 0 && getRoomInfo2().isRoomPKing()) {
            seat = info.getPKSeatByIndexByPkMode(serviceEvent.otherRoomMicIndex);
        } else {
            seat = info.getByIndex(serviceEvent.microIndex);
        }
        if (seat == null) {
            return;
        }
        if (serviceEvent.type != 1 && !canSpeakOnSeat(seat)) {
            seat.setMicPosState(-1);
        } else {
            seat.setMicPosState(0);
        }
    }

    /**
     * True only outside anonymous dating, with a silent privilege above 0, for a seat whose noble
     * level is at least that privilege and below 99. Example: privilege 3, noble 5 gives true;
     * noble 99 gives false.
     */
    private boolean canSpeakOnSeat(VoiceRoomSeat seat) {
        return seat != null &&
                getRoomInfo2() != null &&
                !getRoomInfo2().isDatingAnonymous() &&
                getRoomInfo2().slientPrivilegeLevel > 0 &&
                seat.getNobleLevel() >= getRoomInfo2().slientPrivilegeLevel &&
                seat.getNobleLevel() < 99;
    }

    /**
     * A mode change also resets the dating stage to 0.
     */
    public void applyDatingTypeSet(IMRoomBlindDatePb.IMDatingTypeSet IMDatingTypeSet) {
        getRoomInfo2().datingType = IMDatingTypeSet.getDatingType();

        getRoomInfo2().setBgUrl(IMDatingTypeSet.getBgUrl());
        getRoomInfo2().setBgId(IMDatingTypeSet.getBgId());

        getRoomInfo2().residueTime = 0;//换模式 清空倒计时
        getRoomInfo2().datingStage = 0;
    }

    public List<String> getStreamIds() {
        return roomController.checkCorpseStreams();
    }

    public void releaseCallback() {
        serviceCallback.release();
    }

    /**
     * Releases the room on the controller; this is also what pullRoomStream and the mic-state
     * handlers call to close the mic.
     */
    public void disableMic() {
        getRoomStreamController().releaseRoom();
    }

    /**
     * The seat at the message's index must exist. hasLightingGuests is recomputed afterwards.
     */
    public void handleLightOut(RoomDatingLightOutsInfo info) {
        VoiceRoomSeat seat = getRoomInfo2().getByIndex(info.getMicIndex());
        seat.setLightState(-1);//熄灭标记
        List<VoiceRoomSeat> lightingGuests = getRoomInfo2().getBlindDateLightingGuests();
        RoomCenterSeatDatingMWGodUIHelper.hasLightingGuests = lightingGuests != null && lightingGuests.size() > 0;
    }

    public void setRoomCacheState(int status) {
        WeApplicationContext.getInstance().roomState.setRoomStatus(status);
    }

    public interface RoomServiceCallback {

        void onGameRoomMessage(RoomServiceBinder binder, GameUCMessageRoom gameMsg);

        void onGameCustomMessage(RoomServiceBinder binder, GameUCMessageCustom<?> gameMsg);

    }

    /**
     * Holds the service and the bound pages only through soft references, so the binder does not
     * keep them alive. Each constructor fills one service reference, and the page getters return
     * null until their setters are called.
     */
    public static class RoomServiceBinder extends Binder {
        private SoftReference<RoomService> roomServiceRef;
        private SoftReference<RoomPlaymateService> playmateServiceRef;
        private SoftReference<RoomCenterActivity> pbRef;
        private SoftReference<RoomCenterPlaymateActivity> qbRef;

        public RoomServiceBinder(RoomPlaymateService roomPlaymateService) {
            playmateServiceRef = new SoftReference<>(roomPlaymateService);
        }

        public RoomServiceBinder(RoomService roomService) {
            roomServiceRef = new SoftReference<>(roomService);
        }

        public RoomService getRoomService() {
            return roomServiceRef != null ? roomServiceRef.get() : null;
        }

        public RoomPlaymateService getPlaymateService() {
            return playmateServiceRef != null ? playmateServiceRef.get() : null;
        }

        public RoomCenterActivity getPbCallback() {
            return pbRef != null && pbRef.get() != null ? pbRef.get() : null;
        }

        public void setPbCallback(RoomCenterActivity callback) {
            pbRef = new SoftReference<>(callback);
        }

        public RoomCenterPlaymateActivity getQbCallback() {
            return qbRef != null && qbRef.get() != null ? qbRef.get() : null;
        }

        public void setQbCallback(RoomCenterPlaymateActivity callback) {
            qbRef = new SoftReference<>(callback);
        }

        /**
         * Also true when no page is bound, so callers treat a missing page like a finished one.
         */
        public boolean isHttpContextFinished() {
            return getPbCallback() == null || getPbCallback().httpContextIsFinish();
        }

        public boolean isFinished() {
            return getQbCallback() == null || getQbCallback().isFinishing();
        }

    }

    public class InnerReceiver extends BroadcastReceiver {

        private InnerReceiver() {
        }

        /**
         * Exceptions from the handler are caught and printed, so one failing broadcast does not
         * propagate out of the receiver.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (roomEventHandler != null) {
                    roomEventHandler.onReceive(context, intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
