/*
 * Runs the voice match room screen, from waiting for a partner to the matched mic room. init
 * checks the session and reads the intent extras. It then binds VoiceMatchService, shows a
 * matching or matched fragment chosen by matchType and sceneType, and arms a 69 s timeout on the
 * app's main handler. The connection and listener classes hold the activity weakly. Once connected
 * they start or resume matching and route custom messages to the visible matched fragment. Back
 * press, timeout, finish and handleDestroy decide whether to keep the service alive through a
 * float window, or to close it and cancel the match on the server.
 */
package one.room;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import app.room.contract.VoiceRoomContract;

import cynoZa.LocalCacheKeys;

import ActivityManager2.ActivityStack;
import core.ManagedService;
import ActivityManager2.ServiceLocator;

import http.HttpParamsBuilder;

import java.lang.ref.WeakReference;

import track.MatchStatEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.event.MatchLoveAgainEvent;
import me.gardavo.venus.base.model.chat.event.MatchLoveTimeoutEvent;
import me.gardavo.venus.base.model.chat.imtype.IMVoiceMatchDoubleClickTip;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom;
import me.gardavo.venus.base.model.messybiz.ZegoCustomMessage;
import me.gardavo.venus.base.model.room.LoverMatchAfterCostBeanInfo;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.permission.PermissionLackHelper;
import me.gardavo.venus.lib.permission.floatwindow.FloatWindowPermission;
import me.gardavo.venus.lib.shushu.ShushuReporter;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.VoiceMatchGuideHelper;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.room.helper.MatchTimeoutManager;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.presenter.VoiceMatchRoomPresenter;
import me.gardavo.venus.module.room.service.VoiceMatchService;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchMicRoomFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchMicRoomLoveFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchMicRoomSceneFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingLoveFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingSceneFragment;

import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rom.RomUtil;

/**
 * 声音匹配房Activity
 */
public class VoiceMatchRoomActivity extends BaseMVPActivity implements VoiceRoomContract.VoiceRoomView {

    /**
     * Looked up in init. switchFragment places its fragments into the same R.id.fl_container.
     */
    FrameLayout fragmentContainer;
    /**
     * The last fragment passed to switchFragment, and null before the first switch. Many methods
     * branch on its exact class.
     */
    BaseFragment currentFragment;

    /**
     * 跟匹配服务通讯的binder对象
     */
    VoiceMatchService.MatchBinder matchBinder;
    /**
     * Created on first use in playMatchRingtone and released in onDestroy.
     */
    private MediaPlayNewHelper mediaPlayHelper;

    /**
     * 是否有绑定匹配服务
     */
    boolean serviceBound = false;
    /**
     * Created lazily by getFragmentManagerWrapper; all fragment transactions and tag lookups go
     * through it.
     */
    WrapFragmentManager fragmentManagerWrapper;
    /**
     * Kept across showExitDialog calls. Its content and both button handlers are set again on
     * every call.
     */
    WeAlertDialog exitDialog;
    public boolean pendingFinish = false;
    /**
     * The same instance must be passed to bindService and unbindService. It reaches the activity
     * only through a weak reference.
     */
    ServiceConnection serviceConnection = new MatchServiceConnection(this);;

    /**
     * Read from the "pType" extra. "openPage" opens the matched page directly and asks an already
     * running service to sync its state.
     */
    String pageType;
    /**
     * Server-time milliseconds at which the pending timeout fires. It is set by
     * scheduleMatchTimeout and stays 0 until then.
     */
    long matchDeadline = 0;
    /**
     * Read from the "pType_love" extra. "type_love" selects the love or scene fragments;
     * "voice_match_invite" opens the matched page at start.
     */
    String matchType;
    /**
     * roomSid is captured in startMatch as a fallback for cancelMatchOnServer. cancelReason is the
     * value reported by showVoiceRoom: "1" after a back press before a match, and "2" by default
     * and after a love timeout event.
     */
    String roomSid, cancelReason = "2";
    /**
     * Captured once in startMatch and sent with the match stat event.
     */
    String roomLevel;
    /**
     * Read from the "scene" extra, default 0. A value of 1 together with matchType "type_love"
     * selects the scene fragments.
     */
    int sceneType;

    /**
     * Used both as the handler delay and for computing matchDeadline.
     */
    public static final long MATCH_TIMEOUT_MS = 69000; // 过了这个匹配时间后，就算超时了

    /**
     * 距离匹配截止时间不足20秒的窗口
     */
    public static final long RECENT_WINDOW_MS = 1000 * 20;

