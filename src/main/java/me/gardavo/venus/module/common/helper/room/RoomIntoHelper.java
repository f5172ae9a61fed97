/*
 * Drives entry into a room: the public enter methods build or take a RoomInfo and pass it through
 * enterRoomInternal and doEnterRoom. Each path ends either in finishEnter, which hands the room to
 * the stored RoomEnterCallback, or in notifyResult, which clears the room manager's enter flag and
 * reports true or false to the result callback. doEnterRoom refuses entry while an interactive
 * mic, another room or a PK as master is active, and asks before leaving a voice match or playmate
 * state. When a room is already joined, the same room is reopened, and otherwise it is closed and
 * entry retried on a delayed RoomEnterTask until the count passes 3. Callbacks, codes, dialogs and
 * the retry task live in instance fields that each call overwrites, and static helpers close room
 * pages, enter from any context and join or leave a room's IM group.
 */
package me.gardavo.venus.module.common.helper.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

import ActivityManager2.ActivityStack;
import ActivityManager2.ServiceLocator;
import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.KickProtectInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.C2CSendTextEvent;
import me.gardavo.venus.base.model.chat.imtype.IMRoomRebackAtFriend;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.Router;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.PasswordInputEdt;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseRoomService;
import me.venus.module.chat.helper.ExitRoomDialog;
import me.venus.module.chat.helper.GroupJoinManager;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;

/**
 * 房间进入帮助类
 */
public class RoomIntoHelper {
    public static final int CODE_29_A = 29;
    public static final int CODE_75 = 75;
    public static final int CODE_34 = 34;
    public static final int CODE_19 = 19;
    public static final int CODE_68 = 68;
    public static final int CODE_15 = 15;
    public static final int CODE_82 = 82;
    public static final int CODE_71 = 71;
    public static final int CODE_51 = 51;
    public static final int CODE_20 = 20;
    public static final int CODE_7_A = 7;
    public static final int CODE_9_A = 9;
    public static final int CODE_5_A = 5;
    public static final int CODE_96 = 96;
    public static final int CODE_28_A = 28;
    public static final int CODE_9_B = 9;
    public static final int CODE_13 = 13;
    public static final int CODE_2_A = 2;
    public static final int CODE_31 = 31;
    public static final int CODE_72 = 72;
    public static final int CODE_70 = 70;
    public static final int CODE_39 = 39;
    public static final int CODE_50 = 50;
    public static final int CODE_95 = 95;
    public static final int CODE_84 = 84;
    public static final int CODE_52 = 52;
    public static final int CODE_25 = 25;
    public static final int CODE_10 = 10;
    public static final int CODE_42 = 42;
    public static final int CODE_1_A = 1;
    public static final int CODE_17 = 17;
    public static final int CODE_89 = 89;
    public static final int CODE_76 = 76;
    public static final int CODE_94 = 94;
    public static final int CODE_73 = 73;
    public static final int CODE_66 = 66;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    public static final int CODE_3_A = 3;
    public static final int CODE_83 = 83;
    public static final int CODE_14 = 14;
    public static final int CODE_27 = 27;
    public static final int CODE_91 = 91;
    public static final int CODE_81 = 81;
    public static final int CODE_7_B = 7;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_23 = 23;
    public static final int CODE_8_A = 8;
    public static final int CODE_26 = 26;
    public static final int CODE_63 = 63;
    public static final int CODE_18 = 18;
    public static final int CODE_22 = 22;
    public static final int CODE_38 = 38;
    public static final int CODE_60 = 60;
    public static final int CODE_44 = 44;
    public static final int CODE_28_B = 28;
    public static final int CODE_2_B = 2;
    public static final int CODE_64 = 64;
    public static final int CODE_29_B = 29;
    public static final int CODE_56 = 56;
    public static final int CODE_101 = 101;
    public static final int CODE_1_C = 1;
    public static final int CODE_24 = 24;
    public static final int CODE_35 = 35;
    public static final int CODE_67 = 67;
    public static final int CODE_11 = 11;
    public static final int CODE_43 = 43;
    public static final int CODE_98 = 98;
    public static final int CODE_47 = 47;
    public static final int CODE_80 = 80;
    public static final int CODE_100 = 100;
    public static final int CODE_6_A = 6;
    public static final int CODE_6_B = 6;
    public static final int CODE_1_B = 1;
    public static final int CODE_33 = 33;
    public static final int CODE_79 = 79;
    public static final int CODE_53 = 53;
    public static final int CODE_36 = 36;
    public static final int CODE_85 = 85;
    public static final int CODE_0 = 0;
    public static final int CODE_32 = 32;
    public static final int CODE_62 = 62;
    public static final int CODE_54 = 54;
    public static final int CODE_5_B = 5;
    public static final int CODE_48 = 48;
    public static final int CODE_16 = 16;
    public static final int CODE_21 = 21;
    public static final int CODE_45 = 45;
    public static final int CODE_49 = 49;
    public static final int CODE_77 = 77;
    public static final int CODE_61 = 61;
    public static final int CODE_93 = 93;
    public static final int CODE_55 = 55;
    public static final int CODE_90 = 90;
    public static final int CODE_97 = 97;
    public static final int CODE_69 = 69;
    public static final int CODE_30 = 30;
    public static final int CODE_37 = 37;
    public static final int CODE_4_A = 4;
    public static final int CODE_86 = 86;
    public static final int CODE_8_B = 8;
    public static final int CODE_65 = 65;
    public static final int CODE_78 = 78;
    public static final int CODE_74 = 74;
    public static final int CODE_4_B = 4;
    public static final int CODE_3_B = 3;
    public static final int CODE_99 = 99;
    public static final int CODE_87 = 87;
    public static final int CODE_12 = 12;
    public IMRoomRebackAtFriend imRoomRebackAtFriend;
    BaseActivity activity;
    WeAlertDialog confirmDialog;
    WeAlertDialog passwordDialog;
    /**
     * Copied into the current room's challengeKtvId when a request reopens the room already
     * joined.
     */
    int challengeKtvId;
    public String pendingRoomId;
    /**
     * 输入的密码
     */
    String passwordInput;
    ExitRoomDialog enterWaitHelper;
    /**
     * The latest held-back entry, read only by the exit callback built in queueEnterAfterExit.
     */
    private RoomInfo waitRoomInfo;
    private int waitRetryCount;
    private RoomEnterCallback waitCallback;
    private boolean waitShowLoading;
    /**
     * Set to 1 by setVoiceMatchStopped(true); nothing in this class resets it.
     */
    int finishEnterState;
    /**
     * Told true or false by notifyResult; when null, notifyResult only clears the enter flag.
     */
    MyUrlSpan.Callback resultCallback;
    /**
     * Overwritten by several enter methods and setters; onEnterResult sends it with the text event
     * when businessCode is 1.
     */
    int sourceCode;
    String enterSource;

