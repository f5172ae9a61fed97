/*
 * Shows action menus for a chosen voice-room seat occupant and carries out the chosen action.
 * showManageMenu offers gift, kick, blacklist and profile, while showBasicMenu offers only gift
 * and profile. Each stores the validated params in manageParams, which every private action reads,
 * so one of them must run before any action. Kick and blacklist first show a confirm dialog, then
 * send a "chat.room.kick.black" request whose outcome is reported by toast and through
 * ActionListener. dismissDialogs closes whichever menu or alert is still open.
 */
package me.gardavo.venus.module.room.helper;

import manage.ManageAction;

import me.gardavo.venus.base.http_v2.ApiRequest;

import ReportType.GiftConfig;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NameFormatUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.module.room.RoomResources;

//房间成员UI交互逻辑辅助类
public class RoomMemberActionHelper {

    /**
     * Host activity that supplies string resources, the dialog context and the fragment manager
     * for the gift dialog.
     */
    private BaseActivity activity;

    /**
     * Optional: while null, kick and blacklist results only produce toasts.
     */
    private ActionListener listener;
    /**
     * Holds only the most recently created dialog of each kind; each show method overwrites the
     * reference, and the click callbacks dismiss through these fields.
     */
    private WeAlertDialog alertDialog;
    private WeBottomDialog bottomDialog;

    /**
     * Set only by the two menu methods, after their guard passes, and read by every action method.
     */
    RoomVoiceManageParams manageParams;


    public RoomMemberActionHelper(BaseActivity activity) {
        this.activity = activity;
    }
    //显示礼物界面
    private void showGiftDialog() {
        GiftDialogFragment dialogFragment = new GiftDialogFragment();
        Bundle args = new Bundle();
        args.putString("group_id", manageParams.getRoomId());
        // Concatenating with "" turns the numeric uid into the string the argument expects.
        args.putString("friendUid",manageParams.getNewVoiceRoomMember().getUid()+"");
        args.putString("portraitUrl",manageParams.getNewVoiceRoomMember().getAvatarUrl()+"");
        // Marks the gift dialog as opened from a room rather than another context.
        args.putInt("group_sendgift", GiftConfig.roomOne.value);
        dialogFragment.setArguments(args);
        dialogFragment.show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
    //显示踢出或黑名单对话框
    private void showActionConfirmDialog(int action) {
        VoiceRoomSeat voiceRoomSeat = manageParams.getNewVoiceRoomMember();
        // Stays empty if action is neither kick nor black; the only callers pass exactly those two
        // codes.
        String content = "";
        if (action == ManageAction.kick.value) {
            content = activity.getString(RoomResources.StringRes2.room_kick_confirm, NameFormatUtil.formatName(voiceRoomSeat.getName()));
        } else if (action == ManageAction.black.value) {
            content = activity.getString(RoomResources.StringRes2.room_black_confirm, NameFormatUtil.formatName(voiceRoomSeat.getName()));
        }
        alertDialog = new WeAlertDialog(activity, false);
        alertDialog.setContent(content);
        alertDialog.setLeftButton(activity.getString(RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setRightButton(activity.getString(RoomResources.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                // Closes the confirmation before the request starts, so it is not left open while
                // the request runs.
                alertDialog.dismiss();
                sendKickRequest(action);
            }
        });
        alertDialog.show();
    }
    //踢出或黑名单请求
    private void sendKickRequest(final int action) {
        // Captured once as a final string, so both callbacks report the uid that was acted on,
        // even if a later menu call replaces manageParams.
        final String uid = String.valueOf(manageParams.getNewVoiceRoomMember().getUid());
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.kick.black").setEndpoint(AppConfig.ApiEndpoints.ROOM_API);
        // op carries the numeric ManageAction code as text, so the one endpoint serves both kick
        // and blacklist.
        builder.addParam("op", String.valueOf(action)).addParam("room_id", manageParams.getRoomId()).addParam("uid", uid);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object util) throws Exception {
                if (bottomDialog != null)
                    bottomDialog.dismiss();
                // Builds the message from the action's label, so one success string covers both
                // kick and blacklist.
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.room_manage_success, ManageAction.fromCode(action).label));
                if (listener != null)
                    listener.onKickSucceeded(action, uid);
            }

            @Override
            public void onFail(JSONObject response, int errcode, String errmsg) throws Exception {
                // The server's errmsg is shown unchanged before the listener gets the error code.
                AppCommonUtils.showToast(errmsg);
                if (listener != null) {
                    listener.onKickFailed(action, errcode, errmsg, uid);
                }
            }
        }.useDependContext(true,activity).useLoading(true));
    }
    //打开用户资料界面
    private void openUserProfile() {
        // Routes to the profile screen with the member's uid as an int, plus nickname and room id
        // as strings.
        TheRouter.build("/user/info")
                .withInt("uid", manageParams.getNewVoiceRoomMember().getUid())
                .withString("nickname", manageParams.getNewVoiceRoomMember().getName())
                .withString("groupId", manageParams.getRoomId()).navigation();
    }

    /**
     * Can be called at any time: each dialog is dismissed only if it was created and is still
     * showing.
     */
    public void dismissDialogs() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    //显示带踢出和拉黑选项的管理菜单
    public void showManageMenu(RoomVoiceManageParams params) {
        // Returns without showing anything or replacing manageParams when params is null, has no
        // member, or the member reports isEmpty.
        if (params == null || params.getNewVoiceRoomMember() == null || params.getNewVoiceRoomMember().isEmpty()) {
            return;
        }
        this.manageParams = params;
        // The label array and the listener array are parallel: index 0 gift, 1 kick, 2 blacklist,
        // 3 profile; reordering one without the other binds labels to the wrong actions.
        bottomDialog = new WeBottomDialog(activity, new String[] {activity.getString(RoomResources.StringRes2.send_gift), activity.getString(RoomResources.StringRes2.kick_out), activity.getString(RoomResources.StringRes2.add_to_blacklist), activity.getString(RoomResources.StringRes2.view_profile)}, new View.OnClickListener[] {
                //赠礼物
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        showGiftDialog();
                    }
                },//踢出房间
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        showActionConfirmDialog(ManageAction.kick.value);
                    }
                },//拉入黑名单
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        showActionConfirmDialog(ManageAction.black.value);
                    }
                },//查看资料
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        openUserProfile();
                    }
                }}, RoomResources.ColorRes.menu_text).setBottom(activity.getString(RoomResources.StringRes2.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }
    //显示只有送礼和查看资料的菜单
    public void showBasicMenu(RoomVoiceManageParams params) {
        if (params == null || params.getNewVoiceRoomMember() == null || params.getNewVoiceRoomMember().isEmpty()) {
            return;
        }
        manageParams = params;//更换用户信息并显示菜单
        // Same parallel-array layout as the manage menu, cut to two entries: index 0 gift, 1
        // profile.
        bottomDialog = new WeBottomDialog(activity, new String[] {activity.getString(RoomResources.StringRes2.send_gift), activity.getString(RoomResources.StringRes2.view_profile)}, new View.OnClickListener[] {//赠礼物
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        showGiftDialog();
                    }
                },//查看资料
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        openUserProfile();
                    }
                }}, RoomResources.ColorRes.menu_text).setBottom(activity.getString(RoomResources.StringRes2.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    //踢出或黑名单请求监听
    public static interface ActionListener {
        void onKickSucceeded(int action, String uid);//成功
        void onKickFailed(int action, int errcode, String errmsg, String uid);//失败
    }

}