    /**
     * A single stored instance, so that removeCallbacks in cancelTimeoutCallback can find and drop
     * the pending post.
     */
    Runnable timeoutRunnable = () -> onMatchTimeout();
    /**
     * Registered with the service in onServiceConnected; it reaches the activity only weakly.
     */
    VoiceMatchService.MessageListener serviceListener = new MatchServiceListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.we_activity_voice_match;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public String[] permissionNeedRequest() {
        return new String[]{android.Manifest.permission.RECORD_AUDIO};
    }

    @Override
    public void permissionLack(int code, String permission) {
    }

    public PermissionLackHelper getPermissionLackHelper() {
        return null;
    }

    /**
     * The order matters. initView runs first and may finish the activity when no user is signed
     * in. The extras must be read before startMatch, because the fragment choice depends on
     * pageType, matchType and sceneType.
     */
    @Override
    public void init() {
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        // finish reads this flag to decide whether to cancel the match on the server. The exit
        // dialog's cancel button clears it.
        LbsActionPopup.inMatchRoom = true;
        // Needed for the two @Subscribe handlers; handleDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        //读取意图携带参数
        readIntentExtras();
        startMatch();
        observeDoubleClickMsg();
    }

    private void observeDoubleClickMsg() {
        // The observation is bound to this activity's lifecycle. Every posted object goes to
        // sendDoubleClickTip, which drops anything that is not an IMVoiceMatchDoubleClickTip.
        LiveDataBus.getInstance().with("voiceMatchDoubleClickZegoMsg").observe(this, obj -> {
            sendDoubleClickTip(obj);
        });
    }

    public void initView() {
        // Without a signed-in user the activity finishes at once. Otherwise matchManager is marked
        // as in the room, and finish resets that mark.
        if (UserSessionHelper.currentUser == null) {
            ActivityStack.finish(this);
            return;
        }
        WeApplicationContext.getInstance().matchManager.setInMatchRoom(true);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return newPresenter();
    }

    public VoiceRoomContract.VoiceRoomPresenter newPresenter() {
        return new VoiceMatchRoomPresenter();
    }

    private void startMatch() {
        VoiceMatchRoomInfo room = getRoomInfo();
        // Both values are taken now so later reports and cancels still have them if matchManager's
        // room info changes. A missing room gives "".
        roomSid = room != null ? room.getSid() : "";
        roomLevel = room != null ? room.level : "";
        bindMatchService();

        // An opened or invited room goes straight to the matched page with isMatch false, so no
        // success counter or ringtone runs. Any other launch starts on a matching page.
        if (TextUtils.equals(pageType, "openPage") || TextUtils.equals(matchType, "voice_match_invite")) {
            showMatchFragment(false);
        } else {
            showMatchingFragment();
        }

        // Arms onMatchTimeout 69 000 ms from now.
        scheduleMatchTimeout(MATCH_TIMEOUT_MS);
    }

    @Override
    public VoiceMatchRoomInfo getRoomInfo() {
        return WeApplicationContext.getInstance().matchManager.getRoomInfo();
    }

    /**
     * 拼接本地缓存 key
     */
    private String buildKey(String prefix, String suffix) {
        // LocalCacheKeys.keyOf maps the prefix, and the suffix is appended directly with no
        // separator.
        return LocalCacheKeys.keyOf(prefix) + suffix;
    }

    private WrapFragmentManager getFragmentManagerWrapper() {
        if (fragmentManagerWrapper == null) {
            fragmentManagerWrapper = new WrapFragmentManager(getSupportFragmentManager());
        }
        return fragmentManagerWrapper;
    }