    /**
     * Performs the actual entry in finishEnter. enterRoomByIdWithCallback, enterRoomByInfo and
     * enterRoomWithType clear it first, while retries pass a null callback, so the callback chosen
     * on the first attempt is kept for every retry.
     */
    protected RoomEnterCallback enterCallback;
    public String lastRoomId;
    /** The room is entered again by itself once it is left (a friend's room opened from a chat). */
    public boolean autoReenter;
    /** The room's game is joined on entry (the room page reads it from the helper that entered it). */
    public boolean autoJoin;
    /**
     * One runnable reused for all retries: postEnterTask rewrites its fields before posting it,
     * and releaseCallbacks removes it from the shared handler.
     */
    private RoomEnterTask enterTask = new RoomEnterTask();

    int enterType = 0;
    boolean skipCheck = false;
    boolean showLoading = true;
    boolean closeAfterEnter = false;
    int businessCode = 0;
    int businessSource = 0;
    public int extraState = 0;
    public boolean extraFlag = false;
    public boolean extraMarked = false;
    public boolean extraChecked = false;

    /** Whether the room is entered from a user's page, and the user followed into it. */
    public boolean fromUserPage = false;
    public int followUid = 0;

    public void setFromUserPage(boolean fromUserPage) {
        this.fromUserPage = fromUserPage;
    }

    /** Where the entry starts from (a page's source code). */
    public void setSource(int source) {
        this.sourceCode = source;
    }

    /** Whether the entry follows a user into their room. */
    public void setFollow(boolean follow) {
        // Writes the same flag as setFromUserPage.
        this.fromUserPage = follow;
    }

    /** The user the entry follows into their room (follow: the entry starts from that user). */
    public void setTargetUser(boolean follow, int uid) {
        this.fromUserPage = follow;
        this.followUid = uid;
    }

    /** Enters the room of the given type where the user uid is (followed from their page). */
    public void enterRoom(String roomId, int roomType, int uid) {
        this.followUid = uid;
        enterRoomNoCallback(roomId, roomType);
    }

    public RoomIntoHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public RoomIntoHelper(BaseActivity activity, int enterType) {
        this.activity = activity;
        this.enterType = enterType;
    }

    public RoomIntoHelper(BaseActivity activity, int enterType, boolean closeAfterEnter) {
        this.activity = activity;
        this.enterType = enterType;
        this.closeAfterEnter = closeAfterEnter;
    }

    /**
     * Wraps the id and type in a fresh RoomInfo. Type -1 turns off the type comparison, so
     * isSameRoomType treats a joined room with this id as a match whatever its type. The last flag
     * reaches enterRoomInternal as its showLoading argument, and clearing enterCallback means a
     * null callback gets a new default RoomIntoCallbackImpl.
     */
    public void enterRoomByIdWithCallback(String roomId, int roomType, RoomEnterCallback callback, boolean autoJoin) {
        RoomInfo info = new RoomInfo();
        info.setRoomId(roomId);
        info.setRoomType(roomType);
        if (roomType == -1) {
            info.intoRoomUseTypeCompare = false;
        }
        enterCallback = null;
        enterRoomInternal(info, 0, callback, autoJoin);
    }

    /**
     * 仅进入
     */
    public void enterRoomNoCallback(String roomId, int roomType) {
        enterRoomByIdWithCallback(roomId, roomType, null, false);
    }

    public void enterRoomWithSource(String roomId, int roomType, int businessSource) {
        this.sourceCode = businessSource;
        enterRoomByIdWithCallback(roomId, roomType, null, false);
    }

    /**
     * 不带类型加入房间
     * <p>
     * 不再判断类型
     */
    public void autoJoin(String roomId, RoomEnterCallback callback, boolean showLoading) {
        // showLoading is passed in the slot that enterRoomByIdWithCallback forwards as
        // showLoading; type -1 matches the room by id only.
        enterRoomByIdWithCallback(roomId, -1, callback, showLoading);
    }

