/*
 * Runs member-management actions for a voice room's seats and member list. A tap on a seat is
 * routed by the viewer's role (master, admin or other) and by the seat's content to a seat menu,
 * an up-mic check chain or a profile card. Each management action builds a request to the API host
 * and reports the result as a toast and, for some actions, through RoomMicListener. Most actions
 * take their target from params.getNewVoiceRoomMember(), so setParams must run before them;
 * setParams also hands the same params to the three sub-helpers. The helper observes the activity
 * lifecycle and releases its popups and confirm dialog on ON_DESTROY.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import enums.MatchRingtoneRes;

import tracking.EventParams;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomGameInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.RoomDatingUpMicroEvent;
import me.gardavo.venus.base.model.chat.event.RoomGiftEvent;
import me.gardavo.venus.base.model.room.RoomCenterUserInRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.SingerUpMicroNoOrderDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.UserCardHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.view.RoomUserInfoDialog;

import one.room.RoomCenterActivity;
import one.room.RoomOnlineMemberActivity;

import me.gardavo.venus.lib.shushu.EventBus;

import manage.BossAction;
import manage.ManageAction;
import manage.MicAction;
import manage.MicMemberProfile;
import manage.MicTextSwitch;

/**
 * 语音房面板成员管理操作的帮助类
 */

public class RoomVoiceManageMemberHelper implements LifecycleEventObserver {
    public static final int MEMBER_TYPE = 1;
    private WeAlertDialog alertDialog;
    /**
     * Created on first use in showSingerUpDialog and reused after that.
     */
    private SingerUpMicroNoOrderDialog singerUpDialog;
    /**
     * Null until setParams; getRoomInfo returns null while it is unset, but many actions
     * dereference it directly, so they need setParams first.
     */
    private RoomVoiceManageParams params;
    private BaseActivity activity;
    /**
     * Optional; each callback checks it for null before calling it.
     */
    private RoomMicListener listener;
    /**
     * Shows the seat and user menus; it is built with a reference back to this helper.
     */
    private RoomSupportStatus micManager;
    /**
     * Opens member cards; its public source field is assigned right before each open so the card
     * records where the tap came from.
     */
    private ChatNavigationHelper seatCardHelper;

    /**
     * Holds whichever confirm dialog was built last, so release dismisses only that one.
     */
    private WeAlertDialog confirmDialog;//二次操作确认弹框
    /**
     * Handed to RoomCenterActivity.requestAudioPermission as the action that sends the up-mic
     * request; it runs retryUpMic, which reads params when it runs.
     */
    private Runnable pendingAction = () -> retryUpMic();

    private MysteryManHelper mysteryManHelper;

    /**
     * Removing before adding keeps this helper registered at most once on the activity's
     * lifecycle; the sub-helpers get this instance but still receive params only through
     * setParams.
     */
    public RoomVoiceManageMemberHelper(BaseActivity activity) {
        this.activity = activity;
        activity.getLifecycle().removeObserver(this);
        this.activity.getLifecycle().addObserver(this);
        micManager = new RoomSupportStatus(activity, this);
        seatCardHelper = new ChatNavigationHelper(activity, this);
        mysteryManHelper = new MysteryManHelper(activity, this);
    }
    private void retryUpMic(){
        requestUpMic();
    }

    /**
     * 获取用户所在房间
     * @param uid
     * @param source
     * @param time
     */
    private void fetchUserRoomAndOpen(int uid, String source, long time){
        // Asks the server which room uid is in and picks what to open from the answer; a failed
        // lookup falls back to the plain user info page.
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.online.room.get").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("uid", String.valueOf(uid));
        // time is sent only when positive, so a caller passing 0 gets a lookup without it.
        if (time>0){
            builder.addParam("time", String.valueOf(time));
        }
        builder.addParam("v", "4.15");
        ResponseCallback<RoomCenterUserInRoomInfo> callback = new ResponseCallback<RoomCenterUserInRoomInfo>() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                TheRouter.build("/user/info").withInt("uid", uid).navigation();
            }

            @Override
            public void onSuccess(JSONObject response, RoomCenterUserInRoomInfo data) throws Exception {
                handleUserInfo(response, data);
            }