    /**
     * 替换当前显示的 fragment
     */
    private void switchFragment(BaseFragment baseFragment) {
        // The six known fragment classes are added under their class name as tag, which is how the
        // find* helpers and isMatchPageVisible locate them. Any other fragment is added untagged.
        // commitAllowingStateLoss lets a switch happen after onSaveInstanceState without throwing,
        // at the cost of that change possibly not being saved.
        if (baseFragment instanceof VoiceMatchMicRoomFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchMicRoomFragment.class.getName()).commitAllowingStateLoss();
        } else if (baseFragment instanceof VoiceMatchingFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchingFragment.class.getName()).commitAllowingStateLoss();
        } else if (baseFragment instanceof VoiceMatchingSceneFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchingSceneFragment.class.getName()).commitAllowingStateLoss();
        } else if (baseFragment instanceof VoiceMatchingLoveFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchingLoveFragment.class.getName()).commitAllowingStateLoss();
        } else if (baseFragment instanceof VoiceMatchMicRoomSceneFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchMicRoomSceneFragment.class.getName()).commitAllowingStateLoss();
        } else if (baseFragment instanceof VoiceMatchMicRoomLoveFragment) {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment, VoiceMatchMicRoomLoveFragment.class.getName()).commitAllowingStateLoss();
        } else {
            getFragmentManagerWrapper().beginTransaction().replace(R.id.fl_container, baseFragment).commitAllowingStateLoss();
        }
        // Set right away, although the commit runs asynchronously, so later checks of
        // currentFragment see the new fragment before it is attached.
        currentFragment = baseFragment;
    }

    /**
     * 根据TAG查找麦上页面，找不到时返回 null
     */
    private VoiceMatchMicRoomFragment findMicRoomFragment() {
        // A tag lookup that returns null when no fragment with that tag is in the manager. The
        // cast relies on switchFragment tagging only that class with that name.
        return (VoiceMatchMicRoomFragment) getFragmentManagerWrapper().findFragmentByTag(VoiceMatchMicRoomFragment.class.getName());
    }
    private VoiceMatchMicRoomLoveFragment findLoveMicRoomFragment() {
        return (VoiceMatchMicRoomLoveFragment) getFragmentManagerWrapper().findFragmentByTag(VoiceMatchMicRoomLoveFragment.class.getName());
    }
    private VoiceMatchMicRoomSceneFragment findSceneFragment() {
        return (VoiceMatchMicRoomSceneFragment)getFragmentManagerWrapper().findFragmentByTag(VoiceMatchMicRoomSceneFragment.class.getName());
    }

    @Override
    public void onBack() {
        // After a successful match, backing out keeps the match alive through the float window or
        // asks for that permission. Otherwise the match is abandoned.
        if (getRoomInfo() != null && getRoomInfo().stateIsMatchSucceed()) {
            checkFloatWindow();
        } else {
            cancelReason = "1";
            if(getRoomInfo()!=null&&getRoomInfo().getMatchUser() != null){
                // Sends a comment with score 3 about the partner, and only when room info already
                // names a matched user.
                sendMatchComment(3,getRoomInfo().getMatchUser().getUid(),getRoomInfo().getSid());
            }
            LogUtil.i("vm_room", getClass().getSimpleName()+" onback");

            //未匹配成功
            exitRoom();
        }
    }

    public void exitRoom() {
        LogUtil.d("vm_room", "close voiceMatchService 10");
        // Closes the service with flag false before finishing. The finish override then cancels
        // the match on the server unless the matched page is showing.
        RoomHelper.closeMatchService(this, false, "VoiceMatchRoomAct.exitRoom");
        ActivityStack.finish(this);
    }

    /**
     * getIntent detect pType
     */
    public void readIntentExtras() {
        // A null intent leaves the extras at null and 0, which leads to the plain matching page.
        // Any launch other than openPage clears sResumeMatch, so onServiceConnected calls
        // startMatch instead of resumeMatch.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        pageType = intent.getStringExtra("pType");
        matchType = intent.getStringExtra("pType_love");
        sceneType = intent.getIntExtra("scene", 0);
        if (TextUtils.equals(pageType, "openPage")) {
            ManagedService serviceObj = ServiceLocator.get(VoiceMatchService.class);
            if (serviceObj != null) {
                ((VoiceMatchService) serviceObj).syncState();
            }
        } else {
            VoiceMatchService.sResumeMatch = false;
        }
    }

    /**
     * 是否处于匹配成功后的页面且已匹配成功
     */
    private boolean isMatchedAndVisible() {
        // True only when the matched fragment is attached and shown and room info reports a
        // succeeded match. finish uses it to skip the server cancel.
        if (isMatchPageVisible() && getRoomInfo() != null && getRoomInfo().stateIsMatchSucceed()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否在匹配成功后的页面
     */
    private boolean isMatchPageVisible() {
        // Checks the same fragment class that showMatchFragment would create for the current
        // matchType and sceneType. For example, "type_love" with sceneType 0 checks the love mic
        // fragment by its tag. Visible means added and not hidden.
        boolean visible = false;
        if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {//场景匹配
            VoiceMatchMicRoomSceneFragment mic = findSceneFragment();
            visible = (mic != null && mic.isAdded() && !mic.isHidden());
        } else if (TextUtils.equals(matchType, "type_love")) {//灵魂匹配
            VoiceMatchMicRoomLoveFragment mic = findLoveMicRoomFragment();
            visible = (mic != null && mic.isAdded() && !mic.isHidden());
        } else {//普通匹配
            VoiceMatchMicRoomFragment mic = findMicRoomFragment();
            visible = (mic != null && mic.isAdded() && !mic.isHidden());
        }
        return visible;
    }

    //日志上报
    @Override
    public void showVoiceRoom() {
        // The elapsed time since the match start is cast to int before the division, so 45 500 ms
        // gives 45. The type code comes from the current fragment: matching mode 1 gives "2" and
        // mode 2 gives "6" (otherwise "1"). Scene gives "4" and love gives "3". An invite room
        // that matches none of these gives "5".
        int time = (int) (System.currentTimeMillis() - VoiceMatchService.getMatchStartTime()) / 1000;
        String type = "1";
        if (currentFragment instanceof VoiceMatchingFragment) {
            if (((VoiceMatchingFragment) currentFragment).getMatchMode() == 1) {
                type = "2";
            } else if (((VoiceMatchingFragment) currentFragment).getMatchMode() == 2) {
                type = "6";
            }
        } else if (currentFragment instanceof VoiceMatchingSceneFragment) {
            type = "4";//场景匹配
        } else if (currentFragment instanceof VoiceMatchingLoveFragment) {
            type = "3";//灵魂匹配页
        } else if (getRoomInfo() != null && TextUtils.equals(getRoomInfo().type, "voice_match_invite")) {
            type = "5";
        }
        ShushuReporter.report(new MatchStatEvent("" + time, type, cancelReason, roomLevel, false));
    }

    public void showMatchingFragment() {
        // The guard compares only with VoiceMatchingFragment's simple name. A scene or love
        // matching fragment already on screen is therefore replaced by a new instance.
        if (!TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchingFragment.class.getSimpleName())) {
            BaseFragment matchingFragment;
            if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {
                matchingFragment = new VoiceMatchingSceneFragment();
            } else if (TextUtils.equals(matchType, "type_love")) {
                matchingFragment = new VoiceMatchingLoveFragment();
            } else {
                matchingFragment = new VoiceMatchingFragment();
            }
            switchFragment(matchingFragment);
        }
    }

    public void showMatchFragment(boolean isMatch) {
        BaseFragment matchFragment;
        // When one of the three matched fragments is already current, it is told about the match
        // in place instead of being recreated.
        if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomFragment.class.getSimpleName())) {//普通匹配
            ((VoiceMatchMicRoomFragment) currentFragment).onMatched();
        } else if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomSceneFragment.class.getSimpleName())) {//场景匹配
            ((VoiceMatchMicRoomSceneFragment) currentFragment).onMatched();
        } else if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomLoveFragment.class.getSimpleName())) {//灵魂匹配
            ((VoiceMatchMicRoomLoveFragment) currentFragment).onMatched();
        } else {
            // These are the same branch conditions as in isMatchPageVisible, which keeps the
            // created fragment and the later visibility checks in step.
            if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {//场景匹配
                matchFragment = new VoiceMatchMicRoomSceneFragment();
                switchFragment(matchFragment);
            } else if (TextUtils.equals(matchType, "type_love")) {//灵魂匹配
                matchFragment = new VoiceMatchMicRoomLoveFragment();
                switchFragment(matchFragment);
            } else {//普通匹配
                matchFragment = new VoiceMatchMicRoomFragment();
                switchFragment(matchFragment);
            }
        }

        // Only a real match stamps the server-time success moment, resets the continue-time flag
        // and bumps the guide counter for the love or the plain voice mode.
        if (isMatch) {
            VoiceMatchRoomInfo info = getRoomInfo();
            if (info != null) {
                info.matchSucTime = ConfigTable.config.getCurrentServerTimeStamp();
                info.isStartContinueTime = false;
            }
            if (TextUtils.equals(matchType, "type_love")) {
                VoiceMatchGuideHelper.INSTANCE.incrementLoverMatchSuccess();
            } else {
                VoiceMatchGuideHelper.INSTANCE.incrementVoiceMatchSuccess();
                // The success ringtone plays only in non-love modes.
                playMatchRingtone();
            }
        }
    }

    private void playMatchRingtone() {
        if (mediaPlayHelper == null) {
            mediaPlayHelper = new MediaPlayNewHelper(this);
        }
        mediaPlayHelper.play(R.raw.match_success, null, null);
    }

    public void scheduleMatchTimeout(long timeoutDelay) {
        // Dropping any earlier post first means at most one timeout is pending.
        cancelTimeoutCallback();
        // The deadline is kept in server time, while the handler delay runs on the device clock.
        matchDeadline = ConfigTable.config.getCurrentServerTimeStamp() + timeoutDelay;
        WeApplicationContext.getInstance().mainHandler.postDelayed(timeoutRunnable, timeoutDelay);
    }

    public void cancelTimeoutCallback() {
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(timeoutRunnable);
    }

    public boolean isWithinMatchWindow() {
        // matchDeadline minus the current server time, compared against RECENT_WINDOW_MS (20 000
        // ms). With a 69 s timeout this turns true 49 s after scheduling and stays true once the
        // deadline has passed, because the difference becomes negative. It is also true while
        // matchDeadline is still 0.
        return (matchDeadline - ConfigTable.config.getCurrentServerTimeStamp()) < RECENT_WINDOW_MS;
    }

    private void cancelMatchOnServer() {
        // Prefers the sid of the current room info and falls back to the one captured at start.
        // With neither, no cancel request is sent.
        String sid = getRoomInfo() != null && !TextUtils.isEmpty(getRoomInfo().getSid())
                ? getRoomInfo().getSid()
                : roomSid;
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        ((VoiceRoomContract.VoiceRoomPresenter) mPresenter).cancelMatch(sid);
    }

    private void onMatchTimeout() {
        // A late timeout is ignored when the activity is finishing or the room already reports a
        // succeeded match.
        if (isContextFinish()
                || (getRoomInfo() != null && VoiceMatchRoomInfo.stateIsMatchSucceed(getRoomInfo().getState()))) {
            return;
        }
        // Only the plain matching fragment is told to stop matching here.
        if (currentFragment instanceof VoiceMatchingFragment) {
            ((VoiceMatchingFragment)currentFragment).stopMatching();
        }else if (currentFragment instanceof VoiceMatchingLoveFragment) {
        }

        // Drops any further post of timeoutRunnable still queued on the handler.
        cancelTimeoutCallback();

            // For type_love the timeout only clears the callback and the activity stays open.
            // Other modes finish any VoiceMatchActivity2, open a fresh one, close the service and leave
            // this room.
            if(!TextUtils.equals(matchType,"type_love")) {
                // 匹配超时，跳到匹配页
                ActivityStack.finishActivity(VoiceMatchActivity2.class);
                startActivity(new Intent(this, VoiceMatchActivity2.class));
                LogUtil.d("vm_room", "close voiceMatchService 8");
                RoomHelper.closeMatchService(getHostActivity(), false, "checkMatchRunnable.close");
                // Finishing through the stack runs the finish override, which cancels the match on
                // the server when no matched page is showing.
                ActivityStack.finishActivity(VoiceMatchRoomActivity.class);
            }
    }

    public VoiceMatchService.MatchBinder getMatchBinder() {
        // Stays null until onServiceConnected stores the binder.
        return matchBinder;
    }

    public void bindMatchService() {
        // Room info travels to the service both as the zego room id string and as the full room
        // object.
        Intent serviceIntent = new Intent(this, VoiceMatchService.class);
        if (getRoomInfo() != null) {
            serviceIntent.putExtra("zegoRoomId", getRoomInfo().getZegoRoomId() + "");
            serviceIntent.putExtra("voicematchRoominfo", getRoomInfo());
        }
        // BIND_AUTO_CREATE starts the service if needed. serviceBound turns true as soon as the
        // bind request is accepted.
        serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    public void releaseMatchService() {
        // Asks the service to show its float window before the activity finishes, so the matched
        // call goes on outside this screen. Without a binder the activity just finishes.
        if (matchBinder != null && matchBinder.getService() != null) {
            matchBinder.getService().showFloatWindow();
        }
        ActivityStack.finish(this);
    }

    @Override
    public void finish() {
        // Cleared first, so code that reacts to the finish no longer sees the user as in the room.
        WeApplicationContext.getInstance().matchManager.setInMatchRoom(false);
        lightOff();
        // The server cancel is skipped when a succeeded match is on screen, or when the exit
        // dialog already cleared inMatchRoom. The check needs the fragments, so it runs before
        // super.finish.
        if (!isMatchedAndVisible() && LbsActionPopup.inMatchRoom) {
            cancelMatchOnServer();
        }
        //底部引导
        if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
            // SpUtil returns false when KEY_BOTTOM_GUIDE was never stored, so the app-wide flag is
            // raised until that key is set.
            WeApplicationContext.getInstance().appState.showBottomGuide = true;
        }
        super.finish();
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    public void checkFloatWindow() {
        // With float-window permission the match continues in the background; without it the user
        // is asked.
        if (FloatWindowPermission.getInstance().hasPermission(this)) {
            releaseMatchService();
        } else {
            showExitDialog();
        }
    }

    public void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new WeAlertDialog(this, true);
        }

        // Every dialog text variant is formatted with the match-success string. OPPO gets its own
        // text, as do legacy ROMs on API 23 (M), and all others get the default.
        final String matchSucc = getString(R.string.voice_room_match_succ);
        String floatWindow = getString(R.string.voice_room_no_float, matchSucc);

        if (RomUtil.isOppo()) {
            floatWindow = getString(R.string.voice_room_no_float_oppo, matchSucc);
        } else if (RomUtil.isLegacyRom() && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            floatWindow = getString(R.string.voice_room_no_float_f600v, matchSucc);
        }
        exitDialog.setContent(floatWindow);
        exitDialog.setLeftButton(getString(R.string.str_cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                LogUtil.d("vm_room", "close voiceMatchService 11");
                // Cancelling closes the service with flag true and leaves the room.
                RoomHelper.closeMatchService(VoiceMatchRoomActivity.this, true, "VoiceMatchRoomAct.outRoom");
                // Cleared before finishing so the finish override skips cancelMatchOnServer.
                LbsActionPopup.inMatchRoom = false;
                ActivityStack.finish(VoiceMatchRoomActivity.this);
            }
        });
        exitDialog.setRightButton(getString(R.string.yes), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // The activity stays open while the permission screen is shown, so the user can
                // back out again afterwards.
                FloatWindowPermission.getInstance().requestPermission(VoiceMatchRoomActivity.this);
            }
        });
        // Prevents showing the same dialog twice when back is pressed repeatedly.
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public void refreshMatchSeat() {
        // Returns unless the matched page is visible. isMatchPageVisible uses the same branches,
        // so the lookups below find the fragment it just checked.
        if (!isMatchPageVisible()) {
            return;
        }
        if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {
            findSceneFragment().refreshMatchUi();
        } else if (TextUtils.equals(matchType, "type_love")) {
            findLoveMicRoomFragment().refreshMatchUi();
        } else {
            findMicRoomFragment().refreshMatchSeat();
        }
    }

    public void refreshMicRoom() {
        if (!isMatchPageVisible() || getRoomInfo() == null) {
            return;
        }
        // Love and scene modes have no mic-room refresh here.
        if (!TextUtils.equals(matchType, "type_love")) {
            findMicRoomFragment().refreshMicRoom();
        }
    }

    public void refreshMicRoomIfVisible() {
        // Refreshes the plain mic fragment's room view once the matched page is visible and room
        // info exists.
        if (!isMatchPageVisible() || getRoomInfo() == null) {
            return;
        }
        findMicRoomFragment().refreshRoom();
    }

    public void refreshSeatFriend() {
        // Needs the matched page visible and a matched user. The plain mic fragment is refreshed
        // only when the partner is not already a seat friend.
        if (!isMatchPageVisible() || getRoomInfo() == null || getRoomInfo().getMatchUser() == null) {
            return;
        }
        if (getRoomInfo().isOtherSeatFriend()) {
        } else {
            findMicRoomFragment().refreshSeatFriend(true);
        }
    }

    public void refreshMatchUi() {
        // Dispatches to the visible matched fragment of the current mode, using the same mode test
        // as isMatchPageVisible.
        if (!isMatchPageVisible()) {
            return;
        }
        if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {
            VoiceMatchMicRoomSceneFragment fragment = findSceneFragment();
            fragment.refreshMatchUi();
        } else if (TextUtils.equals(matchType, "type_love")) {
            VoiceMatchMicRoomLoveFragment fragment = findLoveMicRoomFragment();
            fragment.refreshMatchUi();
        }else {
            VoiceMatchMicRoomFragment fragment = findMicRoomFragment();
            fragment.refreshMatchUi();
        }
    }

    public void forwardCustomMessage(GameUCMessageCustom messageCustom) {
        // Called from MatchServiceListener. A custom message is dropped when no matched page is
        // visible.
        if (!isMatchPageVisible()) {
            return;
        }
        if (TextUtils.equals(matchType, "type_love") && sceneType == 1) {
            VoiceMatchMicRoomSceneFragment fragment = findSceneFragment();
            fragment.onCustomMessage(messageCustom);
        }else if (TextUtils.equals(matchType, "type_love")) {
            VoiceMatchMicRoomLoveFragment fragment = findLoveMicRoomFragment();
            fragment.onCustomMessage(messageCustom);
        } else {
            VoiceMatchMicRoomFragment fragment = findMicRoomFragment();
            fragment.onCustomMessage(messageCustom);
        }
    }

    @Override
    public boolean isContextFinish() {
        return isFinishing();
    }

    @Override
    public void handleDestroy() {
        // Read before unbinding, while the binder still points at the service.
        boolean needFloatBall = matchBinder != null && matchBinder.getService() != null
                && matchBinder.getService().isFloatBallEnabled();
        // Unbinds only while serviceBound is true, which bindService's result or the connection
        // callbacks set.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        // Stops a pending timeout from running after the activity is gone.
        cancelTimeoutCallback();
        // The service is closed only when no other VoiceMatchRoomActivity is on the stack, no
        // float ball is wanted, the service still holds this room's zego id and the room count is
        // 0. In that case VoiceMatchActivity is reopened if a match had started and VoiceMatchActivity is
        // not already open.
        if (!ActivityStack.contains(VoiceMatchRoomActivity.class) && !needFloatBall
                && TextUtils.equals(VoiceMatchService.getCurrentZegoRoomId(), getRoomZegoId())
                && WeApplicationContext.getInstance().matchManager.getRoomCount() == 0) {
            if (WeApplicationContext.getInstance().matchManager.matchStartTime > 0 && !ActivityStack.contains(VoiceMatchActivity.class)) {
                startActivity(new Intent(getHostActivity(), VoiceMatchActivity.class));
            }
            LogUtil.d("vm_room", "close voiceMatchService 9");
            RoomHelper.closeMatchService(this, false, "VoiceMatchRoomAct.onDestroy");
        }
        // Guarded so a second unregister cannot throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String getRoomZegoId() {
        // Returns "" when there is no room info. handleDestroy compares this with the service's
        // current zego room id.
        return WeApplicationContext.getInstance().matchManager.getRoomInfo() != null ? "" + WeApplicationContext.getInstance().matchManager.getRoomInfo().getZegoRoomId() : "";
    }

    public String getRoomSid() {
        return roomSid;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public String getRelationPath()
    {
        // Returns "voice/loverLink" for "type_love" and "voice" for every other matchType, null
        // included.
        return "type_love".equals(matchType)?"voice/loverLink":"voice";
    }

    public void refreshRoomUi() {
        // Only the three matched fragments are refreshed, matched by exact simple name. The
        // matching pages and untagged fragments are left alone.
        if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomFragment.class.getSimpleName())) {//普通匹配
            ((VoiceMatchMicRoomFragment)currentFragment).refreshRoomUi();
        } else if(TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomSceneFragment.class.getSimpleName())){//场景匹配
            ((VoiceMatchMicRoomSceneFragment)currentFragment).refreshRoomUi();
        } else if(TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomLoveFragment.class.getSimpleName())){//灵魂匹配
            ((VoiceMatchMicRoomLoveFragment)currentFragment).refreshRoomUi();
        }
    }

    /**
     * 把恋人匹配后的消费信息转给当前的场景或灵魂匹配页
     */
    public void updateLoverCost(int state, LoverMatchAfterCostBeanInfo beanInfo) {
        // The plain mic-room fragment and the matching fragments get no cost update.
        if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomSceneFragment.class.getSimpleName())){
            VoiceMatchMicRoomSceneFragment sceneFragment = (VoiceMatchMicRoomSceneFragment)currentFragment;
            sceneFragment.updateLoverCost(state, beanInfo);
        }else if (TextUtils.equals(currentFragment == null ? "" : currentFragment.getClass().getSimpleName(), VoiceMatchMicRoomLoveFragment.class.getSimpleName())){
            VoiceMatchMicRoomLoveFragment loveFragment = (VoiceMatchMicRoomLoveFragment)currentFragment;
            loveFragment.updateLoverCost(state, beanInfo);
        }
    }

    private void sendDoubleClickTip(Object msg) {
        // Needs a connected service and a tip object; anything else returns silently.
        if(matchBinder == null || matchBinder.getService() == null || !(msg instanceof IMVoiceMatchDoubleClickTip)){
            return;
        }
        ZegoCustomMessage customMessage = new ZegoCustomMessage();
        customMessage.setData((IMVoiceMatchDoubleClickTip) msg);
        //自定义消息类型
        customMessage.setType("10000004");
        // The sequence is the current millisecond count modulo 100 000 000, so 123456789012 gives
        // 56789012.
        customMessage.setSeq(System.currentTimeMillis()%100000000);
        GameUCMessageRoom gameUCMessage = new GameUCMessageRoom().newCustomMessage(customMessage);
        // Sent through the service's room channel with flag false.
        matchBinder.getService().sendRoomMessage(gameUCMessage,false);
    }

    public void sendMatchComment(int score, int peerId, String transferId) {
        // Posts voice.match.comment to API_URL with type, uid and id as strings. The result is
        // only logged, so a failure never blocks leaving the room.
        HttpParamsBuilder builder = new HttpParamsBuilder();
        builder.method("voice.match.comment").url(AppConfig.ApiEndpoints.API_URL);
        builder.param("type", "" + score);
        builder.param("uid", "" + peerId);
        builder.param("id", transferId);
        HttpClient.getInstance().post(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject originResponse, Object tag) throws Exception {
                Log.v("vm_comment", "请求发送成功");
            }

            @Override
            public void onFail(JSONObject originResponse, int code, String message) throws Exception {
                Log.v("vm_comment", "请求发送失败");
            }
        }.useDependContext(false, null));
    }

    /**
     * A static nested class with a weak reference, so a pending connection does not keep a
     * finished activity in memory.
     */
    public static class MatchServiceConnection implements ServiceConnection {
        WeakReference<VoiceMatchRoomActivity> activityRef;

        public MatchServiceConnection(VoiceMatchRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The connection holds the activity weakly. If the activity is gone, nothing is done
            // here; handleDestroy unbinds based on the result of bindService.
            if (activityRef == null || activityRef.get() == null){
                return;
            }
            VoiceMatchRoomActivity activity = activityRef.get();
            // The binder is stored and attached even when the activity is already finishing, so
            // handleDestroy can still read the float-ball state.
            activity.serviceBound = true;
            activity.matchBinder = (VoiceMatchService.MatchBinder) iBinder;
            activity.matchBinder.attach(activity);
            // When finishing, matching is neither started nor resumed.
            if (activity.isContextFinish()) {
                return;
            }
            VoiceMatchService service = activity.matchBinder.getService();
            if (service == null) {
                return;
            }
            service.setMessageListener(activity.serviceListener);
            // sResumeMatch decides between resuming an earlier match and starting a new one;
            // readIntentExtras clears it for non-openPage launches.
            if (VoiceMatchService.sResumeMatch) {
                service.resumeMatch();
            } else {
                service.startMatch();
            }
            // sReconnected picks the reconnect path over the first-connect path. syncState then
            // runs in both cases.
            if (VoiceMatchService.sReconnected) {
                service.onReconnected();
            } else {
                service.onFirstConnect();
            }
            service.syncState();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (activityRef == null || activityRef.get() == null){
                return;
            }
            VoiceMatchRoomActivity activity = activityRef.get();
            // Only serviceBound is cleared, so handleDestroy skips unbindService after a
            // disconnect.
            activity.serviceBound = false;
        }
    }

    /**
     * Ignores room messages. Custom messages go to the activity only while it exists and is not
     * finishing.
     */
    public static class MatchServiceListener implements VoiceMatchService.MessageListener {
        WeakReference<VoiceMatchRoomActivity> activityRef;

        public MatchServiceListener(VoiceMatchRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRoomMessage(VoiceMatchService.MatchBinder context, GameUCMessageRoom message) {

        }

        @Override
        public void onCustomMessage(VoiceMatchService.MatchBinder context, GameUCMessageCustom<?> message) {
            if (activityRef == null || activityRef.get() == null || activityRef.get().isContextFinish()){
                return;
            }
            // Exceptions from the fragments are printed and kept inside the listener, so they do
            // not reach the service's message dispatch.
            try {
                activityRef.get().forwardCustomMessage(message);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The service's static match state is stored in the activity's bundle before the base
        // class saves its own.
        VoiceMatchService.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateDefine(Bundle savedInstanceState) {
        // The service's static state is restored from the bundle before the base creation path
        // runs. onRestoreInstanceState repeats the restore later.
        VoiceMatchService.restoreInstanceState(savedInstanceState);
        super.onCreateDefine(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        VoiceMatchService.restoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        singleActivity = true;
        super.onCreate(savedInstanceState);
        // isInMultiWindowMode exists from API 24. In split screen the room refuses to open: it
        // shows a toast, opens VoiceMatchActivity if absent and exits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                AppCommonUtils.showToast(getString(R.string.tip1));
                if (!ActivityStack.contains(VoiceMatchActivity.class)) {
                    Intent intent = new Intent(this, VoiceMatchActivity.class);
                    getHostActivity().startActivity(intent);
                }
                exitRoom();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the ringtone player when one was ever created.
        if (mediaPlayHelper != null) {
            mediaPlayHelper.release();
        }
    }

    // 匹配超时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLoveTimeoutEvent event) {
        // Marks the reason as a timeout and drops the pending runnable so onMatchTimeout does not
        // also fire.
        cancelReason = "2";
        cancelTimeoutCallback();
    }
    // 匹配超时再次进行匹配
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLoveAgainEvent event) {
        // Back to a matching page. The service flags are reset and matching restarts with a fresh
        // 69 s timeout. This needs a connected binder.
        showMatchingFragment();
        MatchTimeoutManager.getInstance().stopTimer();
        matchBinder.getService().matchStopped = false;
        matchBinder.getService().matching=true;
        matchBinder.getService().restartMatch();
        scheduleMatchTimeout(MATCH_TIMEOUT_MS);
    }

    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        // On the plain matching page, back is handed to the fragment and consumed. Every other key
        // and fragment goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentFragment instanceof VoiceMatchingFragment) {
            ((VoiceMatchingFragment)currentFragment).handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
