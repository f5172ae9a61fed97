/*
 * Builds the seat-management menus of a voice room and runs the action chosen from them. The
 * public entry points onEmptySeatClick, onMasterEmptySeatClick, onSeatMemberClick and showUserMenu
 * pick between a PopupWindow anchored to the tapped view, used when the room info says fullscreen,
 * and a WeBottomBlackDialog otherwise. Each entry is built as an Object array whose label and
 * listener are read by index. Each listener closes the open menus and then hands the work to
 * RoomVoiceManageMemberHelper, an alert, a LiveDataBus channel or an event bus. The target seat is
 * read from the shared manageParams, so setManageParams must run before a menu opens, and the
 * popupWindow and bottomDialog fields keep the latest menu of each kind so dismissPopups can close
 * it.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.PointClickEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.RoomDatingUpMicroEvent;
import me.gardavo.venus.base.model.chat.event.RoomInviteUpMicroEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.widget.RoomMicroNameSetDialog;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatDatingMWGodUIHelper;

import constants.ActivityExtras;
import manage.BossAction;
import manage.ManageAction;
import manage.MicAction;
import manage.MicMemberProfile;

/**
 * 房间麦位管理菜单：底部弹窗（竖屏）与 PopupWindow（横屏）
 */
public class RoomSupportStatus {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used for strings, colors and view inflation; onEmptySeatNameClick opens its dialog only when
     * this is a BaseActivity.
     */
    private Context context;
    /**
     * Source of the target seat and room info. Handlers read it again at click time, so replacing
     * it between opening a menu and tapping an entry changes the target.
     */
    private RoomVoiceManageParams manageParams;
    /**
     * Last alert built by showAlert; its button listeners read this field when tapped.
     */
    private WeAlertDialog alertDialog;
    /**
     * Latest bottom menu; the cancel handlers, dismissPopups and onDatingUpMicClick close it
     * through this field.
     */
    private WeBottomBlackDialog bottomDialog;
    /**
     * Latest fullscreen popup; opening a new one first dismisses this one if it is still showing.
     */
    private PopupWindow popupWindow;
    /**
     * Carries out the chosen actions: down mic, mic and speak toggles, member list, member info,
     * kick or blacklist dialog, and the boss seat.
     */
    private RoomVoiceManageMemberHelper memberHelper;


    /**
     * 构造函数
     */
    public RoomSupportStatus(Context context, RoomVoiceManageMemberHelper memberHelper) {
        this.context = context;
        this.memberHelper = memberHelper;
    }