    /**
     * 根据id加入房间 不检测加入之前房间类型
     */
    public void enterRoomById(String roomId) {
        enterRoomByIdWithCallback(roomId, -1, null, false);
    }

    /**
     * 根据id加入房间 不检测加入之前房间类型
     */
    public void enterRoomWithCallbackAlt(String roomId, RoomEnterCallback enterCallback) {
        enterRoomByIdWithCallback(roomId, -1, enterCallback, false);
    }

    public void enterRoomWithSourceCode(String roomId, int source) {
        this.sourceCode = source;
        enterRoomByIdWithCallback(roomId, -1, null, false);
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setEnterSource(String source) {
        this.enterSource = source;
    }

    public void setVoiceMatchStopped(boolean stop) {
        // Only true has an effect; false leaves the earlier finishEnterState untouched.
        if (stop) {
            finishEnterState = 1;
        }
    }

    public void setFromNotify(boolean skip, int code) {
        this.skipCheck = skip;
        this.sourceCode = code;
    }

    public void setShowLoading(boolean show) {
        this.showLoading = show;
    }

    public void setCloseAfterEnter(boolean close) {
        this.closeAfterEnter = close;
    }

    public void setBusinessCode(int code) {
        this.businessCode = code;
    }

    /**
     * Removes the pending retry task and the delayed keyboard popup from the application handler;
     * if they are not removed, they still run after the page that owns this helper is gone.
     */
    public void releaseCallbacks() {
        WeApplicationContext.getInstance().handler.removeCallbacks(enterTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(showKeyboardRunnable);
    }

    public void autoReenter(String roomId, RoomEnterCallback enterCallback, String enterSource, int sourceCode) {
        // Type -1 matches by id only; enterSource is stored as the RoomInfo's inviteId, not in the
        // enterSource field.
        enterRoomWithType(roomId, -1, enterCallback, false, enterSource, sourceCode);
    }

    public void setBusinessSource(int source) {
        this.businessSource = source;
    }

    /**
     * Enters the room with this id from a page's link or room tag (context: a view's or the page's), with the
     * source code the link gives; false when the context is no page.
     */
    public static boolean enterFrom(Context context, String roomId, int source) {
        // Walks down the ContextWrapper chain, because a view's context may wrap the activity; an
        // activity is itself a ContextWrapper, so the BaseActivity test has to come first, and the
        // walk stops at a context that wraps nothing further.
        while (!(context instanceof BaseActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // A new helper with default settings performs the entry, so no result callback is attached
        // and true only means the entry was started.
        if (!(context instanceof BaseActivity) || TextUtils.isEmpty(roomId)) {
            return false;
        }
        new RoomIntoHelper((BaseActivity) context).enterRoomWithSourceCode(roomId, source);
        return true;
    }

    /** Enters the room with this id (enterRoomById under the name the gift banner calls). */
    public void businessSource(String roomId) {
        enterRoomById(roomId);
    }

    /**
     * Turning off the type comparison means a joined room with the same id is reopened whatever
     * type roomInfo carries. Unlike the id-based methods, the stored enterCallback is not cleared,
     * so a null callback reuses one from an earlier entry on this helper.
     */
    public void enterRoomWithCallback(RoomInfo roomInfo, RoomEnterCallback callback, boolean showLoading) {
        if (roomInfo != null) {
            roomInfo.intoRoomUseTypeCompare = false;
        }
        enterRoomInternal(roomInfo, 0, callback, showLoading);
    }

    /**
     * 进入房间
     */
    public void enterRoomByInfo(RoomInfo roomInfo) {
        // Clears the stored callback so a fresh default one is made, and keeps the info's own type
        // comparison setting.
        enterCallback = null;
        enterRoomInternal(roomInfo, 0, null, false);
    }

    /**
     * 带重试次数的加入
     */
    public void enterRoomWithRetryAlt(RoomInfo roomInfo, int retryCount, RoomEnterCallback enterCallback) {
        // retryCount counts attempts already spent: a caller passing 4 gets a failure as soon as
        // the entry reaches the delayed retry path.
        if (roomInfo != null) {
            roomInfo.intoRoomUseTypeCompare = false;
        }
        enterRoomInternal(roomInfo, retryCount, enterCallback, false);
    }

    /** Enters the room (or, with none, the one the callback picks) through this entry callback. */
    public void enterRoom(RoomInfo roomInfo, int retryCount, RoomEnterCallback enterCallback) {
        enterRoomWithRetryAlt(roomInfo, retryCount, enterCallback);
    }

    public void setChallengeKtvId(int roomId) {
        this.challengeKtvId = roomId;
    }

    /**
     * Asks before leaving a running voice match. Cancel reports false. Confirm records the target
     * room id on the room manager, opens the voiceMatchAppr page with the current match info,
     * closes the voice match service and page, and reports true; the requested room is not entered
     * from here.
     */
    private void showVoiceMatchDialog(final RoomInfo info) {
        if (confirmDialog == null) {
            confirmDialog = new WeAlertDialog(activity, false);
        }
        confirmDialog.setContent(ResourceIds.Strings.voice_match_exit_confirm);
        confirmDialog.setLeftButton(activity.getString(ResourceIds.Strings.cancel),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        notifyResult(false);
                    }
                });
        confirmDialog.setRightButton(activity.getString(ResourceIds.Strings.confirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        if (info != null) {
                            WeApplicationContext.getInstance().roomManager.voiceMatchRoomId = info.getRoomId();
                        }
                        Class<?> presenter = Router.loadClass(RouteBuilder.getClassName("/room/voiceMatchAppr"));
                        // Checking the stack keeps a second copy of the page from being started.
                        if (!ActivityStack.contains(presenter.getName())) {
                            Intent room = new Intent(activity, presenter);
                            room.putExtra("voiceMatchInfo", WeApplicationContext.getInstance().roomManager.getVoiceMatchInfo());
                            activity.startActivity(room);
                        }
                        LogUtil.d("wx", "close voiceMatchService 6");
                        RoomHelper.closeVoiceMatchService(activity, true, "RoomIntoHelper");
                        LbsActionPopup.active = false;
                        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/voiceMatch"));
                        notifyResult(true);
                    }
                });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Runs after the delay set by the static enterRoom and reads the top activity again at that
     * moment, so it works on whatever page is then in front.
     */
    private static void enterRoomAfterLoading(String roomId) {
        BaseActivity activity = (BaseActivity) ActivityStack.getTopActivity();
        activity.hideLoadingDialog();
        // The new helper gets enterType 74 and matches the room by id only.
        RoomIntoHelper helper = new RoomIntoHelper(activity, 74);
        helper.enterRoomById(roomId);
    }

    /**
     * Both callers pass showLoading false, so the first attempt (retryCount 0) closes the current
     * room page and service before waiting. The count is checked after that close: counts 0 to 3
     * each post a delayed attempt, and the task then re-enters with the count plus one. Example:
     * if the old room is still current when the pass with count 4 arrives, the entry ends with a
     * toast and notifyResult(false).
     */
    private void enterRoomWithRetry(RoomInfo info, int retryCount, boolean showLoading) {
        this.activity.showLoadingDialog();
        if (retryCount == 0) {
            closeAfterEnter(activity, showLoading, true);
        }
        if (retryCount > 3) {
            AppCommonUtils.showToast(ResourceIds.Strings.enter_room_retry_failed);
            this.activity.hideLoadingDialog();
            notifyResult(false);
            return;
        }
        postEnterTask(info, retryCount, showLoading);
    }

    /**
     * Handles a request for the room already joined (same id). With no service it returns without
     * reporting a result. Room state 2 sends it down the close-and-retry path. A matching type
     * copies this request's settings onto the current RoomInfo, reopens its page and reports
     * success, and a type mismatch also closes and retries.
     */
    private void enterRoomWithService(RoomInfo info, int retryCount, BaseRoomService service) {
        if (service == null) {
            return;
        }
        if (WeApplicationContext.getInstance().roomManager.getRoomState() == 2) {
            enterRoomWithRetry(info, retryCount, false);
            return;
        }
        RoomInfo currentRoom = WeApplicationContext.getInstance().roomManager.getCurrentRoom();
        if (isSameRoomType(info, currentRoom)) {
            if (info != null && currentRoom != null) {
                currentRoom.autoMinWhenEnterRoom = info.autoMinWhenEnterRoom;
                currentRoom.challengeKtvId = challengeKtvId;
                currentRoom.setBusinessSource(businessSource);
                currentRoom.setBusinessCode(businessCode);
            }
            // Every businessCode other than 9 passes true as the last argument of
            // showRoomActivity.
            boolean isMin = (businessCode != 9) ? true : false;
            RoomHelper.showRoomActivity(activity, currentRoom.getRoomType(), info.autoMinWhenEnterRoom, isMin);
            this.activity.hideLoadingDialog();
            notifyResult(true);
        } else {
            enterRoomWithRetry(info, retryCount, false);
        }
    }

    /**
     * Used for a PkRoomEnterCallback: the callback gets the room directly, with no type check and
     * no reopening of the page.
     */
    private void enterSameRoom(RoomInfo info, int retryCount, BaseRoomService service) {
        finishEnter(info);
    }

    /**
     * 进入房间处理
     */
    private void enterRoomInternal(RoomInfo info, int retryCount, RoomEnterCallback callback, boolean showLoading) {
        // Both checks look at the room already joined and run before doEnterRoom picks a callback,
        // so a blocked entry leaves enterCallback as it was on arrival.
        RoomInfo current = WeApplicationContext.getInstance().roomManager.getCurrentRoom();
        if (current != null
                && current.roomKTVGrabInfo != null
                && current.getRoomType() == 20) {
            if (current.roomKTVGrabInfo.isGaming()) {
                if (current.roomKTVGrabInfo.isJoinGaming()) {
                    // 自己正在参与抢麦游戏，先退出再进入房间
                    queueEnterAfterExit(info, retryCount, callback, showLoading);
                    return;
                }
            }
        }

        // Room type 24 blocks any entry while its kick-protect state is 2 and
        // isKickProtectCampLoseUser() is true; only a toast is shown.
        if (current != null && current.getRoomType() == 24) {
            KickProtectInfo kickProtectInfo = current.kickProtectInfo;
            if (kickProtectInfo != null && kickProtectInfo.getState() == 2
                    && current.isKickProtectCampLoseUser()) {
                AppCommonUtils.showToastText("当前处于等待处罚期间，无法进行此项操作~");
                return;
            }
        }

        doEnterRoom(info, retryCount, callback, showLoading);
    }

    /**
     * Same as enterRoomByIdWithCallback, except that enterSource is stored as the RoomInfo's
     * inviteId and sourceCode is replaced before entering.
     */
    public void enterRoomWithType(final String roomId, int roomType, RoomEnterCallback callback,
                                  boolean showLoading, String enterSource, int sourceCode) {
        RoomInfo info = new RoomInfo();
        info.setRoomId(roomId);
        info.setRoomType(roomType);
        info.inviteId = enterSource;
        if (roomType == -1) {
            info.intoRoomUseTypeCompare = false;
        }
        this.sourceCode = sourceCode;
        enterCallback = null;
        enterRoomInternal(info, 0, callback, showLoading);
    }

    /**
     * Static button handlers. The view argument is unused, and each one closes its dialog;
     * goAuthentication then routes to the authentication page with exchangeVGift false.
     */
    private static void dismissDialog(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void goAuthentication(WeAlertDialog dialog, View v) {
        dialog.dismiss();
        TheRouter.build("/user/authentication")
                .withBoolean("exchangeVGift", false)
                .navigation();
    }

    private static void dismissAlert(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Leaving the playmate state needs confirmation unless a "do not remind" choice is still in
     * force. The stored value is the server-time millisecond at which the tip may show again, and
     * 0 means nothing was stored. On either path the exit runs closeRoomWithType(activity, 4) and
     * then finishEnter with the requested room.
     */
    private void showPlaymateTip(final RoomInfo roomInfo) {
        long nextTime = SpUtil.getLong(
                LocalCacheKeys.deviceScopedKey("changePlaymateTipTime"), 0L);
        if (nextTime == 0L || ConfigTable.config.getCurrentServerTimeStamp() >= nextTime) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            String content;
            if (WeApplicationContext.getInstance().roomManager.playmateInfo.isMaster()) {
                content = activity.getString(ResourceIds.Strings.change_playmate_tip_master);
            } else {
                content = activity.getString(ResourceIds.Strings.change_playmate_tip);
            }
            // The old confirmDialog was dismissed above and is replaced by a new one that carries
            // the select layout.
            confirmDialog = new WeAlertDialog(activity, false);
            confirmDialog.setContent(content);
            confirmDialog.setLeftButton(activity.getString(ResourceIds.Strings.cancel),
                    new WeAlertDialog.WeDialogClick() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            notifyResult(false);
                        }
                    });
            confirmDialog.setRightButton(activity.getString(ResourceIds.Strings.confirm),
                    new WeAlertDialog.WeDialogClick() {
                        @Override
                        public void onClick(View v) {
                            CompoundButton view = confirmDialog.getSelectView();
                            if(view!=null && view.isChecked()){
                                // 勾选后，以服务器当前时间为准，7天内不再提示
                                long nextTime = ConfigTable.config.getCurrentServerTimeStamp() +
                                        7 * 24 * 60 * 60 * 1000L;
                                SpUtil.putLong(
                                        LocalCacheKeys.deviceScopedKey("changePlaymateTipTime"),
                                        nextTime);
                            }
                            confirmDialog.dismiss();
                            RoomHelper.closeRoomWithType(activity, 4);
                            finishEnter(roomInfo);
                        }
                    });
            confirmDialog.showSelectLayout(activity.getString(ResourceIds.Strings.do_not_remind));
            confirmDialog.show();
        } else {
            RoomHelper.closeRoomWithType(activity, 4);
            finishEnter(roomInfo);
        }
    }

    /**
     * The callback is fixed first because later paths end in finishEnter, which calls it without a
     * null check. The enter flag set from showLoading is cleared again by notifyResult. Blocking
     * states are checked before any room is left, in this order: an active interactive mic, a room
     * in otherRoomManager, then a running voice match.
     */
    private void doEnterRoom(RoomInfo info, int retryCount, RoomEnterCallback callback, boolean showLoading) {
        if (callback != null) {
            enterCallback = callback;
        } else {
            // 未传回调时使用默认回调
            if (enterCallback == null) {
                enterCallback = new RoomIntoCallbackImpl(this);
            }
        }
        WeApplicationContext.getInstance().roomManager.setEnterFlag(showLoading);

        if (InteractiveMicManager.getInstance().hasActiveInfo()) {
            AppCommonUtils.showToast(ResourceIds.Strings.interactive_mic_busy);
            notifyResult(false);
            return;
        }

        /**
         * 是否已经加入了其他房间
         */
        if (WeApplicationContext.getInstance().otherRoomManager.getCurrentRoom() != null) {
            AppCommonUtils.showToast(ResourceIds.Strings.already_in_other_room);
            notifyResult(false);
            return;
        }

        if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomManager.getVoiceMatchId())) {
            showVoiceMatchDialog(info);
            return;
        }