            /**
             * 处理返回的用户所在房间信息
             * @param jsonObject
             * @param data
             * @throws Exception
             */
            private void handleUserInfo(JSONObject jsonObject, RoomCenterUserInRoomInfo data) throws Exception {
                // Branch order matters: a mystery-man number wins unless the room is anonymous
                // dating, then the current user, then a member of this very room (seat card), then
                // any other user in an anonymous dating room (report prompt), and the profile page
                // last. Example: data.roomId "88" while this room is "90" in an anonymous room
                // leads to showReportDialog.
                if (data!=null&&data.mysteryManNo>0&& getRoomInfo() !=null&& !getRoomInfo().isDatingAnonymous()){
                    mysteryManHelper.setSource(source);
                    mysteryManHelper.openMysteryProfile(uid, data.mysteryManNo, false);
                } else if (uid==UserSessionHelper.currentUid) {
                    TheRouter.build("/user/info").withInt("uid", uid).withString("nickname", UserSessionHelper.getNickname()).navigation();
                } else if (null!=data && !TextUtils.isEmpty(data.roomId) && getRoomInfo() != null && TextUtils.equals(getRoomInfo().getRoomId(), data.roomId)) {
                    seatCardHelper.source = source;
                    seatCardHelper.openCard(uid, false);
                } else if (getRoomInfo() !=null&& getRoomInfo().isDatingAnonymous()) {
                    showReportDialog(uid);
                }else{
                    TheRouter.build("/user/info").withInt("uid", uid).navigation();
                }
            }
        };

        // No loading indicator is shown for this lookup, unlike the management actions below.
        HttpClient.getInstance().request(
                builder, callback.useDependContext(true, activity).useLoading(false));
    }

    /**
     * 上麦
     */
    private void requestUpMic() {
        // Without a target seat nothing is sent and the listener hears nothing.
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.up")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("micro_index", seat.getMicIndex())//
                .addParam("room_id", params.getRoomId())//
                .addParam("v", "2.29");
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                // A success reply without a data object ends here with no toast and no listener
                // call.
                JSONObject data = response.getJSONObject("data");
                if (null == data) {
                    return;
                }
                // Room type 21 uses a separate success string resource.
                if (getRoomInfo() != null && getRoomInfo().getRoomType() == 21) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.up_mic_success_alt);
                } else {
                    AppCommonUtils.showToast(
                            activity.getString(RoomResources.StringRes2.up_mic_success));
                }
                me.gardavo.venus.lib.shushu.EventBus.post(new EventParams("1",getRoomInfo()));
                // Optional reply fields fall back to empty stream id, no tip and ban level 0 when
                // absent.
                String streamId = "";
                if (data.containsKey("stream_id")) {
                    streamId = data.getString("stream_id");
                }
                boolean hasTip = false;
                if (data.containsKey("hasTip")) {
                    hasTip = data.getBoolean("hasTip");
                }
                int banLevel = 0;
                if (data.containsKey("banLevel")) {
                    banLevel = data.getIntValue("banLevel");
                }
                if (listener!=null){
                    // Listener gets the onMic code followed by mic index, stream id and ban level,
                    // in that order.
                    listener.onSucceeded(ManageAction.onMic.code,seat.getMicIndex(),streamId,banLevel);
                }
                // The singer tip is shown only after the listener was told of the success.
                if (hasTip) {
                    showSingerUpDialog();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                // On failure the server message is shown and the listener gets the onMic code with
                // the server error code.
                AppCommonUtils.showToast(message);
                if (listener != null) {
                    listener.onFailed(ManageAction.onMic.code, code, message);
                }
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * Offered when a member is not in the room of an anonymous dating room; the right button
     * dismisses and opens the report card for toUid.
     */
    private void showReportDialog(int toUid) {
        WeAlertDialog dialog = new WeAlertDialog(activity, false);
        dialog.hideTitleViews();
        dialog.setContent("该用户不在房间，若该用户有违规情况，欢迎点击下方进行举报");
        dialog.setLeftButton("取消", view -> dismissDialog(dialog, view));
        dialog.setRightButton("举报TA", view -> reportMember(dialog, toUid, view));
        dialog.show();

    }

    /**
     * Kick path used for room type -11 (see showKickOrBlackDialog); code goes out as isBlack and
     * is also the code reported to the listener.
     */
    private void kickMember(int code){
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("playmate.chatroom.kick.out")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("isBlack", String.valueOf(code))//
                .addParam("roomId", params.getRoomId()).addParam("kickUid", String.valueOf(seat.getUid())).addParam("v", "3.25");//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(
                        activity.getString(RoomResources.StringRes2.action_success_format, ManageAction.fromCode(code).text));
                if (listener != null) {
                    listener.onSucceeded(code);
                }
            }

            @Override
            public void onFail(JSONObject response, int errCode, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
                if (listener != null) {
                    listener.onFailed(code, errCode, message);
                }
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * Same-room check for room type -11; handleMemberAction calls it only after getRoomInfo() was
     * found non-null.
     */
    private void handleMemberAction2(int uid, String source){
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.online.playmate.room.get").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("uid", String.valueOf(uid));
        builder.addParam("roomId", getRoomInfo().getRoomId());
        builder.addParam("v", "3.25");
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                TheRouter.build("/user/info").withInt("uid", uid).navigation();
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The reply's data is a room id as a string; a null value, the literal text
                // "null", or a string NumberFormatUtil rejects all lead to the profile page.
                String roomId = response.getString("data");
                if (null!=roomId && !"null".equals(roomId)&&NumberFormatUtil.getInstance().isValid(roomId) && TextUtils.equals(getRoomInfo().getRoomId(), roomId)) {
                    seatCardHelper.source = source;
                    seatCardHelper.openCard(uid, false);
                }else{
                    TheRouter.build("/user/info").withInt("uid", uid).navigation();
                }
            }
        };
        HttpClient.getInstance().request(builder, callback.useDependContext(true, activity).useLoading(false));
    }

    /**
     * 与onUpMicClick接近、但主要判断权限是否可以上麦
     *
     * @param seat
     * @param view
     */
    private void onSeatClickMic(final VoiceRoomSeat seat,
                                final View view) {
        // Admin handling of an empty seat; the master seat is ignored.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // 房主位 && 麦位不能操作
        if (TextUtils.equals(seat.getMicIndex(), "master")) {
            return;
        }
        //进麦操作
        if (TextUtils.equals(seat.getMicIndex(), "host")) {
            // A super admin in room type 7 with datingType 2, or in room type 24, gets the seat
            // menu for the host seat; every other admin tries to go up on it through the up-mic
            // checks.
            if (((roomInfo.getRoomType() == 7 && roomInfo.datingType == 2) || roomInfo.getRoomType() == 24) && roomInfo.isSuperAdmin()){
                micManager.onEmptySeatClick(view);
            }else{
                upMicWithBindCheck();
            }
        } else {
            // Any seat other than master or host opens the admin seat menu.
            micManager.onEmptySeatClick(view);
        }
    }

    private void showSingerUpDialog() {
        // The dialog is suppressed for the rest of a day: the stored no-tip date is compared with
        // today's date formatted from the server time, so a value stored today matches and
        // returns, while tomorrow's date differs and the dialog shows again.
        String noTipDate = SpUtil.getString(SingerUpMicroNoOrderDialog.getSingerNotTipKey(), "");
        String curDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        if (TextUtils.equals(curDate,noTipDate)){//已经不予提示
            return;
        }
        if (singerUpDialog==null){
            singerUpDialog = new SingerUpMicroNoOrderDialog(activity);
        }
        // The same instance is reused, so an already visible dialog is dismissed before show is
        // called on it again.
        if (singerUpDialog.isShowing()){
            singerUpDialog.dismiss();
        }
        singerUpDialog.show();
    }

    /**
     * 处理点击用户列表中【上麦】的事件
     */
    private void onUpMicClick(VoiceRoomSeat seat, View view) {
        // Route for ordinary members tapping an empty seat: every guard ends with a toast or a
        // silent return before any request.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        int curPosState = seat.getMicPosState();
        // A negative position state marks the seat as unavailable.
        if (curPosState < 0) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_seat_unavailable));
            return;
        }

        if (seat.isMasterMic()) {
            return;
        }

        if (seat.isHostMic()) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_seat_reserved));
            return;
        }

        if (roomInfo.isLoverRoom() && seat.isLoverHostMic()) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_seat_reserved));
            return;
        }

        //唱歌专用麦位不允许上麦
        if (roomInfo.isLoverOrSingerTagRoom()) {
            // In lover or singer-tag rooms, mic index "1" is kept for its special use.
            if (TextUtils.equals(seat.getMicIndex(), "1")) {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_seat_reserved));
                return;
            }
        }

        //非心动房上麦需要验证手机号
        if (roomInfo.getRoomType() == 7||roomInfo.getRoomType()==30) {
            // Room types 7 and 30 hand the seat to subscribers on both LiveDataBus key
            // roomDatingUpMic and the greenrobot EventBus instead of going up directly; all other
            // types go through upMicWithBindCheck.
            RoomDatingUpMicroEvent data = new RoomDatingUpMicroEvent(seat);
            LiveDataBus.getInstance().with("roomDatingUpMic").postValue(data);
            org.greenrobot.eventbus.EventBus.getDefault().post(data);
        } else{
            upMicWithBindCheck();
        }
    }

    /**
     * Kick or blacklist path for rooms other than type -11; ban is sent as op and is the code
     * given to the listener.
     */
    private void kickBlack(final int ban) {
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }

        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.kick.black")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("op", String.valueOf(ban))//
                .addParam("room_id", params.getRoomId())//
                .addParam("uid", String.valueOf(seat.getUid()));//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(
                        activity.getString(RoomResources.StringRes2.action_success_format, ManageAction.fromCode(ban).text));
                if (listener != null) {
                    listener.onSucceeded(ban);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
                if (listener != null) {
                    listener.onFailed(ban, code, message);
                }
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * 关闭举报提示弹框
     *
     * @param dialog
     * @param v
     */
    private static void dismissDialog(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void showGuardTipDialog() {
        // Confirm dialog with a checkbox; ticking it stores today's server-time date under
        // showGuardOnMirco before confirm continues with the up-mic checks.
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        confirmDialog = new WeAlertDialog(activity, false);
        View view = LayoutInflater.from(activity).inflate(
                RoomResources.LayoutIds.dialog_guard_tip, null);
        CheckBox checkBox = view.findViewById(RoomResources.ViewIds.cb_no_more_tip);
        confirmDialog.setDefineContentView(view);
        confirmDialog.setLeftButton(activity.getString(RoomResources.StringRes2.cancel),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
        confirmDialog.setRightButton(activity.getString(RoomResources.StringRes2.confirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // The date is written only when the box is checked; confirm goes on to
                        // upMicWithBindCheck in both cases.
                        if (checkBox.isChecked()) {
                            SpUtil.putString("showGuardOnMirco", DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()));
                        }
                        upMicWithBindCheck();
                    }
                });
        confirmDialog.show();
    }

    private static void reportMember(WeAlertDialog dialog, int uid, View v) {
        // The dialog is closed first, then the user card opens for uid as a string with the user
        // type code.
        dialog.dismiss();
        UserCardHelper.openUserCard("" + uid, MatchRingtoneRes.user.code);
    }

    private void onSeatClick(VoiceRoomSeat seat, View view) {
        // Empty-seat tap by role: the master gets the master seat menu, an admin the admin rules,
        // everyone else the member rules.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.isMaster()) {
            micManager.onMasterEmptySeatClick(view);
        } else if (roomInfo.isAdmin()) {
            onSeatClickMic(seat, view);
        } else {
            onUpMicClick(seat, view);
        }
    }

    /**
     * 获取座位弹框
     *
     * @return
     */
    public RoomUserInfoDialog getSeatView() {
        return seatCardHelper!=null?seatCardHelper.getCardView():null;
    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public void setListener(RoomMicListener listener) {
        this.listener = listener;
    }

    /**
     * 设置参数
     *
     * @param params
     */
    public void setParams(RoomVoiceManageParams params) {
        // Keeps the sub-helpers on the same params as this helper; call it before any action that
        // reads the target seat.
        this.params = params;
        micManager.setManageParams(params);
        seatCardHelper.setParams(params);
        mysteryManHelper.setParams(params);
    }

    public void downMic() {
        // Nothing happens for a missing seat or uid 0, or when room info is absent.
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null || seat.getUid() == 0) {
            return;
        }
        if (getRoomInfo() == null) {
            return;
        }
        final int uid = seat.getUid();
        // The seat held for this uid in room info, when found, supplies the mic index instead of
        // the one in params.
        VoiceRoomSeat playmateSeat = getRoomInfo().getSeat(uid);
        //判断下当前房间、如果要踢的用户在游戏中，禁止操作
        if (getRoomInfo().getRoomType() == 9&& getRoomInfo().isGamePlaying()) {
            if (getRoomInfo().isPlayGameUser(seat.getUid())) {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.cannot_down_mic_playing_user));
                return;
            }
        }
        // Room type 24 blocks the action while kick protection is in state 2 and the target is in
        // the losing camp.
        if (getRoomInfo() != null&& getRoomInfo().getRoomType() == 24 && getRoomInfo().kickProtectInfo!=null&& getRoomInfo().kickProtectInfo.getState()==2 && getRoomInfo().isKickProtectCampLoseUser()){
            AppCommonUtils.showToast("当前处于等待处罚期间，无法进行此项操作~");
            return;
        }
        // Seats with isAi 1 cannot be taken down; only a toast is shown.
        if (seat.isAi==1){
            AppCommonUtils.showToast("暂无法将"+seat.getName()+"抱下麦哦~");
            return;
        }
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.down")//
                .setHost(AppConfig.ApiEndpoints.apiHost);
        builder//
                .addParam("micro_index", playmateSeat != null ? playmateSeat.getMicIndex() : seat.getMicIndex())//
                .addParam("room_id", params.getRoomId())//
                .addParam("uid", String.valueOf(seat.getUid()));//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.down_mic_success));
                // Success and failure are shown to everyone, but the listener hears only when the
                // current user took themselves down.
                if (uid == UserSessionHelper.currentUid) {
                    if (listener != null) {
                        listener.onSucceeded(ManageAction.underMic.code, seat.getMicIndex());
                    }
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
                if (uid == UserSessionHelper.currentUid) {
                    if (listener != null) {
                        listener.onFailed(ManageAction.underMic.code, code, message);
                    }
                }
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * 抱用户上麦，不指定麦位
     */
    public void upMicNoIndex() {
        // An empty string is sent as micro_index, leaving the seat choice to the server.
        hugUpMic("");
    }

    public void release() {
        // Called on ON_DESTROY; closes seat menus, the card helper and a visible confirm dialog.
        if (micManager != null){
            micManager.dismissPopups();
        }
        if (seatCardHelper != null){
            seatCardHelper.release();
        }
        if (null!=confirmDialog&&confirmDialog.isShowing()){
            confirmDialog.dismiss();
        }
    }

    public void onGiftClick(Object targetGift){
        // Gift panel opens on tab 0 with source 0.
        sendGift(targetGift, 0, 0);
    }

    /**
     * 处理点击用户
     */
    public void onSeatClicked(VoiceRoomSeat seat, View view) {
        // Missing room info shows a toast; a null seat returns without one.
        if (getRoomInfo() == null) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.room_info_missing));
            return;
        }
        if (seat == null) {
            return;
        }
        final RoomInfo info = getRoomInfo();
        // Empty seats go through the role-based empty-seat routing.
        if (seat.isEmpty()) {
            onSeatClick(seat, view);
            return;
        }
        // A tap on one's own seat: the master opens their person page, anyone else the own-seat
        // menu.
        if (seat.getUid() == UserSessionHelper.currentUid) {
            if (info.isMaster()) {
                BaseActivity.startPersonPage(
                        activity, UserSessionHelper.currentUid, "");
            } else {
                micManager.onSeatMemberClick(view);
            }
            return;
        }
        // AI seats only show a toast: the master gets a resting hint when aiState is 4 and a
        // greeting otherwise, other users get a fixed message.
        if (seat.isAi==1){
            if (info.isMaster()) {
                if (seat.aiState==4){
                    AppCommonUtils.showToast(seat.getName()+"休息中...想聊天需先「唤醒"+seat.getName()+"」哦");
                }else{
                    AppCommonUtils.showToast("戳戳我，是想聊天了吗~");
                }
            } else {
                AppCommonUtils.showToast("这是萌新房主专属的ai伙伴，你发现了彩蛋！");
            }
            return;
        }
        // Mystery-man seats open the mystery profile instead of the normal card; both use source
        // "1" for a seat tap.
        if (seat.isMysteryMan()){
            mysteryManHelper.setSource("1");
            mysteryManHelper.openSeatProfile(seat, false);
            return;
        }
        seatCardHelper.source = "1";
        seatCardHelper.openSeatCard(seat);
    }

    /**
     * 根据来源打开用户资料卡片
     *
     * @param uid
     * @param from 点击位置的来源
     */
    public void handleMemberAction(final int uid, final String from, long time) {
        // Branch order: a mystery-man target reached from source "3" opens the mystery profile
        // with number 0; a uid equal to OWNER_MIC_TYPE opens the card directly; room type -11 uses
        // the playmate room lookup; everything else asks the server which room the user is in.
        RoomVoiceManageParams params = this.params;
        if (params!=null&&params.isMysteryMan()&&TextUtils.equals(from, "3")){
            mysteryManHelper.openMysteryProfile(uid, 0, false);
        } else if (uid== UserSessionHelper.OWNER_MIC_TYPE){
            seatCardHelper.source = from;
            seatCardHelper.openCard(uid, false);
        } else if (getRoomInfo()!=null&& getRoomInfo().getRoomType() == -11) {
            handleMemberAction2(uid, from);
        }else{
            fetchUserRoomAndOpen(uid,from,time);
        }

    }

    /**
     * 开关麦上用户的发言
     *
     * @param enable
     */
    public void switchTalk(final int enable) {
        // The mic index prefers the room info seat held by this uid, as in downMic.
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        VoiceRoomSeat playmateSeat = getRoomInfo().getSeat(seat.getUid());
        //游戏进行中
        if (getRoomInfo() != null&& getRoomInfo().isGamePlaying()) {
            if (getRoomInfo().isVoiceControl()) {//可控制并且也没有同意解开麦位控制、指定用户是可以操作的
                if (seat.getUid() != RoomGameInfo.openMicUserId) {
                    AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_voice_controlled));
                    return;
                }
            }
        }
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.talk.switch")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("room_id", params.getRoomId())//
                .addParam("enable", String.valueOf(enable)).addParam("micro_index", playmateSeat != null ? playmateSeat.getMicIndex() : seat.getMicIndex());//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                // Success text comes from MicMemberProfile.fromCode(enable); this action does not
                // notify the listener.
                AppCommonUtils.showToast(activity
                        .getString(RoomResources.StringRes2.action_success_format, MicMemberProfile.fromCode(enable).text));
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * @param enable
     */
    public void setMemberMute(int enable) {
        // Mystery-man targets are muted through the mystery helper; all others through the talk
        // switch request.
        RoomVoiceManageParams params = this.params;
        if (params!=null&&params.isMysteryMan()){
            mysteryManHelper.setMuteState(enable, true);
        }else{
            switchTalk(enable);
        }
    }

    public void sendGift(Object targetGift, int giftTabIndex, int source) {
        // The listener hears goSendGift before the seat check, so it is called even when no target
        // seat exists.
        if (listener!=null) {
            listener.onSucceeded(ManageAction.goSendGift.code);
        }

        VoiceRoomSeat voiceRoomMember = params.getNewVoiceRoomMember();
        if (voiceRoomMember == null) {
            return;
        }
        // The gift tag is the toString of targetGift, or "" for null; recipient uid, avatar and
        // name come from the target seat and the source is "card".
        RoomGiftEvent data = new RoomGiftEvent().setTag(targetGift==null? "" :targetGift.toString())
                .setToUid("" + voiceRoomMember.getUid()).setToHeadImgUrl(voiceRoomMember.getAvatarUrl())
                .setToName(voiceRoomMember.getName()).setGiftTabIndex(giftTabIndex).setGiftSource("card").setFrom(source);
        LiveDataBus.getInstance().with("roomSendGift").postValue(data);
    }

    public RoomMicListener getListener(){
        return this.listener;
    }

    public RoomInfo getRoomInfo() {
        // Returns null until setParams has run, which is why most callers test it first.
        if (params != null) {
            return params.getRoomInfo();
        } else {
            return null;
        }
    }

    /**
     * @param code ManageAction
     */
    public void showKickOrBlackDialog(final int code) {
        // Seat missing or uid 0 returns without a dialog.
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null || seat.getUid() == 0) {
            return;
        }
        // Codes other than kick and black leave the dialog text empty.
        String content = "";
        if (code==ManageAction.kick.code){
            content = activity.getString(RoomResources.StringRes2.kick_confirm_format, NameFormatUtil.formatName(seat.getName()));
        } else if (code ==ManageAction.black.code) {
            content = activity.getString(RoomResources.StringRes2.black_confirm_format, NameFormatUtil.formatName(seat.getName()));
        }

        confirmDialog = new WeAlertDialog(activity, false);
        confirmDialog.setContent(content);
        confirmDialog.setLeftButton(activity.getString(
                RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(activity.getString(
                RoomResources.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The room type is read when confirm is tapped: type -11 goes to kickMember, any
                // other type to kickBlack.
                if (getRoomInfo() != null&& getRoomInfo().getRoomType() == -11) {
                    kickMember(code);
                }else{
                    kickBlack(code);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Boss麦设置类型（是否禁麦）
     * @param isBoss
     */
    public void setBossSpeak(final int isBoss) {
        // isBoss is sent as speakState; a success toast reads the on string when isBoss is 1 and
        // the off string otherwise.
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("playmate.chatroom.boss.micro.speak")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("roomId", params.getRoomId())//
                .addParam("speakState", String.valueOf(isBoss)).addParam("v", "3.25");//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(
                        activity.getString(isBoss==1?RoomResources.StringRes2.boss_speak_on:
                                RoomResources.StringRes2.boss_speak_off));
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * memberId is sent as room_id; the success text is closeText when enable equals its code,
     * openText for any other value. The listener is not called.
     */
    public void switchText(final String memberId, int uid, final int enable) {
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.text.switch")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("enable", String.valueOf(enable))
                .addParam("room_id", memberId)
                .addParam("uid", String.valueOf(uid));//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(
                        activity.getString(RoomResources.StringRes2.action_success_format, enable == MicTextSwitch.closeText.code ? MicTextSwitch.closeText.text : MicTextSwitch.openText.text));
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    public void releaseSeatView() {
        // Closes only the seat menus; the card helper and confirm dialog are left as they are.
        if (micManager != null){
            micManager.dismissPopups();
        }
    }

    /** Opens the menu of the seat in params, as a tap on that seat would (no anchor view). */
    public void show() {
        VoiceRoomSeat seat = params == null ? null : params.getNewVoiceRoomMember();
        if (seat != null) {
            onSeatClicked(seat, null);
        }
    }

    /** A tap on this seat (onSeatClicked under the name the role-play seats call). */
    public void show(VoiceRoomSeat seat, View view) {
        onSeatClicked(seat, view);
    }

    public void setManageParams(RoomVoiceManageParams params) {
        setParams(params);
    }

    public void setOnManageListener(RoomMicListener listener) {
        setListener(listener);
    }

    /** The manage menu for this member (from the member list): the master's or an admin's. */
    public void showMemberOptions(int uid) {
        // The uid is passed where onSeatPermission expects an index.
        onSeatPermission(uid);
    }

    /** A card button that carries its action as tag: the gift button opens the gift panel for the member. */
    public void handleClickTag(Object tag) {
        sendGift(tag, 0, 100008);
    }

    /**
     * 显示麦上更多操作
     * @param index
     */
    public void onSeatPermission(int index) {
        // Master and admin get different menus from the seat manager; other roles get nothing.
        if (getRoomInfo() == null) {
            return;
        }
        if (getRoomInfo().isMaster()) {
            micManager.showUserMenu(index);
        } else if (getRoomInfo().isAdmin()) {
            micManager.showUserMenuFor(index);
        }
    }

    /**
     * 跳转用户资料卡片或者神秘人的资料卡片
     */
    public void openMemberInfo() {
        // Another member's role-play card stays hidden unless the viewer is master or host, in
        // which case it falls through to the normal paths.
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        if (seat.getUid() != UserSessionHelper.getLoginUid()&&seat.rolePlayInfo !=null&& getRoomInfo()!=null&&!getRoomInfo().isMaster()&&!getRoomInfo().isHost()){
            AppCommonUtils.showToastRes(RoomResources.StringRes2.role_play_card_hidden);
            return;
        }
        if (seat.isMysteryMan()) {
            mysteryManHelper.openMysteryProfile(seat.getUid(), 0, false);
            return;
        }
        // The profile page gets uid, nickname and the current room id as groupId.
        TheRouter.build("/user/info").withInt("uid", seat.getUid())
                .withString("nickname", seat.getName())
                .withString("groupId", params.getRoomId()).navigation();
    }

    /**
     * Only ON_DESTROY is handled; other lifecycle events are ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }
    /**
     * 在上麦的时候做校验
     */
    public void upMicWithBindCheck() {
        // Checks run in order and each failure stops with a toast or silent return: game player in
        // room type 9, kick-protect loser in room type 24, missing seat, negative position state,
        // then phone binding.
        if (getRoomInfo()!=null&& getRoomInfo().getRoomType() == 9 && getRoomInfo().isPlayGameUser(UserSessionHelper.getLoginUid())) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.cannot_up_mic_playing_user));
            return;
        }
        if (getRoomInfo() != null&& getRoomInfo().getRoomType() == 24 && getRoomInfo().kickProtectInfo!=null&& getRoomInfo().kickProtectInfo.getState()==2 && getRoomInfo().isKickProtectCampLoseUser()){
            AppCommonUtils.showToast("本轮游戏还未完全结束，下一轮游戏再上麦吧~");
            return;
        }

        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        int curPosState = seat.getMicPosState();
        if (curPosState < 0) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.mic_seat_unavailable));
            return;
        }

        // Runs once BindPhoneHelper.checkBindPhone lets the flow continue.
        BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(activity) {
            @Override
            public void action() {
                // Inside RoomCenterActivity the request waits on the audio permission via
                // pendingAction; elsewhere it is sent at once.
                if(RoomVoiceManageMemberHelper.this.activity instanceof RoomCenterActivity){
                    ((RoomCenterActivity)RoomVoiceManageMemberHelper.this.activity).requestAudioPermission(pendingAction,false,true);
                } else {
                    requestUpMic();
                }
            }
        };
        BindPhoneHelper.checkBindPhone(activity,nextAction);
    }

    /**
     * 跳转到在线成员/观众/黑名单
     *
     * @param memberListType MemberListType
     */
    public void openMemberList(int memberListType) {
        // Needs a target seat because its mic index goes into the intent with room id and list
        // type.
        VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        Intent intent = new Intent(activity, RoomOnlineMemberActivity.class);
        intent.putExtra("INTENT_CHAT_ROOM_ID",
                params.getRoomId());
        intent.putExtra("INTENT_ROOM_MICRO_INDEX",
                seat.getMicIndex());
        intent.putExtra("INTENT_MEMBER_LIST_TYPE",
                memberListType);
        activity.startActivity(intent);
    }

    /**
     * 设置boss麦
     */
    public void setBossMic(final int isBoss) {
        // isBoss goes out as isCancel; the success toast says set when it equals
        // BossAction.setBoss.code and cancelled otherwise.
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        VoiceRoomSeat playmateSeat = getRoomInfo().getSeat(seat.getUid());
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.boss.set")//
                .setHost(AppConfig.ApiEndpoints.apiHost);
        builder//
                .addParam("roomId", params.getRoomId())//
                .addParam("isCancel", String.valueOf(isBoss))//
                .addParam("microIndex", playmateSeat != null ? playmateSeat.getMicIndex() : seat.getMicIndex())
                .addParam("v", "4.6");
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                if (isBoss==BossAction.setBoss.code){
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.boss_mic_set);
                }else{
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.boss_mic_cancelled);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * 抱用户上麦
     *
     * @param index 麦位index
     */
    public void hugUpMic(String index) {
        // Puts the target member on mic at index; an empty index comes from upMicNoIndex.
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.hug.micro.up")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("micro_index", index)//
                .addParam("room_id", params.getRoomId())//
                .addParam("uid", String.valueOf(seat.getUid()));//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                // stream_id is read from the top level of the reply here, not from its data object
                // as in requestUpMic.
                String streamId = response.getString("stream_id");
                AppCommonUtils.showToast(
                        activity.getString(RoomResources.StringRes2.action_success_format, ManageAction.holdedOnMic.text));
                if (listener != null) {
                    listener.onSucceeded(ManageAction.holdedOnMic.code, streamId);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
                if (listener != null) {
                    listener.onFailed(ManageAction.holdedOnMic.code, code, message);
                }
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * 锁麦/解锁麦位
     */
    public void switchMic(final int enable) {
        // Lock or unlock the target seat; the mic index prefers the room info seat of this uid.
        final VoiceRoomSeat seat = params.getNewVoiceRoomMember();
        VoiceRoomSeat playMate = getRoomInfo().getSeat(seat.getUid());

        //游戏中的玩家不可锁麦
        if (enable == MicAction.banMicro.code && getRoomInfo() != null && getRoomInfo().isGamePlaying()) {
            if (seat.getGameStatus()==3){
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.cannot_ban_mic_playing_user));
                return;
            }
        }

        ApiRequest.RequestBuilder builder
                = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.switch")//
                .setHost(AppConfig.ApiEndpoints.apiHost);//
        builder//
                .addParam("enable", String.valueOf(enable))//
                .addParam("micro_index", playMate != null ? playMate.getMicIndex() : seat.getMicIndex())
                .addParam("room_id", params.getRoomId());//
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object object) throws Exception {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.action_success_format, MicAction.fromCode(enable).text));
            }

            @Override
            public void onFail(JSONObject response, int code, String message)
                    throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder,
                callback.useDependContext(true, activity).useLoading(true));
    }

    /**
     * 麦位操作回调
     */
    public interface RoomMicListener {
        /**
         * Extra result values depend on the action: onMic passes index, stream id and ban level;
         * underMic passes index; holdedOnMic passes stream id; kick, black and goSendGift pass
         * none. onFailed gets the action code, the server error code and its message.
         */
        void onSucceeded(int micCode, Object... result);

        void onFailed(int actionCode, int errCode, String errorMessage);
    }
}