    /**
     * 设置管理参数
     */
    public void setManageParams(RoomVoiceManageParams params) {
        // Must run before any menu opens, because the menus and their handlers read the target
        // seat and room info from these params.
        this.manageParams = params;
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 底部弹窗--下麦菜单项、人员信息菜单项
     */
    private void showMasterEmptySeatDialog() {

        // Opened by onSeatMemberClick outside fullscreen with two entries, down mic and member
        // info; nothing opens when no seat is set.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }

        Object[] upMicMenuItem = buildUpMicItem();
        Object[] micMenuItem = buildMicSwitchItem();
        // Index 1 of each item array is the label and index 3 the listener. Both arrays keep the
        // same order so the dialog pairs the nth label with the nth click.
        String[] values = {(String) upMicMenuItem[1], (String) micMenuItem[1]};
        View.OnClickListener[] clicks = {(View.OnClickListener) upMicMenuItem[3], (View.OnClickListener) micMenuItem[3]};
        bottomDialog = new WeBottomBlackDialog(context, values, clicks);
        // The cancel button only dismisses the dialog; no seat action runs.
        bottomDialog.setBottom(context.getString(RoomResources.StringRes2.stringCancel), v -> onMasterCancelClick(v));
        bottomDialog.show();
    }

    /**
     * 构建下麦菜单项
     */
    private Object[] buildUpMicItem() {

        // Four-element item layout shared with createItemView: drawable id, label, text color,
        // click listener.
        int value = RoomResources.DrawableRes.iconUpMic;
        String label = context.getString(RoomResources.StringRes2.stringUpMic);
        int color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText);
        View.OnClickListener click = view -> onUpMicClick(view);
        return new Object[]{value, label, color, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 底部弹窗菜单（包含相亲上麦项）
     */
    private void showFullSeatMenu() {
        // Portrait path of onEmptySeatClick; dating=true adds the dating up-mic entry to the menu.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        showSeatMenu(seat, true);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 点击空麦位
     * 全屏时显示 PopupWindow，否则显示底部弹窗（均包含相亲上麦项）
     */
    public void onEmptySeatClick(View view) {

        // Fullscreen needs both the flag and a non-null view, since the popup is anchored to that
        // view; a null view falls back to the bottom dialog even in fullscreen.
        boolean isMark = view != null
                && manageParams != null
                && manageParams.getRoomInfo() != null
                && manageParams.getRoomInfo().isFullscreen;
        if (isMark) {
            //横屏--PopupWindow
            onFullscreenSeatClick(view);
        } else {
            //竖屏--底部弹窗
            showFullSeatMenu();
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 全屏时的 PopupWindow（不含相亲上麦项）
     */
    private void onMasterEmptySeatFullscreenClick(View view) {
        // Fullscreen path of onMasterEmptySeatClick; dating=false leaves the dating up-mic entry
        // out of the popup.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        showEmptySeatPopup(view, false);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 抱他上麦
     */
    private void onHoldUpClick(View view) {
        // Menus close first so they do not stay open over the member list or the toast.
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        //神秘人不能抱人
        RoomInfo roomInfo = memberHelper.getRoomInfo();
        // This check reads room info from memberHelper, not from manageParams; when that info
        // reports isMysteryMan, the action stops with a toast.
        if (roomInfo != null && roomInfo.isMysteryMan()) {
            AppCommonUtils.showToast("神秘人不能进行抱人操作");
            return;
        }

        // The default request is holdUpMirco. It becomes inviteUpMirco for room type 7 with a
        // datingType accepted by isDatingMicRoom (0, 1, 4, 5 or 6). For example, type 7 with
        // datingType 2 stays holdUpMirco. The chosen code goes to openMemberList.
        int code = ActivityExtras.holdUpMirco.code;
        if (manageParams.getRoomType() == 7
                && isDatingMicRoom()) {
            code = ActivityExtras.inviteUpMirco.code;
        }
        //抱人或邀请上麦
        memberHelper.openMemberList(code);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 下麦
     */
    private void onUpMicClick(View view) {

        // Down mic passes three guards in order. A guard that stops it shows an alert whose
        // confirm button still calls downMic, so the guards ask for confirmation rather than
        // blocking.
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }

        // Room info here comes from the application-wide room module, while the room type comes
        // from manageParams. With no room info, every guard is skipped and downMic runs at once.
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomModule.getRoomInfo();
        boolean isDatingRoom = manageParams.getRoomType() == 7;
        if (isDatingRoom && roomInfo != null) {
            // Unlike isDatingMicRoom, this list leaves out datingType 6, so a type-7 room with
            // datingType 6 goes on to the later checks.
            isDatingRoom = roomInfo.datingType == 0
                    || roomInfo.datingType == 1
                    || roomInfo.datingType == 4
                    || roomInfo.datingType == 5;
            if (isDatingRoom && isDatingMicDisabled()) {
                String stringNoPermission = context.getString(RoomResources.StringRes2.stringNoPermission);
                showAlert(stringNoPermission);
                return;
            }
        }

        // Room type 19 with isKTVSinging() stops only when the target seat's uid is the song
        // person; other seats in that room go on to the next check.
        boolean isKtvRoom = roomInfo != null && roomInfo.getRoomType() == 19;
        boolean isKtvSinging = isKtvRoom && roomInfo.isKTVSinging();
        //当前正在唱歌的人
        if (isKtvSinging
                && manageParams.getNewVoiceRoomMember() != null
                && roomInfo.isKTVSongPerson(manageParams.getNewVoiceRoomMember().getUid())) {
            String stringKtvSingingHint = context.getString(RoomResources.StringRes2.stringKtvSingingHint);
            showAlert(stringKtvSingingHint);
            return;
        }
        // Room type 20 stops while roomKTVGrabInfo reports isJoinGaming(); a null grab info counts
        // as not gaming.
        boolean isKtvGrab = roomInfo != null && roomInfo.getRoomType() == 20;
        boolean isKtvGame = isKtvGrab && roomInfo.roomKTVGrabInfo != null && roomInfo.roomKTVGrabInfo.isJoinGaming();

        if (isKtvGame) {
            //抢唱游戏中
            String stringKtvGrabHint = context.getString(RoomResources.StringRes2.stringKtvGrabHint);
            showAlert(stringKtvGrabHint);
        } else {
            memberHelper.downMic();
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 禁麦--解除禁麦
     */
    private void onMicMuteClick(View view) {
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        //没禁麦就禁麦，禁麦了就解禁麦
        int seatState = targetSeat.getMicPosState();
        // State 0 sends banMicro and any other value sends relieveMicro, matching the label chosen
        // in buildMicMuteItem.
        MicAction seatAction = (seatState == 0) ? MicAction.banMicro : MicAction.relieveMicro;
        memberHelper.switchMic(seatAction.code);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 禁言--解除禁言
     */
    private void onSpeakBanClick(View view) {
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        //没禁言就禁言，禁言了就解禁
        boolean isSpeak = targetSeat.getSpeakPosState() == -1;
        // Speak state -1 sends relieveMicroSpeak and any other value sends banMicroSpeak, matching
        // the label chosen in buildSpeakItem.
        MicMemberProfile seatAction = isSpeak ? MicMemberProfile.relieveMicroSpeak : MicMemberProfile.banMicroSpeak;
        memberHelper.switchTalk(seatAction.code);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 麦位称呼--抱人--禁言--相亲上麦--禁麦--老板位 底部弹窗
     */
    private void showSeatMenu(VoiceRoomSeat seat, boolean dating) {

        // The local names differ from the contents: speakBanPermItem is the hold-up entry,
        // micMenuItem the speak entry and micSpeakMenuItem the mic-mute entry.
        Object[] speakBanPermItem = buildHoldUpItem();
        Object[] micMenuItem = buildSpeakItem();
        Object[] micSpeakMenuItem = buildMicMuteItem();
        Object[] bossItem = buildBossItem();
        Object[] micNameItem = buildMicNameItem();

        //收集-文字
        List<String> tv = new ArrayList<>();
        // Labels and listeners go into two parallel lists that must grow together. The final order
        // is mic name, hold up, speak, dating up, mic mute, boss. For example, a lover room with
        // dating=false, no name editing and a seat that is neither master nor lover host gives
        // hold up, speak, mic mute, boss.
        List<View.OnClickListener> cl = new ArrayList<>();
        //可编辑麦位称呼的房间，非房主麦
        if (manageParams.getRoomInfo().isEditMicroNameRoom() && !seat.isMasterMic()) {
            // micNameItem and bossItem are two-element arrays, so their label sits at index 0 and
            // their listener at index 1, unlike the four-element items.
            tv.add((String) micNameItem[0]);
            cl.add((View.OnClickListener) micNameItem[1]);
        }
        tv.add((String) speakBanPermItem[1]);
        cl.add((View.OnClickListener) speakBanPermItem[3]);
        // buildSpeakItem and buildMicMuteItem return null when there is no target seat, so their
        // entries are simply left out.
        if (micMenuItem != null) {
            tv.add((String) micMenuItem[1]);
            cl.add((View.OnClickListener) micMenuItem[3]);
        }
        if (dating) {
            Object[] datingUpMenuItem = buildDatingUpItem();
            tv.add((String) datingUpMenuItem[1]);
            cl.add((View.OnClickListener) datingUpMenuItem[3]);
        }
        if (micSpeakMenuItem != null) {
            tv.add((String) micSpeakMenuItem[1]);
            cl.add((View.OnClickListener) micSpeakMenuItem[3]);
        }
        //情侣房，非房主麦且非情侣主持麦
        boolean isLoverMic = manageParams.getRoomInfo().isLoverRoom() && !seat.isMasterMic() && !seat.isLoverHostMic();
        if (isLoverMic) {
            tv.add((String) bossItem[0]);
            cl.add((View.OnClickListener) bossItem[1]);
        }
        //收集--数据
        String[] values = tv.toArray(new String[0]);
        View.OnClickListener[] clicks = cl.toArray(new View.OnClickListener[0]);
        //弹起对话框
        bottomDialog = new WeBottomBlackDialog(context, values, clicks);
        // onCancelClick only dismisses the dialog.
        bottomDialog.setBottom(context.getString(RoomResources.StringRes2.stringCancel), v -> onCancelClick(v));
        bottomDialog.show();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 人员信息
     */
    private void onMicSpeakToggleClick(View view) {
        // Opens member info for the current target seat; stops if none is set.
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        memberHelper.openMemberInfo();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 点击用户头像--底部弹窗
     * 自己则打开个人主页，否则显示：个人资料、人员信息、抱他上麦/下麦、踢出房间、拉黑
     */
    public void showUserMenu(int uid) {

        // The uid only decides which entries appear. The handlers behind them act on the seat in
        // manageParams, so the caller must set matching params first.
        RoomInfo roomInfo = manageParams.getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        // When uid equals roomInfo.uid, that user's person page opens instead of a menu.
        if (roomInfo.uid == uid) {
            BaseActivity.startPersonPage(context, uid, "");
            return;
        }
        //个人资料
        Object[] profileMenuItem = buildLockSeatItem();
        //人员信息
        Object[] micSwitchItem = buildMicSwitchItem();
        //抱他上麦/下麦
        Object[] masterInviteItem;
        // A user with no seat gets the hold-up invite entry, except in room type 6, where no third
        // entry appears. A seated user gets the down-mic entry instead.
        if (roomInfo.getSeat(uid) == null) {

            if (roomInfo.getRoomType() != 6) {
                //抱他上麦
                masterInviteItem = buildMasterInviteItem();
            } else {
                masterInviteItem = null;
            }

        } else {
            //下麦
            masterInviteItem = buildUpMicItem();
        }
        //踢出房间
        Object[] kickMenuItem = buildKickMenuItem();
        //拉入黑名单
        Object[] blackMenuItem = buildBlackItem();

        //底部弹窗
        if (masterInviteItem == null) {
            // Four entries, without the mic entry: profile, member info, kick, blacklist.
            bottomDialog = new WeBottomBlackDialog(
                    context,
                    new String[]{(String) profileMenuItem[1], (String) micSwitchItem[1], (String) kickMenuItem[1], (String) blackMenuItem[1]},
                    new View.OnClickListener[]{(View.OnClickListener) profileMenuItem[3], (View.OnClickListener) micSwitchItem[3],
                            (View.OnClickListener) kickMenuItem[3], (View.OnClickListener) blackMenuItem[3]}
            );

        } else {

            // Five entries, with the hold-up or down-mic entry in the middle position.
            bottomDialog = new WeBottomBlackDialog(
                    context,
                    new String[]{(String) profileMenuItem[1], (String) micSwitchItem[1], (String) masterInviteItem[1], (String) kickMenuItem[1], (String) blackMenuItem[1]},
                    new View.OnClickListener[]{(View.OnClickListener) profileMenuItem[3], (View.OnClickListener) micSwitchItem[3],
                            (View.OnClickListener) masterInviteItem[3], (View.OnClickListener) kickMenuItem[3], (View.OnClickListener) blackMenuItem[3]}
            );
        }
        bottomDialog.setBottom(context.getString(RoomResources.StringRes2.stringCancel), v -> onMemberCancelClick(v));
        bottomDialog.show();
    }

    /**
     * 同 {@link #showUserMenu(int)}
     */
    public void showUserMenuFor(int uid) {
        // Forwards unchanged to showUserMenu.
        showUserMenu(uid);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 全屏时的 PopupWindow--下麦、人员信息
     */
    private void showMasterEmptySeatPopup(View view) {

        // Fullscreen path of onSeatMemberClick: down mic and member info, separated by a divider.
        View conentView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.layoutPopupMenu, null);
        // Only one popup is kept: a still-showing previous popup is dismissed before the field is
        // replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout popupContainer = (LinearLayout) conentView.findViewById(RoomResources.ViewIds.popupContainer);
        popupContainer.addView(createItemView(buildUpMicItem()));
        popupContainer.addView(buildDividerView());
        popupContainer.addView(createItemView(buildMicSwitchItem()));

        // Outside-touchable, a background drawable and focus are set together so the popup can be
        // closed by touching outside it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        showPopupAt(view, conentView);
    }

    /**
     * 取消
     */
    private void onMasterCancelClick(View view) {
        // Dismisses the dialog only.
        bottomDialog.dismiss();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 底部弹窗菜单（不含相亲上麦项）
     */
    private void showMasterEmptySeatMenu() {
        // Portrait path of onMasterEmptySeatClick; dating=false leaves out the dating up-mic
        // entry.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        showSeatMenu(seat, false);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        bottomDialog.dismiss();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 抱他上麦 / 相亲房邀请上麦
     */
    private void onInviteUpMicClick(View view) {
        // Reached from the user menu for a user with no seat. In room type 7 with room info,
        // datingType 2 plus isMaster or isAdmin calls upMicNoIndex, and other cases send an invite
        // event. Every other room type calls upMicNoIndex.
        dismissPopups();
        VoiceRoomSeat seat = manageParams.getNewVoiceRoomMember();
        RoomInfo roomInfo = manageParams.getRoomInfo();
        boolean isDatingRoom = manageParams.getRoomType() == 7 && roomInfo != null;
        if (isDatingRoom) {
            if (isDatingMatchRoom() && (roomInfo.isMaster() || roomInfo.isAdmin())) {

                memberHelper.upMicNoIndex();
            } else {

                //相亲房--邀请上麦
                RoomInviteUpMicroEvent event = new RoomInviteUpMicroEvent(seat == null ? 0 : seat.getUid());
                // LiveData setValue delivers at once to active observers and must run on the main
                // thread. A missing seat sends uid 0.
                LiveDataBus.getInstance().with("roomDatingInviteUpMic").setValue(event);
            }

        } else {
            memberHelper.upMicNoIndex();
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 点击空麦位
     * 全屏时显示 PopupWindow，否则显示底部弹窗（均不含相亲上麦项）
     */
    public void onMasterEmptySeatClick(View view) {

        // Same dispatch as onEmptySeatClick, but both paths leave out the dating up-mic entry; the
        // debug line is written only in the portrait case.
        boolean isMark = view != null
                && manageParams != null
                && manageParams.getRoomInfo() != null
                && manageParams.getRoomInfo().isFullscreen;
        if (isMark) {
            //横屏--PopupWindow
            onMasterEmptySeatFullscreenClick(view);
        } else {
            //竖屏--底部弹窗
            LogUtil.debug("dev showMasterToEmptySeatBottomDialog()");
            showMasterEmptySeatMenu();
        }
    }

    /**
     * 点击麦位
     * 全屏时显示 PopupWindow，否则显示底部弹窗（下麦、人员信息）
     */
    public void onSeatMemberClick(View view) {

        // Fullscreen shows the down-mic and member-info popup; otherwise the same two entries
        // appear in a bottom dialog.
        boolean isMark = view != null
                && manageParams != null
                && manageParams.getRoomInfo() != null
                && manageParams.getRoomInfo().isFullscreen;
        if (isMark) {
            showMasterEmptySeatPopup(view);
        } else {
            showMasterEmptySeatDialog();
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 全屏时的 PopupWindow（包含相亲上麦项）
     */
    private void onFullscreenSeatClick(View view) {

        // Fullscreen path of onEmptySeatClick; dating=true adds the dating up-mic entry to the
        // popup.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        showEmptySeatPopup(view, true);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 踢出房间
     */
    private void onKickClick(View view) {
        dismissPopups();
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        // Passes ManageAction.kick.code to showKickOrBlackDialog; the blacklist entry makes the
        // same call with ManageAction.black.
        memberHelper.showKickOrBlackDialog(ManageAction.kick.code);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 抱人--禁言--相亲上麦--禁麦 PopupWindow
     */
    private void showEmptySeatPopup(View view, boolean dating) {
        LogUtil.debug("dev showControlToEmptySeatPopWin()");
        // This seat check also ensures that buildSpeakItem and buildMicMuteItem return non-null
        // arrays below, which createItemView needs.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        View conentView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.layoutPopupMenu, null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout popupContainer = (LinearLayout) conentView.findViewById(RoomResources.ViewIds.popupContainer);
        // Order is hold up, speak, optional dating up, then mic mute, with a divider between
        // neighbours. For example, dating=false gives three items and two dividers.
        popupContainer.addView(createItemView(buildHoldUpItem()));
        popupContainer.addView(buildDividerView());
        popupContainer.addView(createItemView(buildSpeakItem()));
        popupContainer.addView(buildDividerView());
        if (dating) {
            popupContainer.addView(createItemView(buildDatingUpItem()));
            popupContainer.addView(buildDividerView());
        }
        popupContainer.addView(createItemView(buildMicMuteItem()));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        showPopupAt(view, conentView);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 取消
     */
    private void onMemberCancelClick(View view) {
        // Dismisses the dialog only.
        bottomDialog.dismiss();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 个人资料
     */
    private Object[] buildLockSeatItem() {
        // Icon and color are 0; the bottom dialog receives only the label and listener at indices
        // 1 and 3.
        int value = 0;
        String label = context.getString(RoomResources.StringRes2.stringProfile);
        int color = 0;
        View.OnClickListener click = view -> onLockSeatClick(view);
        return new Object[]{value, label, color, click};
    }

    /**
     * 个人资料
     */
    private void onLockSeatClick(View view) {
        // This opens member info, the same call as the member-info entry.
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        memberHelper.openMemberInfo();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 相亲上麦
     */
    private void onDatingUpMicClick(View view) {
        dismissPopups();
        VoiceRoomSeat targetSeat = manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return;
        }
        RoomInfo roomInfo = manageParams.getRoomInfo();
        // The first branch needs roomInfo type 7, datingType 2, isSuperAdmin and a host-mic
        // target. The second needs a params room type other than 7, plus a roomInfo type other
        // than 30 or an admin. Anything else sends an event. For example, params type 7 with
        // datingType 0 sends the event, and so does params type 3 with roomInfo type 30 and no
        // admin.
        boolean isTrueTypePk = roomInfo.getRoomType() == 7
                && roomInfo.datingType == 2
                && roomInfo.isSuperAdmin()
                && targetSeat.isHostMic();

        if (isTrueTypePk) {
            memberHelper.upMicWithBindCheck();
        } else if (manageParams.getRoomType() != 7
                && (roomInfo.getRoomType() != 30 || roomInfo.isAdmin())) {
            memberHelper.upMicWithBindCheck();
        } else {
            // The bottom dialog is closed before the event is handed on.
            if (bottomDialog != null) {
                bottomDialog.dismiss();
            }
            //交由相亲房界面处理
            RoomDatingUpMicroEvent event = new RoomDatingUpMicroEvent(targetSeat);
            // The event goes to both buses: postValue queues it for the main thread and can be
            // called from any thread, and the default greenrobot EventBus delivers it to its own
            // subscribers.
            LiveDataBus.getInstance().with("roomDatingUpMic").postValue(event);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * datingType 为 0、1、4、5、6 时返回 true
     */
    private boolean isDatingMicRoom() {

        // No room info gives false; for example, datingType 6 gives true here but is not accepted
        // by the list in onUpMicClick.
        RoomInfo roomInfo = manageParams.getRoomInfo();
        if (roomInfo == null) {
            return false;
        }
        return roomInfo.datingType == 0
                || roomInfo.datingType == 1
                || roomInfo.datingType == 4
                || roomInfo.datingType == 5
                || roomInfo.datingType == 6;
    }

    /**
     * datingType 为 2 时返回 true
     */
    private boolean isDatingMatchRoom() {
        // True only for datingType 2; null room info gives false.
        RoomInfo roomInfo = manageParams.getRoomInfo();
        return roomInfo != null && roomInfo.datingType == 2;
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 当前麦位是否不能直接下麦（需要弹窗确认）
     */
    private boolean isDatingMicDisabled() {
        // The static datingMwGodDisabled flag short-circuits to false before the seat is read.
        if (RoomCenterSeatDatingMWGodUIHelper.datingMwGodDisabled) {
            return false;
        }
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        // && binds tighter than ||, so the result is true when datingMwGodEnabled holds and the
        // mic index is "7", or when the index is not "host" and lightState is 1. For example,
        // index "3" with light 1 gives true, and index "host" gives false.
        return RoomCenterSeatDatingMWGodUIHelper.datingMwGodEnabled && TextUtils.equals(targetSeat.getMicIndex(), "7")
                || !TextUtils.equals(targetSeat.getMicIndex(), "host") && targetSeat.getLightState() == 1;
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 禁言
     */
    private Object[] buildSpeakItem() {
        // Returns null with no seat; otherwise icon, label and color follow the seat's speak
        // state.
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return null;
        }
        String value;
        int icon;
        int color;
        //没禁言就禁言，禁言了就解禁
        if (targetSeat.getSpeakPosState() == -1) {
            // Speak state -1 shows the relieve label in the normal text color; any other value
            // shows the ban label in the accent color.
            value = MicMemberProfile.relieveMicroSpeak.value;
            icon = RoomResources.DrawableRes.iconSpeakRelieve;
            color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText);
        } else {
            value = MicMemberProfile.banMicroSpeak.value;
            icon = RoomResources.DrawableRes.iconSpeakBan;
            color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuAccent);
        }
        View.OnClickListener click = view -> onSpeakBanClick(view);
        return new Object[]{icon, value, color, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 抱他上麦
     */
    private Object[] buildHoldUpItem() {
        // Same label as buildMasterInviteItem, but the click runs onHoldUpClick, which opens the
        // member list, instead of onInviteUpMicClick.
        View.OnClickListener micSwitchClick = view -> onHoldUpClick(view);

        return new Object[]{RoomResources.DrawableRes.iconMicAction,
                context.getString(RoomResources.StringRes2.stringHoldUp),
                ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText),
                micSwitchClick};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 相亲上麦
     */
    private Object[] buildDatingUpItem() {
        // Built only when showSeatMenu or showEmptySeatPopup is given dating=true.
        View.OnClickListener click = view -> onDatingUpMicClick(view);
        return new Object[]{RoomResources.DrawableRes.iconDatingUp,
                context.getString(RoomResources.StringRes2.stringDatingUp),
                ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText),
                click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 修改麦位称呼
     */
    private Object[] buildMicNameItem() {
        // Only two elements, label and listener, which showSeatMenu reads at indices 0 and 1;
        // createItemView cannot take this array.
        String value = "修改麦位称呼";
        View.OnClickListener click = view -> onEmptySeatNameClick(view);
        return new Object[]{value, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 修改麦位称呼
     */
    private void onEmptySeatNameClick(View view) {
        // Without a BaseActivity context nothing opens, since the dialog needs its fragment
        // manager; the click is also reported as a PointClickEvent.
        dismissPopups();
        if (context instanceof BaseActivity) {
            EventBus.post(new PointClickEvent("点击空麦"));
            new RoomMicroNameSetDialog()
                    .show(((BaseActivity) context).getSupportFragmentManager(), RoomMicroNameSetDialog.class.getSimpleName());
        }
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 人员信息
     */
    private Object[] buildMicSwitchItem() {
        // Member-info entry, shared by the user menu, the seat bottom dialog and the fullscreen
        // popup.
        View.OnClickListener micSwitchClick = view -> onMicSpeakToggleClick(view);

        return new Object[]{RoomResources.DrawableRes.iconMicAction,
                context.getString(RoomResources.StringRes2.stringMicSwitch),
                ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText),
                micSwitchClick};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 拉入黑名单
     */
    private void onBlackClick(View view) {
        // Stops when no seat is set; otherwise asks showKickOrBlackDialog for the blacklist
        // action.
        dismissPopups();
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat == null) {
            return;
        }
        memberHelper.showKickOrBlackDialog(ManageAction.black.code);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 抱他上麦 / 邀请上麦
     */
    private Object[] buildMasterInviteItem() {

        // Used only in showUserMenu, for a user with no seat.
        int value = RoomResources.DrawableRes.iconMicAction;
        String label = context.getString(RoomResources.StringRes2.stringHoldUp);
        int color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText);
        View.OnClickListener micSwitchClick = view -> onInviteUpMicClick(view);

        return new Object[]{value, label, color, micSwitchClick};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 禁麦
     */
    private Object[] buildMicMuteItem() {
        // Returns null with no seat. Mic state 0 shows the ban label in the normal color; any
        // other value shows the relieve label in the accent color.
        VoiceRoomSeat targetSeat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (targetSeat == null) {
            return null;
        }

        String value;
        int icon;
        int color;
        //没禁麦就禁麦，禁麦了就解禁麦
        if (targetSeat.getMicPosState() == 0) {
            value = MicAction.banMicro.value;
            icon = RoomResources.DrawableRes.iconMicMute;
            color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuText);
        } else {
            value = MicAction.relieveMicro.value;
            icon = RoomResources.DrawableRes.iconMicRelieve;
            color = ContextCompat.getColor(context, RoomResources.ColorRes.colorMenuAccent);
        }
        //禁麦解除禁麦
        View.OnClickListener click = v -> onMicMuteClick(v);

        // Same four-element layout as the other items, so createItemView can render it.
        return new Object[]{icon, value, color, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 拉入黑名单
     */
    private Object[] buildBlackItem() {
        // Icon and color are 0; only the label and listener reach the bottom dialog.
        int value = 0;
        String label = context.getString(RoomResources.StringRes2.stringBlack);
        int color = 0;
        View.OnClickListener click = view -> onBlackClick(view);
        return new Object[]{value, label, color, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 设置/取消老板位
     */
    private Object[] buildBossItem() {
        String value;
        // The label is cancelBoss when the seat isLoverBossMic; otherwise, including when no seat
        // is set, it is setBoss.
        VoiceRoomSeat seat = manageParams == null ? null : manageParams.getNewVoiceRoomMember();
        if (seat != null && seat.isLoverBossMic()) {
            value = BossAction.cancelBoss.value;
        } else {
            value = BossAction.setBoss.value;
        }
        // The listener captures this seat object, and the click derives its action from it rather
        // than re-reading manageParams.
        View.OnClickListener click = v -> onBossClick(seat, v);
        return new Object[]{value, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 踢出房间
     */
    private Object[] buildKickMenuItem() {
        // Icon and color are 0; only the label and listener reach the bottom dialog.
        int value = 0;
        String label = context.getString(RoomResources.StringRes2.stringKick);
        int color = 0;
        View.OnClickListener click = view -> onKickClick(view);
        return new Object[]{value, label, color, click};
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 设置/取消老板位
     */
    private void onBossClick(VoiceRoomSeat seat, View view) {
        // isLoverBossMic is read again at click time, so the action code follows the seat's state
        // when tapped.
        dismissPopups();
        if (seat == null) {
            return;
        }
        int action = (seat.isLoverBossMic() ? BossAction.cancelBoss : BossAction.setBoss).code;
        memberHelper.setBossMic(action);
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 分割线
     */
    private View buildDividerView() {
        // Full-width divider, 1 pixel tall.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundResource(RoomResources.ColorRes.dividerColor);
        return view;
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 创建文字菜单栏
     *
     * @param data 图标-文字-颜色-监听
     */
    private View createItemView(Object[] data) {
        // Expects four elements: an int drawable id (0 means no icon), a String label, an int
        // color and a listener; two-element arrays fail at index 2.
        int icon = (int) data[0];
        String text = (String) data[1];
        int color = (int) data[2];
        View.OnClickListener click = (View.OnClickListener) data[3];

        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(color);
        // TextView.setTextSize(float) takes sp units.
        textView.setTextSize(14f);
        //左侧图标
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        //图标与文字间距
        textView.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 5f));
        // 10dp of padding above and below the text, and none at the sides.
        int p = DensityUtil.dpToPx(context, 10f);
        textView.setPadding(0, p, 0, p);
        textView.setText(text);
        textView.setOnClickListener(click);

        return textView;
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 在锚点 View 上方显示 PopupWindow
     */
    public void showPopupAt(View view, View con) {

        // Does nothing until a popup has been created.
        if (popupWindow == null) {
            return;
        }
        int[] coords = new int[2];
        view.getLocationOnScreen(coords);
        // measure(0, 0) passes unspecified specs, so the content reports its natural size before
        // it is shown.
        con.measure(0, 0);
        int yOff = con.getMeasuredHeight();
        con.getMeasuredWidth();
        // x is the anchor's left edge; y is the anchor top minus the popup height minus 5dp. For
        // example, anchor top 900, height 300 and 5dp as 15px give y 585, just above the anchor.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, coords[0], coords[1] - yOff - DensityUtil.dpToPx(context, 5f));
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 提示框，确认后下麦
     */
    private void showAlert(String txt) {
        // A new dialog replaces the field on each call.
        alertDialog = new WeAlertDialog(context, false);
        alertDialog.setContent(txt);

        alertDialog.setLeftButton(context.getString(RoomResources.StringRes2.stringCancel),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setRightButton(context.getString(RoomResources.StringRes2.stringConfirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        // Confirm dismisses and then calls downMic; cancel only dismisses.
                        alertDialog.dismiss();
                        memberHelper.downMic();
                    }
                }
        );
        alertDialog.show();
    }

//--------------------------------------------------------------------------------------------------------

    /**
     * 关闭 PopupWindow 和底部弹窗
     */
    public void dismissPopups() {
        // Called at the start of each action handler; it closes whichever menu is showing and
        // ignores ones never created or already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }
}