        // A room is joined: a request for the same id reopens it or hands it over, and a different
        // id closes it first unless a PK blocks the switch.
        if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomManager.getCurrentRoomId())) {
            // service may be null: enterRoomWithService then returns, and enterWithServiceOrRetry
            // falls back to the retry path.
            BaseRoomService service = (BaseRoomService) ServiceLocator.getService(
                    RoomHelper.getRoomServiceClass());
            if (TextUtils.equals(WeApplicationContext.getInstance().roomManager.getCurrentRoomId(),
                    info == null ? "" : info.getRoomId())) {
                if (enterCallback instanceof PkRoomEnterCallback) {
                    enterSameRoom(info, retryCount, service);
                } else {
                    enterRoomWithService(info, retryCount, service);
                }
            } else {
                // 有PKId且为主播，给提示
                if (WeApplicationContext.getInstance().roomManager.getCurrentRoom() != null
                        && WeApplicationContext.getInstance().roomManager.getCurrentRoom().getPkInfo() != null
                        && WeApplicationContext.getInstance().roomManager.getCurrentRoom().getPkInfo().pkId > 0
                        && WeApplicationContext.getInstance().roomManager.getCurrentRoom().isMaster()) {
                    AppCommonUtils.showToast(ResourceIds.Strings.pk_in_progress_tip);
                    notifyResult(false);
                    return;
                }
                enterWithServiceOrRetry(info, retryCount, showLoading, service);
            }
        } else {
            // No room joined: a playmate id triggers the confirmation first. Otherwise the
            // bind-phone check gates the entry, where action() runs the callback and actionFail()
            // reports false.
            if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomManager.playmateId)) {
                showPlaymateTip(info);
            } else {
                BindPhoneHelper.BindPhoneNextAction action = new BindPhoneHelper.BindPhoneNextAction(
                        activity) {
                    @Override
                    public void action() {
                        finishEnter(info);
                    }

                    @Override
                    public void actionFail() {
                        super.actionFail();
                        notifyResult(false);
                    }
                };
                BindPhoneHelper.checkBindPhone(activity, action);
            }
        }
    }

    /**
     * showLoading true with a live service hands the new room straight to the callback without
     * closing the old one; otherwise the current room is closed and the entry retried. Example:
     * autoJoin(id, cb, true) against a different joined room reaches finishEnter here when the
     * service exists.
     */
    private void enterWithServiceOrRetry(RoomInfo info, int retryCount, boolean showLoading,
                                         BaseRoomService service) {
        if (showLoading && service != null) {
            LogUtil.w("wx", "共service启动新语音房");
            finishEnter(info);
        } else {
            enterRoomWithRetry(info, retryCount, false);
        }
    }

    private void queueEnterAfterExit(final RoomInfo roomInfo, final int retryCount,
                                     final RoomEnterCallback callback, final boolean showLoading) {
        // Created only once; each call stores its arguments, and the exit re-runs doEnterRoom with
        // the latest ones. Going straight to doEnterRoom skips the grab-game and kick-protect checks.
        waitRoomInfo = roomInfo;
        waitRetryCount = retryCount;
        waitCallback = callback;
        waitShowLoading = showLoading;
        if (enterWaitHelper == null) {
            enterWaitHelper = new ExitRoomDialog(new ExitRoomDialog.ExitCallback() {
                @Override
                public void exit() {
                    doEnterRoom(waitRoomInfo, waitRetryCount, waitCallback, waitShowLoading);
                }
            });
        }
        enterWaitHelper.show();
    }


    private void hideKeyboard(View view) {
        if (activity != null) {
            AppCommonUtils.hideSoftInput(activity, view);
        }
    }

    /**
     * Runs 200 ms after the password dialog opens; it does nothing if the dialog has closed in the
     * meantime or its input view is missing.
     */
    private void showPasswordKeyboard() {
        if (passwordDialog != null && passwordDialog.isShowing()) {
            View contentView = passwordDialog.getContentGroupRoot();
            if (contentView != null) {
                PasswordInputEdt edt = contentView.findViewById(ResourceIds.ViewIds.password_input);
                if (edt != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edt, 0);
                }
            }
        }
    }

    /**
     * 关闭当前房间相关页面；不保留服务时同时关闭当前房间
     */
    public static void closeAfterEnter(Context context, boolean showLoading, boolean stopVoiceService) {
        if (context == null) {
            return;
        }
        if (!showLoading) {
            LogUtil.d("wx", "closeCurrentRoomActivityAndService 1");
            RoomHelper.closeCurrentRoomActivityAndService(context, stopVoiceService);
        }
        for (String rmUri : RoomHelper.roomActivityPaths) {
            ActivityStack.finishActivity(rmUri);
        }
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/message"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/rankHalf"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/voiceMatchAppr"));
        ActivityStack.finishActivity(
                RouteBuilder.getClassName("/room/voiceMatchFail"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/user/roomOrder"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/lover/heartContract"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/chat/fleetStart"));
    }

    /**
     * 延时后重试进入房间
     */
    private void postEnterTask(RoomInfo info, int retryCount, boolean showLoading) {
        // The single enterTask is changed in place, so a task still waiting on the handler also
        // runs with these new values.
        enterTask.setRetryCount(retryCount);
        enterTask.setRoomInfo(info);
        enterTask.autoEnter = showLoading;
        WeApplicationContext.getInstance().handler.postDelayed(enterTask, RoomNoticeLoader.getEnterDelay());
    }

    /**
     * Requires enterCallback to be set; doEnterRoom sets it before any path reaches here. The
     * loading dialog is hidden only on a live activity, and then the callback performs the entry
     * with this info.
     */
    private void finishEnter(RoomInfo info) {
        enterCallback.setRoomInfo(info);
        if (activity != null && !activity.isFinishing()) {
            activity.hideLoadingDialog();
        }
        enterCallback.run();
    }

    /**
     * Reuses confirmDialog and replaces its content and right button; an empty message shows
     * nothing.
     */
    public void showAlertMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new WeAlertDialog(activity, false);
        }
        confirmDialog.setContent(message);
        confirmDialog.setRightButton(activity.getString(ResourceIds.Strings.confirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Called by the input view when input is complete; the last value wins, and confirmPassword
     * reads it.
     */
    private void onPasswordInput(String password) {
        passwordInput = password;
    }

    /**
     * Clears the stored password so a later confirm without new input is refused, and reports the
     * entry as failed.
     */
    private void cancelPasswordInput(PasswordInputEdt edt, View v) {
        hideKeyboard(edt);
        passwordDialog.dismiss();
        passwordInput = "";
        notifyResult(false);
    }

    /**
     * At least 4 characters are needed; empty and short input get the same toast and leave the
     * dialog open. A valid password leads to enterCallback.enterWithPassword(), and this method
     * does not dismiss the dialog.
     */
    private void confirmPassword(PasswordInputEdt edt, View v) {
        if (!TextUtils.isEmpty(passwordInput)) {
            if (passwordInput.length() >= 4) {
                hideKeyboard(edt);
                if (enterCallback != null) {
                    enterCallback.enterWithPassword();
                }
            } else {
                AppCommonUtils.showToast(ResourceIds.Strings.password_too_short);
            }
        } else {
            AppCommonUtils.showToast(ResourceIds.Strings.password_too_short);
        }
    }

    /**
     * Clears the enter flag set in doEnterRoom before reporting, so the result callback already
     * sees it cleared.
     */
    public void notifyResult(boolean result) {
        WeApplicationContext.getInstance().roomManager.setEnterFlag(false);
        if (resultCallback != null) {
            resultCallback.callback(result);
        }
    }

    /**
     * Returns true for type -1 or a turned-off comparison without touching the current room; on
     * equal types it also moves a non-null gameInfo onto the current room. Example: requesting
     * type 5 while type 5 is joined matches, while type 5 against type 7 with the comparison on
     * does not, and the caller closes and retries.
     */
    private boolean isSameRoomType(RoomInfo enter, RoomInfo current) {
        if (enter == null || current == null) {
            return false;
        }
        int currentType = current.getRoomType();
        int enterType = enter.getRoomType();
        if (enterType == -1 || !enter.intoRoomUseTypeCompare) {
            return true;
        }
        if (enterType == currentType) {
            if (enter.gameInfo != null) {
                current.gameInfo = enter.gameInfo;
            }
            return true;
        }
        return false;
    }

    /**
     * Finishes the sample, notice, matching, invite and contract pages, then loads the room
     * notice; the loader's integer result decides the outcome in onEnterResult.
     */
    public void showRoomNoticeAndEnter(final RoomInfo info) {
        if (info == null) {
            notifyResult(false);
            return;
        }
        RoomNoticeLoader loader = new RoomNoticeLoader();
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/sample"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/notice"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/micMatch"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/voiceMatch"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/voiceMatchAppr"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/room/voiceMatchFail"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/lover/tsInviteApprentice"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/lover/heartContract"));
        ActivityStack.finishActivity(RouteBuilder.getClassName("/chat/fleetStart"));
        loader.load(activity, info, result -> onEnterResult(info, result));
    }

    /**
     * 0 means success, and with businessCode 1 it also posts a C2CSendTextEvent carrying
     * sourceCode and the enter text. -1 shows a toast and leaves the room's IM group, and any
     * other code only reports false.
     */
    private void onEnterResult(RoomInfo info, int result) {
        if (result == 0) {
            if (businessCode == 1) {
                EventBus.getDefault().post(
                        new C2CSendTextEvent(sourceCode,
                                activity.getString(ResourceIds.Strings.enter_room_send_text)));
            }
            notifyResult(true);
        } else {
            if (result == -1) {
                AppCommonUtils.showToast(ResourceIds.Strings.enter_room_failed);
                // 进入失败时退出IM房间
                leaveImRoom(info.getRoomId());
            }
            notifyResult(false);
        }
    }

    /**
     * The group id is the room id prefixed with "chatroom"; the outcome is only logged and reaches
     * no caller.
     */
    public static void enterImRoom(String imRoomId) {
        GroupJoinManager.getInstance()
                .enterGroup("chatroom" + imRoomId, "", new V2TIMCallback() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i("im_log",
                                "enterIMRoom failed  " + "errorCode:" + code + ",errorMsg:"
                                        + message + ", imRoomId1=" + "chatroom" + imRoomId);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.i("im_log",
                                "enterIMRoom success1:" + "chatroom" + imRoomId);
                    }
                });
    }

    /**
     * Uses the same "chatroom" prefix as enterImRoom, so both address the same group for one room
     * id.
     */
    public static void leaveImRoom(String imRoomId) {
        GroupJoinManager.getInstance()
                .quitGroup2("chatroom" + imRoomId, null, true);
    }

    public int getBusinessSource() {
        return businessSource;
    }

    /**
     * An inner class, so it reads the helper's activity and may replace it.
     */
    public class RoomEnterTask implements Runnable {

        private RoomInfo roomInfo;
        private int retryCount;
        private boolean autoEnter;

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setRoomInfo(RoomInfo roomInfo) {
            this.roomInfo = roomInfo;
        }

        @Override
        public void run() {
            // A finished page is swapped for the top activity so the retry still has a page to
            // work on; with none available the entry fails. The retry passes a null callback,
            // which keeps the callback from the first attempt, and the incremented count is what
            // enterRoomWithRetry checks against 3.
            if (activity == null || activity.isFinishing()) {
                activity = (BaseActivity) ActivityStack.getTopActivity();
            }
            if (activity != null && !activity.isFinishing()) {
                enterRoomInternal(roomInfo, retryCount + 1, null, autoEnter);
            } else {
                notifyResult(false);
            }
        }
    }

    public void setResultCallback(MyUrlSpan.Callback callback) {
        this.resultCallback = callback;
    }

    /**
     * Enters a room from any page. When that same room is running, it is closed first with its
     * service kept, and the entry waits 1000 ms; otherwise the entry is posted with no delay. The
     * entry then runs on whatever activity is on top at that moment.
     */
    public static void enterRoom(String roomId) {
        BaseActivity activity = (BaseActivity) ActivityStack.getTopActivity();
        activity.showLoadingDialog();
        RoomInfo info = WeApplicationContext.getInstance().roomManager.getCurrentRoom();
        int delay = 0;
        if (RoomHelper.isRoomRunning(activity)) {
            if (info != null) {
                if (TextUtils.equals(roomId, info.getRoomId())) {
                    RoomIntoHelper.closeAfterEnter(activity, false, false);
                    delay = 1000;
                }
            }
        }
        ((BaseActivity) ActivityStack.getTopActivity()).showLoadingDialog();
        WeApplicationContext.getInstance().handler.postDelayed(() -> {
            enterRoomAfterLoading(roomId);
        }, delay);
    }

    public String getEnterSource() {
        return enterSource;
    }

    /**
     * Two result codes get a dialog and return true; any other code returns false so the caller
     * handles it. 4002 offers the authentication page, 4005 only explains, and an empty message
     * falls back to a default string.
     */
    boolean handleEnterError(RoomInfo roomInfo, int resultCode, String errorMessage) {
        switch (resultCode) {
            case 4002:
                showWarningDialog(errorMessage);
                return true;
            case 4005:
                showErrorDialog(errorMessage);
                return true;
            default:
                return false;
        }
    }

    private void showWarningDialog(String message) {
        // Nothing is shown when the page is null or finishing; showErrorDialog does the same.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final WeAlertDialog dialog = new WeAlertDialog(activity, false);
        dialog.setTitle(activity.getString(ResourceIds.Strings.tip_title));
        dialog.setContent(TextUtils.isEmpty(message) ? activity.getString(ResourceIds.Strings.enter_room_need_auth) : message);
        dialog.setGravity(Gravity.START);
        dialog.setLeftButton(activity.getString(ResourceIds.Strings.got_it), view -> dismissDialog(dialog, view));
        dialog.setRightButton(activity.getString(ResourceIds.Strings.go_authenticate), view -> goAuthentication(dialog, view));
        dialog.show();
    }

    private void showErrorDialog(String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeAlertDialog dialog = new WeAlertDialog(activity, false);
        dialog.setTitle(activity.getString(ResourceIds.Strings.tip_title));
        dialog.setContent(TextUtils.isEmpty(message) ? activity.getString(ResourceIds.Strings.enter_room_error_default) : message);
        dialog.setGravity(Gravity.START);
        dialog.setSingleButton(activity.getString(ResourceIds.Strings.got_it), view -> dismissAlert(dialog, view));
        dialog.show();
    }

    /**
     * Held in a field so releaseCallbacks can remove the posted instance.
     */
    private Runnable showKeyboardRunnable = () -> {
        showPasswordKeyboard();
    };

    /**
     * The dialog is reused but gets a freshly inflated content view on each call; passwordInput
     * itself is cleared only by cancel.
     */
    void showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new WeAlertDialog(activity, false);
        }
        passwordDialog.setTitle(ResourceIds.Strings.enter_room_password_title);
        View contentView = LayoutInflater.from(activity)
                .inflate(ResourceIds.LayoutIds.dialog_room_password, null);
        PasswordInputEdt edt = contentView.findViewById(ResourceIds.ViewIds.password_input);
        edt.setOnInputOverListener(this::onPasswordInput);
        passwordDialog.setDefineContentView(contentView);
        passwordDialog.setLeftButton(activity.getString(ResourceIds.Strings.cancel),
                v -> cancelPasswordInput(edt, v));
        passwordDialog.setRightButton(activity.getString(ResourceIds.Strings.password_confirm),
                v -> confirmPassword(edt, v));
        passwordDialog.show();
        // showPasswordKeyboard checks again that the dialog is still showing when this fires.
        WeApplicationContext.getInstance().handler.postDelayed(showKeyboardRunnable, 200);
    }

    /**
     * Gets ready to create a room of the type, then runs the creation. The callers ask only when the
     * user is in no room, so there is nothing to leave first and the creation runs at once.
     */
    public void prepareCreateRoom(String roomId, int roomType, RoomEnterCallback createCallback) {
        // createCallback must be non-null; roomId and roomType are not used.
        createCallback.run();
    }
}
