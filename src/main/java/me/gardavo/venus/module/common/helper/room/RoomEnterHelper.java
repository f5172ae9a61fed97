/*
 * Coordinates entering a chat room from the host activity. Every public entry builds or adjusts a
 * RoomInfo and goes through enterRoomWithChecks, which stops for an active grab game or a
 * kick-protect wait. doEnterRoom then chooses between refusing, showing a confirm dialog,
 * reopening the current room or starting a fresh entry. Dialog confirm buttons resume the same
 * chain, and a fresh entry ends in enterRoomCore, which gives the RoomInfo to the EnterCallback
 * and runs it. Conflicting entries are retried through one shared RetryEnterTask on the
 * application handler. Settled outcomes call finishEnter, which clears the service's entering flag
 * and reports to resultCallback.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.therouter.TheRouter;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.AppResources;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomGameInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.C2CSendTextEvent;
import me.gardavo.venus.base.model.chat.imtype.IMRoomRebackAtFriend;
import me.gardavo.venus.base.util.AnalyticsLog;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.base.util.RouteUrlUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.PasswordInputEdt;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.interactivemic.MicManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseRoomService;
import me.gardavo.venus.module.chat.helper.LeaveConfirmHelper;
import me.gardavo.venus.module.chat.helper.ImManager;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.room.RouterHelper;
import me.gardavo.venus.module.common.helper.room.ServiceLocator;
import cynoZa.SettingKeys;

public class RoomEnterHelper {
    /**
     * Hot-patch hook for this class. At the start of each method, PatchProxy.proxy checks it; when
     * the call is redirected, isSupported is true and the method returns the patched result
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    BaseActivity hostActivity;
    /**
     * Receives the needClose flag from every finishEnter call: true after a successful or
     * handed-off entry, false after a refusal or cancel.
     */
    MyUrlSpan.Callback resultCallback;
    /**
     * Built lazily on the first grab-game conflict and then reused. Its listener reads
     * pendingGrabLeaveEnter when it fires, so it runs whichever request was made most recently.
     */
    LeaveConfirmHelper leaveHelper;
    /**
     * Set by the entry methods that take a source, and by setFlagAndSource. handleEnterResult
     * passes it into the C2CSendTextEvent it posts.
     */
    int sourceType;
    /**
     * Copied onto a reused current room. A value of 9 turns the last argument of openRoomActivity
     * to false, and a value of 1 makes a successful guide result post a text event.
     */
    int businessCode = 0;
    /**
     * Written onto a reused current room as its business source in enterRoomAfterCheck.
     */
    int enterFlag = 0;
    String inviteId;
    public IMRoomRebackAtFriend roomRebackAtFriend;
    public int roomSourceType = 0;
    boolean keepOpen = false;
    boolean keepAlive = false;
    public String ticketCode;
    public boolean joiningRoom = false;
    public String tag;
    public boolean forceEnter = false;
    int challengeKtvId;
    /**
     * Most public entries reset this to null, and doEnterRoom then fills it. A retry passes a null
     * callback, so the callback chosen on the first attempt stays in place across all retries.
     */
    protected EnterCallback enterCallback;
    boolean enterEnabled = true;
    int enterFrom = 0;
    /**
     * Shared by the voice-match, sub-room, playmate and tip dialogs. The sub-room and playmate
     * prompts dismiss it and replace it, while the voice-match and tip dialogs reuse an existing
     * instance and only reset its content and buttons.
     */
    WeAlertDialog roomDialog;
    WeAlertDialog passwordDialog;
    /**
     * Filled by the password input's input-over listener. onPasswordCancel clears it, and
     * onPasswordConfirm reads it.
     */
    String password;
    public boolean interactive = false;
    int refreshFlag;
    /**
     * A single task instance is reused for every retry, so its fields are overwritten on each
     * schedule and cancelPending can remove it from the handler by identity.
     */
    private RetryEnterTask retryTask = new RetryEnterTask();
    /**
     * Bound once as a method reference so the same Runnable object is posted by showPasswordDialog
     * and removed by cancelPending.
     */
    private Runnable hideKeyboardTask = this::showPasswordKeyboard;
    /**
     * The entry to run once the user confirms leaving the grab game; set on each request.
     */
    private Runnable pendingGrabLeaveEnter;

    /**
     * True only when the room is of type 20, has grab info, and that grab game is both running and
     * joined by this user. A null room, or null grab info, gives false.
     */
    private boolean currentKtgGrabIsGaming(RoomInfo room) {
        return room != null && room.roomKTVGrabInfo != null && 20 == room.getRoomType()
                && room.roomKTVGrabInfo.isGaming() && room.roomKTVGrabInfo.isJoinGaming();
    }

    /**
     * Static forwarder that RetryEnterTask.run uses to restart an attempt from the full checks,
     * with the incremented retry count and a null callback.
     */
    static void access$31900(RoomEnterHelper helper, RoomInfo info, int retryCount, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{helper, info, retryCount, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 91261, new Class[]{RoomEnterHelper.class, RoomInfo.class, Integer.TYPE, EnterCallback
                .class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        helper.enterRoomWithChecks(info, retryCount, callback, ignoreSubRoom);
    }

    /**
     * Starts an entry from anywhere by room id, using the top activity as host. The actual entry
     * runs later on the application handler in a fresh helper.
     */
    public static void enterRoomById(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, null, changeQuickRedirect, true, 91248, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseActivity activity = (BaseActivity) RouterHelper.getTopActivity();
        activity.showLoadingDialog();
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomService.getCurrentRoom();
        int tech = 0;
        //进入相同房间
        if (RoomLaunchHelper.isRoomActivityRunning(activity) && roomInfo != null && TextUtils.equals(roomId, roomInfo.getRoomId())) {
            closeRoomPages(activity, false, false);
            tech = 1000;
        }
        ((BaseActivity) RouterHelper.getTopActivity()).showLoadingDialog();
        WeApplicationContext.getInstance().handler.postDelayed(() -> enterRoomInNewActivity(roomId), tech);

    }

    private static void enterRoomInNewActivity(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, null, changeQuickRedirect, true, 91249, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Looks up the top activity again at run time, because the one seen when the delay was
        // posted may since have been finished.
        BaseActivity activity = (BaseActivity) RouterHelper.getTopActivity();
        activity.hideLoadingDialog();
        // Creates a new helper with enterFrom 74 and enters with type -1, so no type comparison is
        // made against the current room.
        RoomEnterHelper helper = new RoomEnterHelper(activity, 74);
        helper.enterRoomSimple(roomId);
    }

    /**
     * Entry gate shared by all public entries and by retries. A running grab game diverts to a
     * leave confirmation, a kick-protect wait shows a toast, and otherwise control passes to
     * doEnterRoom.
     */
    private void enterRoomWithChecks(RoomInfo info, int retryCount, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91223, new Class[]{RoomInfo.class, Integer.TYPE, EnterCallback.class, Boolean.TYPE}, Void
                .TYPE).isSupported) {
            return;
        }
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomService.getCurrentRoom();
        if (currentKtgGrabIsGaming(roomInfo)) {
            // Returns at once; the leave dialog's exit button later resumes at doEnterRoom with
            // the same arguments.
            showKtvGrabLeaveDialog(info, retryCount, callback, ignoreSubRoom);
            return;
        }
        // Blocks leaving a type-24 room whose kick-protect state is 2 while the user is on the
        // losing camp. The method returns after the toast without calling finishEnter.
        if (roomInfo != null && roomInfo.getRoomType() == 24 && roomInfo.kickProtectInfo != null && roomInfo.kickProtectInfo
                .getState() == 2 && roomInfo.isKickProtectCampLoseUser()) {
            ToastUtil.showText("当前处于等待处罚期间，无法进行此项操作~");
            return;
        }

        doEnterRoom(info, retryCount, callback, ignoreSubRoom);
    }

    /**
     * Hides the soft keyboard for the given view; it is skipped when there is no host activity.
     */
    private void hideKeyboard(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 91239, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hostActivity != null) {
            ToastUtil.hideSoftInput(hostActivity, view);
        }
    }

    /**
     * Shown when a voice match is in progress. Cancel ends the entry with false. Confirm hands off
     * to the voice-match approval page and tears down matching, then ends with true without
     * entering the requested room here.
     */
    private void showVoiceMatchDialog(RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 91237, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is created once and reused; only its content and buttons are reset on each
        // call.
        if (roomDialog == null) {
            roomDialog = new WeAlertDialog(hostActivity, false);
        }
        roomDialog.setContent(AppResources.StringRes.voice_match_leave_tip);
        String leftButtonText = hostActivity.getString(AppResources.StringRes.cancel);
        roomDialog.setLeftButton(leftButtonText, new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91267, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                roomDialog.dismiss();
                finishEnter(false);
            }
        });
        String rightButtonText = hostActivity.getString(AppResources.StringRes.confirm);
        roomDialog.setRightButton(rightButtonText, new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91268, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                roomDialog.dismiss();
                if (info != null) {
                    // Records the requested room id on the service. A null info leaves any earlier
                    // value in place.
                    WeApplicationContext.getInstance().roomService.voiceMatchRoomId = info.getRoomId();
                }
                String url = RouteBuilder.build("/room/voiceMatchAppr");
                Class c = RouteUrlUtil.getActivityClass(url);
                // Starts the approval activity only if one is not already on the stack, so
                // repeated confirms do not stack copies.
                if (!RouterHelper.hasActivity(c.getName())) {
                    Intent intent = new Intent(hostActivity, c);
                    intent.putExtra("voiceMatchInfo", WeApplicationContext.getInstance().roomService.getVoiceMatchInfo());
                    hostActivity.startActivity(intent);
                }
                AnalyticsLog.log("wx", "close voiceMatchService 6");
                // Closes the matching service, clears the global matching flag and finishes the
                // voice-match page before reporting success.
                RoomLaunchHelper.closeVoiceMatchService(hostActivity, true, "RoomIntoHelper");
                RoomState.voiceMatching = false;
                url = RouteBuilder.build("/room/voiceMatch");
                RouterHelper.finishActivity(url);
                finishEnter(true);
            }
        });
        if (!roomDialog.isShowing()) {
            roomDialog.show();
        }
    }

    /**
     * Static forwarder to doEnterRoom that skips the grab-game and kick-protect checks. The grab
     * leave dialog uses it so that, once confirmed, the same conflict does not trigger again.
     */
    static void access$33900(RoomEnterHelper helper, RoomInfo info, int retryCount, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{helper, info, retryCount, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 91260, new Class[]{RoomEnterHelper.class, RoomInfo.class, Integer.TYPE, EnterCallback
                .class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        helper.doEnterRoom(info, retryCount, callback, ignoreSubRoom);
    }

    /**
     * Stores the pending request in a field and shows the shared leave confirmation. Only the exit
     * callback resumes the entry; any other outcome of the dialog leaves the request pending.
     */
    private void showKtvGrabLeaveDialog(RoomInfo info, int retryCount, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91225, new Class[]{RoomInfo.class, Integer.TYPE, EnterCallback.class, Boolean.TYPE}, Void
                .TYPE).isSupported) {
            return;
        }
        // Overwritten on every call, so if two requests arrive before the user confirms, only the
        // later one is entered.
        pendingGrabLeaveEnter = () -> access$33900(RoomEnterHelper.this, info, retryCount, callback, ignoreSubRoom);
        // The listener is created with the helper only once, which is why it reads the field
        // rather than capturing the arguments.
        if (leaveHelper == null) {
            leaveHelper = new LeaveConfirmHelper(new LeaveConfirmHelper.LeaveConfirmListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void exit() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91264, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    pendingGrabLeaveEnter.run();
                }
            });
        }
        leaveHelper.show();

    }

    /**
     * 退出进房页面和房间服务
     */
    public static void closeRoomPages(Context context, boolean keepService, boolean immediately) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(keepService ? (byte) 1 : (byte) 0), new Byte(immediately ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 91233, new Class[]{Context.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)
                .isSupported)
            return;
        // A null context closes nothing, including the service.
        if (context == null) {
            return;
        }
        // With keepService false, the current room activity and its service are closed,
        // immediately or not as the caller asks. With true, only the pages below are finished.
        if (!keepService) {
            AnalyticsLog.log("wx", "closeCurrentRoomActivityAndService 1");
            RoomLaunchHelper.closeCurrentRoomActivityAndService(context, immediately);
        }
        // Finishes every page in the shared room page list, then a fixed set of related pages.
        for (String url : RoomLaunchHelper.roomPageUrls) {
            RouterHelper.finishActivity(url);
        }
        String url = RouteBuilder.build("/room/message");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/rankHalf");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/voiceMatchAppr");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/voiceMatchFail");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/user/roomOrder");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/lover/heartContract");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/chat/fleetStart");
        RouterHelper.finishActivity(url);
    }

    /**
     * Shows loading and schedules another attempt. The first call, with count 0, also closes room
     * pages, keeping the service only when ignoreSubRoom is true. A count above 3 gives up with a
     * toast and finishEnter(false).
     */
    private void retryEnterRoom(RoomInfo info, int retryCount, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91234, new Class[]{RoomInfo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        hostActivity.showLoadingDialog();
        // Only the first attempt closes pages, so later retries do not repeat the teardown.
        if (retryCount == 0) {
            closeRoomPages(hostActivity, ignoreSubRoom, true);
        }
        // Callers start at 0 and each retry adds 1, so scheduled tasks run with counts 1, 2, 3 and
        // 4. An attempt that reaches here with count 4 stops, which allows four retries in all.
        if (retryCount > 3) {
            ToastUtil.showRes(AppResources.StringRes.room_enter_retry_failed);
            hostActivity.hideLoadingDialog();
            finishEnter(false);
        } else
            scheduleRetry(info, retryCount, ignoreSubRoom);
    }

    /**
     * Leaves the IM group for the room. The group id is "chatroom" followed by the room id, so
     * room "123" maps to "chatroom123".
     */
    public static void exitImChatroom(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, null, changeQuickRedirect, true, 91241, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ImManager.getInstance().quitGroup("chatroom" + roomId, null, true);
    }

    /**
     * Static forwarder to enterRoomCore, used by the playmate confirm button and the bind-phone
     * success action.
     */
    static void access$33300(RoomEnterHelper helper, RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{helper, info}, null, changeQuickRedirect, true, 91259, new Class[]{RoomEnterHelper.class, RoomInfo.class}, Void.TYPE).isSupported)
            return;
        helper.enterRoomCore(info);
    }

    /**
     * Click handler for the single close button of showErrorDialog.
     */
    private static void dismissDialog(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 91253, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Cancel handler of the sub-room prompt: dismisses the dialog and reports a failed entry.
     */
    private void onCancelClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91258, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        roomDialog.dismiss();
        finishEnter(false);
    }

    /**
     * Loads the shared retry task with this attempt's state and posts it after the delay that
     * RoomGuideHelper supplies.
     */
    private void scheduleRetry(RoomInfo info, int retryCount, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91232, new Class[]{RoomInfo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)
                .isSupported)
            return;
        // Because the task is shared, a second schedule before the first one runs replaces the
        // count, room and flag that the first post will read.
        final RetryEnterTask task = retryTask;
        task.setRetryCount(retryCount);
        task.setRoomInfo(info);
        task.forceFlag = ignoreSubRoom;
        WeApplicationContext.getInstance().handler.postDelayed(task, RoomGuideHelper.getRetryDelay());
    }

    /**
     * Accepts the typed password only when it has at least 4 characters: "123" shows the too-short
     * toast, while "1234" hides the keyboard and notifies the callback. The dialog itself stays
     * open here.
     */
    private void onPasswordConfirm(PasswordInputEdt inputEdt, View v) {
        if (PatchProxy.proxy(new Object[]{inputEdt, v}, this, changeQuickRedirect, false, 91251, new Class[]{PasswordInputEdt.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(password) && password.length() >= 4) {
            hideKeyboard(inputEdt);
            // With no callback set, a valid password only hides the keyboard.
            if (enterCallback != null) {
                enterCallback.onPasswordConfirmed();
            }
        } else {
            ToastUtil.showRes(AppResources.StringRes.password_too_short);
        }
    }

    /**
     * Confirm handler of the sub-room prompt. If "don't show" was ticked, it saves an expiry time,
     * then continues the entry without any further type check.
     */
    private void switchSubRoomConfirmed(RoomInfo info, int retryCount, boolean ignoreSubRoom, BaseRoomService roomService, View v) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0), roomService, v}, this, changeQuickRedirect, false, 91257, new Class[]{RoomInfo.class, Integer.TYPE, Boolean.TYPE, BaseRoomService.class, View.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        CompoundButton checkBox = roomDialog.getSelectView();
        if (checkBox != null && checkBox.isChecked()) {
            // The expiry is the server time plus 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which
            // is seven days.
            long update = ConfigTable.config.getCurrentServerTimeStamp() + 7L*24*60*60*1000;
            SpUtil.putLong(SettingKeys.getDeviceScopedKey("changeSubRoomTipTime"), update);
        }
        roomDialog.dismiss();
        enterRoomNoTypeCheckAfterTip(info, retryCount, ignoreSubRoom, roomService);
    }

    /**
     * 开黑小队切换房间提示框
     */
    private void showSubRoomTipDialog(RoomInfo info, int retryCount, boolean ignoreSubRoom, BaseRoomService roomService) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0), roomService}, this, changeQuickRedirect, false, 91235, new Class[]{RoomInfo.class, Integer.TYPE, Boolean.TYPE, BaseRoomService.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // An expiry of 0 means nothing is stored yet. While the server time is before a stored
        // expiry, the prompt is skipped and the entry goes straight on.
        long tipTime = SpUtil.getLong(SettingKeys.getDeviceScopedKey("changeSubRoomTipTime"), 0L);
        if (tipTime != 0 && ConfigTable.config.getCurrentServerTimeStamp() < tipTime) {
            enterRoomNoTypeCheckAfterTip(info, retryCount, ignoreSubRoom, roomService);
            return;
        }

        // The shared dialog may still show an earlier prompt, so it is dismissed and replaced
        // rather than reused.
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.dismiss();
        }

        RoomInfo currentRoom = WeApplicationContext.getInstance().roomService.getCurrentRoom();
        String tip;
        // The wording depends on whether the user is the sub-room master.
        if (currentRoom != null && currentRoom.isSubRoomMaster()) {
            tip = "你正在开黑小队开播中哦，切换房间将结束开播，确认切换吗？";
        } else {
            tip = "你正在开黑小队开黑中哦，确认切换吗？";
        }
        roomDialog = new WeAlertDialog(hostActivity, false);
        roomDialog.setContent(tip);
        roomDialog.setLeftButton(hostActivity.getString(AppResources.StringRes.cancel), v -> onCancelClick(v));
        roomDialog.setRightButton(hostActivity.getString(AppResources.StringRes.confirm), v -> switchSubRoomConfirmed(info, retryCount, ignoreSubRoom, roomService, v));
        // Adds the checkbox that switchSubRoomConfirmed reads to store the seven-day suppression.
        roomDialog.showSelectLayout("7日不再显示");
        roomDialog.show();

    }

    /**
     * Runs 200 ms after the password dialog opens. It shows the soft keyboard for the password
     * input only if that dialog is still showing and the input view can be found.
     */
    private void showPasswordKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (passwordDialog != null && passwordDialog.isShowing()) {
            View layout = passwordDialog.getContentGroupRoot();
            if (layout != null) {
                PasswordInputEdt inputEdt = layout.findViewById(AppResources.IdRes.password_input);
                if (inputEdt != null) {
                    InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(inputEdt, 0);
                }
            }
        }
    }

    /**
     * Shows a close-only notice, falling back to the default entry-error text when the message is
     * empty.
     */
    private void showErrorDialog(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 91245, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the host activity is missing or finishing.
        if (null != hostActivity && !hostActivity.isFinishing()) {
            final WeAlertDialog dialog = new WeAlertDialog(hostActivity, false);
            dialog.setTitle(hostActivity.getString(AppResources.StringRes.tip_title));
            if (TextUtils.isEmpty(text)) {
                text = hostActivity.getString(AppResources.StringRes.room_enter_error_default);
            }
            dialog.setContent(text);
            dialog.setGravity(Gravity.START);
            String btnName = hostActivity.getString(AppResources.StringRes.close);
            dialog.setSingleButton(btnName, v -> dismissDialog(dialog, v));
            dialog.show();
        }
    }

    /**
     * Cancel handler of the password dialog: it hides the keyboard, closes the dialog, clears the
     * typed password and reports a failed entry.
     */
    private void onPasswordCancel(PasswordInputEdt inputEdt, View v) {
        if (PatchProxy.proxy(new Object[]{inputEdt, v}, this, changeQuickRedirect, false, 91252, new Class[]{PasswordInputEdt.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        hideKeyboard(inputEdt);
        passwordDialog.dismiss();
        password = "";
        finishEnter(false);
    }

    /**
     * Reuses one dialog instance but inflates a new content view each time, so each showing has a
     * fresh input wired to setPassword and to the confirm and cancel handlers.
     */
    void showPasswordDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == passwordDialog) {
            passwordDialog = new WeAlertDialog(hostActivity, false);
        }
        passwordDialog.setTitle(AppResources.StringRes.room_password_title);
        View view = LayoutInflater.from(hostActivity).inflate(AppResources.BindingVariables.dialog_room_password, null);
        PasswordInputEdt inputEdt = view.findViewById(AppResources.IdRes.password_input);
        // Each time the input finishes, the password field is overwritten; onPasswordConfirm
        // checks this stored value.
        inputEdt.setOnInputOverListener(RoomEnterHelper.this::setPassword);
        passwordDialog.setDefineContentView(view);
        passwordDialog.setLeftButton(hostActivity.getString(AppResources.StringRes.cancel), v -> onPasswordCancel(inputEdt, v));
        passwordDialog.setRightButton(hostActivity.getString(AppResources.StringRes.enter_room), v -> onPasswordConfirm(inputEdt, v));
        passwordDialog.show();
        // Posts the keyboard task; cancelPending removes it if the helper is torn down first.
        WeApplicationContext.getInstance().handler.postDelayed(hideKeyboardTask, 200);

    }

    /**
     * Listener target for the password input.
     */
    private void setPassword(String password) {
        RoomEnterHelper.this.password = password;
    }

    /**
     * Right button of the authentication prompt: it dismisses the prompt and opens the
     * authentication page with exchangeVGift set to false.
     */
    private static void goToAuthentication(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 91254, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported)
            return;
        dialog.dismiss();
        TheRouter.build("/user/authentication").withBoolean("exchangeVGift", false).navigation();
    }

    /**
     * Two-button notice for error 4002, with an authentication-required fallback text. The left
     * button only closes it, and the right button goes to authentication.
     */
    private void showRetryErrorDialog(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 91244, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != hostActivity && !hostActivity.isFinishing()) {
            final WeAlertDialog dialog = new WeAlertDialog(hostActivity, false);
            dialog.setTitle(hostActivity.getString(AppResources.StringRes.tip_title));
            if (TextUtils.isEmpty(text)) {
                text = hostActivity.getString(AppResources.StringRes.authentication_required);
            }
            dialog.setContent(text);
            dialog.setGravity(Gravity.START);
            String nextButton = hostActivity.getString(AppResources.StringRes.close);
            dialog.setLeftButton(nextButton, v -> dismissDialogOnClick(dialog, v));
            String goButton = hostActivity.getString(AppResources.StringRes.go_authentication);
            dialog.setRightButton(goButton, v -> goToAuthentication(dialog, v));
            dialog.show();
        }
    }

    /**
     * Left button handler of showRetryErrorDialog.
     */
    private static void dismissDialogOnClick(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 91255, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Final step for a different target room while already in a room. With ignoreSubRoom and a
     * registered service, it enters directly and keeps the service. Otherwise it goes through
     * retry with ignoreSubRoom false, so on count 0 the current room's service is closed too.
     */
    private void enterRoomNoTypeCheckAfterTip(RoomInfo info, int retryCount, boolean ignoreSubRoom, BaseRoomService roomService) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0), roomService}, this, changeQuickRedirect, false, 91227, new Class[]{RoomInfo.class, Integer.TYPE, Boolean.TYPE, BaseRoomService.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (ignoreSubRoom && roomService != null) {
            AnalyticsLog.trace("wx", "共service启动新语音房");
            enterRoomCore(info);
        } else
            retryEnterRoom(info, retryCount, false);
    }

    /**
     * Fresh-entry endpoint. It needs enterCallback to be non-null, which doEnterRoom guarantees on
     * every path here. It attaches the room, hides loading if the activity is alive, and runs the
     * callback, which carries the entry from there.
     */
    private void enterRoomCore(RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 91231, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        enterCallback.setRoomInfo(info);
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.hideLoadingDialog();
        }
        enterCallback.run();
    }

    /**
     * Joins the room's IM group, named "chatroom" followed by the room id. Both outcomes are only
     * logged, so a failed join does not stop the room entry.
     */
    public static void joinImRoom(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, null, changeQuickRedirect, true, 91240, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ImManager.getInstance().joinGroup("chatroom" + roomId, "", new V2TIMCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 91270, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsLog.record("im_log", "enterIMRoom failed  errorCode:" + i + ",errorMsg:" + str + ", imRoomId1=chatroom" + roomId);
            }

            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91271, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsLog.record("im_log", "enterIMRoom success1:" + "chatroom" + roomId);
            }
        });
    }

    /**
     * Same-room path for a ChatEnterCallback. It runs the callback directly and does not use the
     * retry count or the service.
     */
    private void enterRoomDirect(RoomInfo info, int retryCount, BaseRoomService service) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, service}, this, changeQuickRedirect, false, 91226, new Class[]{RoomInfo.class, Integer.TYPE, BaseRoomService.class}, Void.TYPE)
                .isSupported) return;
        enterRoomCore(info);
    }

    /**
     * Shown when a playmate room is active. If the prompt is suppressed, the playmate room is
     * closed with code 4 and the entry proceeds. Otherwise confirm does the same after saving the
     * optional seven-day suppression, and cancel reports failure.
     */
    private void showPlaymateTipDialog(RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 91236, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses its own key, so suppressing this prompt does not affect the sub-room prompt.
        long tipTime = SpUtil.getLong(SettingKeys.getDeviceScopedKey("changePlaymateTipTime"), 0L);
        if (tipTime != 0 && ConfigTable.config.getCurrentServerTimeStamp() < tipTime) {
            RoomLaunchHelper.closeRoom(hostActivity, 4);
            enterRoomCore(info);
            return;
        }

        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.dismiss();
        }
        //是否房主
        String message = WeApplicationContext.getInstance().roomService.playmateRoom.isMaster() ?
                hostActivity.getString(AppResources.StringRes.playmate_master_switch_tip) :
                hostActivity.getString(AppResources.StringRes.playmate_switch_tip);
        // The message was chosen just above by whether the user is the playmate room's master.
        roomDialog = new WeAlertDialog(hostActivity, false);
        roomDialog.setContent(message);
        String leftButtonText = hostActivity.getString(AppResources.StringRes.cancel);
        roomDialog.setLeftButton(leftButtonText, new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91265, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                roomDialog.dismiss();
                finishEnter(false);
            }
        });
        String rightButtonText = hostActivity.getString(AppResources.StringRes.confirm);
        roomDialog.setRightButton(rightButtonText, new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91266, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                //判断勾选否,设置弹窗提示时间
                CompoundButton checkBox = roomDialog.getSelectView();
                if (checkBox != null && checkBox.isChecked()) {
                    // Same seven-day window of 604,800,000 ms added to the current server time.
                    long update = ConfigTable.config.getCurrentServerTimeStamp() + 7L*24*60*60*1000;
                    SpUtil.putLong(SettingKeys.getDeviceScopedKey("changePlaymateTipTime"), update);
                }
                roomDialog.dismiss();
                // The playmate room is closed before the new room is entered.
                RoomLaunchHelper.closeRoom(hostActivity, 4);
                access$33300(RoomEnterHelper.this, info);
            }
        });
        roomDialog.showSelectLayout(hostActivity.getString(AppResources.StringRes.tip_select_text));
        roomDialog.show();
    }

    /**
     * Decides whether the requested room can be served by reopening the current room. Either
     * argument being null gives false. A requested type of -1, or type comparison turned off,
     * gives true. Otherwise the two room types must match.
     */
    private boolean canReuseRoom(RoomInfo requestRoom, RoomInfo currentRoom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestRoom, currentRoom}, this, changeQuickRedirect, false, 91229, new Class[]{RoomInfo.class, RoomInfo.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        if (requestRoom == null || currentRoom == null) {
            return false;
        }
        // Despite its name, this holds the current room's type, and type holds the requested
        // room's type.
        int requestRoomType = currentRoom.getRoomType();
        int type = requestRoom.getRoomType();
        // Entries made with type -1 also turn comparison off, so both conditions pass together. An
        // explicit type with comparison still on, such as 5 against a current 5, falls to the
        // equality test.
        if (-1 == type || !requestRoom.intoRoomUseTypeCompare) {
            return true;
        }
        if (type == requestRoomType) {
            RoomGameInfo gameInfo = requestRoom.gameInfo;
            // On a match, the requested game info replaces the current room's when present; a null
            // value keeps the current one.
            if (gameInfo != null) {
                currentRoom.gameInfo = gameInfo;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same-room path for callbacks other than ChatEnterCallback. A service state of 2, or a failed
     * reuse check, goes to retry. A passed check reopens the current room's activity and finishes
     * with true.
     */
    private void enterRoomAfterCheck(RoomInfo info, int retryCount, BaseRoomService roomService) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, roomService}, this, changeQuickRedirect, false, 91228, new Class[]{RoomInfo.class, Integer.TYPE, BaseRoomService.class}, Void.TYPE)
                .isSupported)
            return;
        // With no service registered, it returns without reporting a result.
        if (roomService == null)
            return;
        if (WeApplicationContext.getInstance().roomService.getRoomState() == 2) {
            retryEnterRoom(info, retryCount, false);
        } else {
            RoomInfo lastRoomInfo = WeApplicationContext.getInstance().roomService.getCurrentRoom();
            if (canReuseRoom(info, lastRoomInfo)) {
                // canReuseRoom already returned false for null rooms, so both are non-null here.
                // The check still guards the field copies.
                if (info != null && lastRoomInfo != null) {
                    lastRoomInfo.autoMinWhenEnterRoom = info.autoMinWhenEnterRoom;
                    lastRoomInfo.challengeKtvId = challengeKtvId;
                    lastRoomInfo.setBusinessSource(enterFlag);
                    lastRoomInfo.setBusinessCode(businessCode);
                }
                // Uses the current room's type. The final argument is false only when businessCode
                // is 9.
                RoomLaunchHelper.openRoomActivity(
                        hostActivity,
                        lastRoomInfo.getRoomType(),
                        info.autoMinWhenEnterRoom,
                        businessCode != 9);
                hostActivity.hideLoadingDialog();
                finishEnter(true);
            } else {
                retryEnterRoom(info, retryCount, false);
            }
        }

    }

    /**
     * Core decision chain. It picks the callback, marks the service as entering, then tests in
     * order: busy mic, ongoing call, voice match, current room, playmate room. Each busy state
     * refuses with a toast. A current room is then split into same room, PK master, sub-room or
     * plain switch, and with none of these a bind-phone check leads into enterRoomCore.
     */
    private void doEnterRoom(RoomInfo info, int retryCount, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, retryCount, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91224, new Class[]{RoomInfo.class, Integer.TYPE, EnterCallback.class, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        // A passed callback wins. Without one, an existing callback is kept, as on retries, or a
        // DefaultEnterCallback is created.
        if (callback != null) {
            enterCallback = callback;
        } else if (enterCallback == null) {
            enterCallback = new DefaultEnterCallback(this);
        }
        // The entering flag takes the value of ignoreSubRoom, not plain true. finishEnter sets it
        // back to false.
        WeApplicationContext.getInstance().roomService.setEntering(ignoreSubRoom);
        if (MicManager.getInstance().isBusy()) {
            ToastUtil.showRes(AppResources.StringRes.interactive_mic_busy);
            finishEnter(false);
        } else if (WeApplicationContext.getInstance().callManager.getCurrentCall() != null) {
            ToastUtil.showRes(AppResources.StringRes.call_busy);
            finishEnter(false);
        } else if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomService.getVoiceMatchId())) {
            showVoiceMatchDialog(info);
        } else if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomService.getCurrentRoomId())) {
            // Looked up only for this branch. It may be null, which later sends
            // enterRoomNoTypeCheckAfterTip to retry and makes enterRoomAfterCheck return.
            BaseRoomService roomService = (BaseRoomService) ServiceLocator.getService(RoomLaunchHelper.getRoomServiceKey());
            RoomInfo lastRoomInfo = WeApplicationContext.getInstance().roomService.getCurrentRoom();
            final String inRoomId = WeApplicationContext.getInstance().roomService.getCurrentRoomId();
            // A null request compares as an empty id, so it never matches a non-empty current room
            // id.
            final String toEnterRoomId = (info == null) ? "" : info.getRoomId();
            //判断进入房间
            if (TextUtils.equals(inRoomId, toEnterRoomId)) {
                // A ChatEnterCallback skips the state and type checks and runs the callback right
                // away.
                if (enterCallback instanceof ChatEnterCallback) {
                    enterRoomDirect(info, retryCount, roomService);
                } else {
                    enterRoomAfterCheck(info, retryCount, roomService);
                }
            }
            //pk处理
            else if (lastRoomInfo != null && lastRoomInfo.getPkInfo() != null && lastRoomInfo.getPkInfo().pkId > 0 && lastRoomInfo.isMaster()) {
                // Reached when the user hosts the current room and a PK with a positive id is in
                // progress; leaving is refused.
                ToastUtil.showRes(AppResources.StringRes.pk_in_progress);
                finishEnter(false);
            }
            //开黑小队
            else if (lastRoomInfo != null && lastRoomInfo.getSubRoomMicroInfo() != null && (lastRoomInfo.isSubRoomMaster() || lastRoomInfo.isSubRoomPlaying() || SpUtil.getInt
                    ("subRoomMinId", 0) > 0)) {
                // Reached when the current room has sub-room mic info and the user is the sub-room
                // master, is playing, or has a stored minimised sub-room id above 0.
                showSubRoomTipDialog(info, retryCount, ignoreSubRoom, roomService);
            } else {
                enterRoomNoTypeCheckAfterTip(info, retryCount, ignoreSubRoom, roomService);
            }
        }
        //陪玩房
        else if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomService.playmateRoomId)) {
            // Reached only when not in a regular room but a playmate room id is set.
            showPlaymateTipDialog(info);
        } else {
            // Not in any room: entry proceeds once the bind-phone check calls action. actionFail
            // keeps the base behaviour and does not call finishEnter here.
            final RoomInfo roomInfo = info;
            BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(hostActivity) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91262, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    access$33300(RoomEnterHelper.this, roomInfo);
                }

                public void actionFail() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91263, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    super.actionFail();
                }
            };
            BindPhoneHelper.checkBindPhone(hostActivity, nextAction);
        }
    }

    public void setChallengeKtvId(int challengeKtvId) {
        this.challengeKtvId = challengeKtvId;
    }

    /**
     * Enters with an explicit type, so the type is compared unless it is -1.
     */
    public void enterRoom(String roomId, int roomType) {
        if (PatchProxy.proxy(new Object[]{roomId, roomType}, this, changeQuickRedirect, false, 91215, new Class[]{String.class, Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        enterRoomInternal(roomId, roomType, null, false);
    }

    public RoomEnterHelper(BaseActivity activity) {
        hostActivity = activity;
    }

    public void setEnterFrom(int enterFrom) {
        this.enterFrom = enterFrom;
    }

    public RoomEnterHelper(BaseActivity activity, int enterFrom) {
        hostActivity = activity;
        this.enterFrom = enterFrom;
    }

    public RoomEnterHelper(BaseActivity activity, int enterFrom, boolean keepOpen) {
        hostActivity = activity;
        this.enterFrom = enterFrom;
        this.keepOpen = keepOpen;
    }

    /**
     * Records the source, then enters with type -1, so no type comparison is made.
     */
    public void enterRoomWithType(String roomId, int sourceType) {
        if (PatchProxy.proxy(new Object[]{roomId, sourceType}, this, changeQuickRedirect, false, 91213, new Class[]{String.class, Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        this.sourceType = sourceType;
        enterRoomInternal(roomId, -1, null, false);
    }

    /**
     * Like enterRoomInternal, but also attaches an invite id to the request and sets the source.
     * Type -1 disables comparison, and any stored callback is cleared first.
     */
    public void enterRoomWithInvite(String roomId, int roomType, EnterCallback callback, boolean ignoreSubRoom, String inviteId, int source) {
        if (PatchProxy.proxy(new Object[]{roomId, roomType, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0), inviteId, source}, this, changeQuickRedirect, false, 91219, new Class[]{String.class, Integer.TYPE,
                EnterCallback.class, Boolean.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(roomId);
        roomInfo.setRoomType(roomType);
        roomInfo.inviteId = inviteId;
        if (roomType == -1) {
            roomInfo.intoRoomUseTypeCompare = false;
        }
        sourceType = source;
        // Cleared so that doEnterRoom either uses the given callback or creates a default one,
        // instead of keeping one from an earlier entry.
        this.enterCallback = null;
        enterRoomWithChecks(roomInfo, 0, callback, ignoreSubRoom);
    }

    /**
     * Only ever sets the flag to 1; passing false leaves the earlier value.
     */
    public void setRefreshFlag(boolean refreshFlag) {
        if (refreshFlag) {
            this.refreshFlag = 1;
        }
    }

    public int getEnterFlag() {
        return enterFlag;
    }

    /**
     * Shows an info dialog with a single confirm button that only dismisses it. An empty tip shows
     * nothing. The shared dialog is reused when one exists.
     */
    public void showTipDialog(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 91238, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(tip))
            return;

        if (null == roomDialog) {
            roomDialog = new WeAlertDialog(hostActivity, false);
        }
        roomDialog.setContent(tip);
        String rightButtonText = hostActivity.getString(AppResources.StringRes.confirm);
        roomDialog.setRightButton(rightButtonText, new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91269, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                roomDialog.dismiss();
            }
        });
        if (!roomDialog.isShowing()) {
            roomDialog.show();
        }
    }

    public void setEnterFlag(int enterFlag) {
        this.enterFlag = enterFlag;
    }

    /**
     * Enters by id alone, with type -1, no callback and sub-room handling off.
     */
    public void enterRoomSimple(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 91212, new Class[]{String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        enterRoomInternal(roomId, -1, null, false);
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public void setResultCallback(MyUrlSpan.Callback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public String getInviteId() {
        return this.inviteId;
    }

    /**
     * Turns type comparison off on the given room, which may be null, and starts at retry count 0.
     */
    public void enterRoomNoTypeCheck(RoomInfo info, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{info, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91222, new Class[]{RoomInfo.class, EnterCallback.class, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (info != null) {
            info.intoRoomUseTypeCompare = false;
        }
        enterRoomWithChecks(info, 0, callback, ignoreSubRoom);
    }

    public void setEnterEnabled(boolean enterEnabled) {
        this.enterEnabled = enterEnabled;
    }

    /**
     * Maps server error codes to dialogs: 4002 opens the authentication prompt, and 4005 opens a
     * plain error notice. It returns true when one of these was shown and false for any other
     * code, so the caller handles the rest.
     */
    boolean handleErrorCode(RoomInfo info, int errorCode, String msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info, errorCode, msg}, this, changeQuickRedirect, false, 91243, new Class[]{RoomInfo.class, Integer.TYPE, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (errorCode == 4002) {
            showRetryErrorDialog(msg);
            return true;
        } else if (errorCode == 4005) {
            showErrorDialog(msg);
            return true;
        }
        return false;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Common end of an entry. It clears the service's entering flag and passes needClose to
     * resultCallback when one is set.
     */
    public void finishEnter(boolean needClose) {
        if (PatchProxy.proxy(new Object[]{new Byte(needClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91230, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WeApplicationContext.getInstance().roomService.setEntering(false);
        if (resultCallback != null) {
            resultCallback.callback(needClose);
        }
    }

    /**
     * Clears any stored callback and passes none, so doEnterRoom creates a DefaultEnterCallback.
     */
    public void enterRoomWithoutCallback(RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 91211, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.enterCallback = null;
        enterRoomWithChecks(info, 0, null, false);
    }

    /**
     * Disables type comparison and starts the entry after the given delay on the application
     * handler. Even a delay of 0 runs it on a later turn of the handler, not inline.
     */
    public void enterRoomNoCompare(RoomInfo info, int delay, EnterCallback callback) {
        if (PatchProxy.proxy(new Object[]{info, delay, callback}, this, changeQuickRedirect, false, 91221, new Class[]{RoomInfo.class, Integer.TYPE, EnterCallback.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (info != null) {
            info.intoRoomUseTypeCompare = false;
        }
        WeApplicationContext.getInstance().handler.postDelayed(() -> enterRoomWithChecks(info, 0, callback, false), delay);
    }

    /**
     * Removes the pending retry and the pending keyboard task from the application handler.
     */
    public void cancelPending() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeApplicationContext.getInstance().handler.removeCallbacks(retryTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(hideKeyboardTask);
    }

    public void setFlagAndSource(boolean keepAlive, int sourceType) {
        this.keepAlive = keepAlive;
        this.sourceType = sourceType;
    }

    public void enterRoomWithCallback(String roomId, EnterCallback callback) {
        if (PatchProxy.proxy(new Object[]{roomId, callback}, this, changeQuickRedirect, false, 91217, new Class[]{String.class, EnterCallback.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        enterRoomInternal(roomId, -1, callback, false);
    }

    public void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    /**
     * Common builder for the id-based entries. It creates a RoomInfo with the id and type, turns
     * type comparison off when the type is -1, clears any stored callback, and starts at retry
     * count 0.
     */
    public void enterRoomInternal(String roomId, int type, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{roomId, type, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91220, new Class[]{String.class, Integer.TYPE, EnterCallback.class, Boolean
                .TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(roomId);
        roomInfo.setRoomType(type);
        if (type == -1) {
            roomInfo.intoRoomUseTypeCompare = false;
        }
        this.enterCallback = null;
        enterRoomWithChecks(roomInfo, 0, callback, ignoreSubRoom);
    }

    /**
     * Invite entry with type -1 and sub-room handling off.
     */
    public void enterRoomByInvite(String roomId, EnterCallback callback, String inviteId, int source) {
        if (PatchProxy.proxy(new Object[]{roomId, callback, inviteId, source}, this, changeQuickRedirect, false, 91218, new Class[]{String.class, EnterCallback.class, String.class, Integer
                .TYPE}, Void.TYPE).isSupported)
            return;
        enterRoomWithInvite(roomId, -1, callback, false, inviteId, source);
    }


    public void enterRoomWithTypeAndSource(String roomId, int roomType, int sourceType) {
        if (PatchProxy.proxy(new Object[]{roomId, roomType, sourceType}, this, changeQuickRedirect, false, 91216, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        this.sourceType = sourceType;
        enterRoomInternal(roomId, roomType, null, false);
    }

    /**
     * Id-based entry with a caller callback and explicit sub-room handling; the type is -1, so no
     * comparison is made.
     */
    public void enterRoomWithCallbackFlag(String roomId, EnterCallback callback, boolean ignoreSubRoom) {
        if (PatchProxy.proxy(new Object[]{roomId, callback, new Byte(ignoreSubRoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91214, new Class[]{String.class, EnterCallback.class, Boolean.TYPE}, Void
                .TYPE).isSupported) {
            return;
        }
        enterRoomInternal(roomId, -1, callback, ignoreSubRoom);
    }

    /**
     * Closes a fixed set of room-related pages, then asks RoomGuideHelper to check the entry and
     * routes its result code to handleEnterResult. A null room reports failure at once.
     */
    public void showRoomGuide(RoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 91242, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (roomInfo == null) {
            finishEnter(false);
            return;
        }
        RoomGuideHelper helper = new RoomGuideHelper();
        String url = RouteBuilder.build("/room/sample");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/notice");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/micMatch");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/voiceMatch");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/voiceMatchAppr");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/room/voiceMatchFail");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/lover/tsInviteApprentice");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/lover/heartContract");
        RouterHelper.finishActivity(url);
        url = RouteBuilder.build("/chat/fleetStart");
        RouterHelper.finishActivity(url);
        helper.checkEnter(hostActivity, roomInfo, resultCode -> handleEnterResult(roomInfo, resultCode));
    }

    /**
     * Result code 0 is success. It posts a C2CSendTextEvent when businessCode is 1, then finishes
     * with true. Code -1 also shows a toast and leaves the IM chatroom; any other nonzero code
     * only finishes with false.
     */
    private void handleEnterResult(RoomInfo info, int resultCode) {
        if (PatchProxy.proxy(new Object[]{info, resultCode}, this, changeQuickRedirect, false, 91256, new Class[]{RoomInfo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (resultCode == 0) {
            if (businessCode == 1) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new C2CSendTextEvent(sourceType, hostActivity.getString(AppResources.StringRes.room_enter_success_text)));
            }
            finishEnter(true);
        } else {
            if (resultCode == -1) {
                ToastUtil.showRes(AppResources.StringRes.room_enter_failed);
                exitImChatroom(info.getRoomId());
            }
            finishEnter(false);
        }
    }

    /**
     * Delayed retry posted by scheduleRetry. Its fields hold the attempt to repeat, and the outer
     * helper writes forceFlag directly.
     */
    public class RetryEnterTask implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private int retryCount;
        private RoomInfo roomInfo;
        /**
         * Carries ignoreSubRoom into the next attempt.
         */
        private boolean forceFlag;

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setRoomInfo(RoomInfo roomInfo) {
            this.roomInfo = roomInfo;
        }

        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91272, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // If the host activity is gone, the top activity becomes the helper's host for this
            // and all later steps.
            if (hostActivity == null || hostActivity.isFinishing()) {
                hostActivity = (BaseActivity) RouterHelper.getTopActivity();
            }
            if (hostActivity != null && !hostActivity.isFinishing()) {
                // Re-enters at the full checks with the count raised by one and a null callback,
                // so the stored enterCallback is reused.
                access$31900(RoomEnterHelper.this, roomInfo, retryCount + 1, null, forceFlag);
            } else {
                // With no live activity to host the entry, it ends as failed.
                finishEnter(false);
            }
        }
    }

}
