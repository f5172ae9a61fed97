/*
 * Builds a bottom menu for managing one room member and a confirmation dialog, then sends the
 * chosen kick, black or mute action to the room API. Callers must call setParams before
 * showManageMenu, and may call setCallback. params supplies the room id, member uid, name and
 * current speak type for every label and request. Mute goes straight to setTextEnabled, while kick
 * and black pass through showConfirmDialog before sendKickOrBlack. The two dialog fields hold the
 * latest dialogs so request callbacks and dismissDialogs can close them.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomManageParams;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NameFormatUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

import manage.ManageAction;
import constants.SilenceAction;
import constants.SpeakType;

/**
 * 房间管理相关弹窗
 */
public class RoomManageDialogHelper {

    /**
     * Optional listener: onSuccess4 receives the ManageAction code after a kick or black succeeds,
     * and fail receives the server error code and message from either request.
     */
    public interface ManageCallback {
        void onSuccess4(int type);
        void fail(int errCode, String errMsg);
    }

    /**
     * Supplies strings and dialog context, and is passed as the context each request depends on.
     */
    private BaseActivity activity;
    /**
     * Replaced by each showManageMenu call; a successful request dismisses whichever menu is
     * current.
     */
    private WeBottomDialog bottomDialog;
    private WeAlertDialog alertDialog;
    /**
     * Null until setParams is called; showManageMenu and every request dereference it, so they
     * throw NullPointerException if called before it.
     */
    private RoomManageParams params;

    private ManageCallback callback;

    public RoomManageDialogHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * enable carries a SilenceAction code rather than a boolean, and the same code is looked up
     * again to label the success toast.
     */
    private void setTextEnabled(int enable) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.text.switch")
                .setEndpoint(AppConfig.ApiEndpoints.ROOM_API);
        builder.addParam("enable", String.valueOf(enable));
        builder.addParam("room_id", params.getRoomId());
        builder.addParam("uid", String.valueOf(params.getMemberUid()));

        HttpClient.getInstance().request(
                builder,
                new ResponseCallback() {
                    // Failure shows the server message and forwards it to the callback if one is
                    // set.
                    @Override
                    public void onFail(JSONObject json, int errCode, String errMsg) throws Exception {
                        AppCommonUtils.showToast(errMsg);

                        if (callback != null) {
                            callback.fail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject json, Object cookie) throws Exception {
                        // Success only closes the menu and shows a toast; unlike sendKickOrBlack,
                        // it does not call callback.onSuccess4.
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                        AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.operation_success,
                                SilenceAction.fromCode(enable).label));
                    }
                }.useDependContext(true, activity)
                        .useLoading(true)
        );
    }

    /**
     * A title is built only for kick and black codes; any other action leaves the dialog content
     * empty.
     */
    private void showConfirmDialog(int action) {
        String title = "";
        if (action == ManageAction.kick.code) {
            title = activity.getString(RoomResources.StringRes2.kick_confirm_tip, NameFormatUtil.formatName(params.getMemberName()));
        } else if (action == ManageAction.black.code) {
            title = activity.getString(RoomResources.StringRes2.black_confirm_tip, NameFormatUtil.formatName(params.getMemberName()));
        }

        alertDialog = new WeAlertDialog(activity,false);
        alertDialog.setContent(title);
        alertDialog.setLeftButton(activity.getString(RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setRightButton(activity.getString(RoomResources.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                // The request is sent only from the confirm button, so cancelling closes the
                // dialog and sends nothing.
                alertDialog.dismiss();
                sendKickOrBlack(action);
            }
        });

        alertDialog.show();
    }

    private void sendKickOrBlack(int optType) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.kick.black")
                .setEndpoint(AppConfig.ApiEndpoints.ROOM_API);
        // op carries the ManageAction code, so one endpoint serves both kick and black.
        builder.addParam("op", String.valueOf(optType));
        builder.addParam("room_id", params.getRoomId());
        builder.addParam("uid", String.valueOf(params.getMemberUid()));

        HttpClient.getInstance().request(
                builder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject json, int errCode, String errMsg) throws Exception {
                        AppCommonUtils.showToast(errMsg);

                        if (callback != null) {
                            callback.fail(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject json, Object cookie) throws Exception {
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                        // fromCode maps the sent code back to its label for the toast, for example
                        // the kick code back to the kick label.
                        AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.operation_success,
                                ManageAction.fromCode(optType).label));

                        if (callback != null) {
                            callback.onSuccess4(optType);
                        }
                    }
                }.useDependContext(true, activity)
                        .useLoading(true)
        );
    }

    public void showManageMenu() {
        String manageStr;
        // The second menu item offers silent when the member can currently speak, and
        // relieveSilent otherwise.
        if (params.getCurrentSpeakType() == SpeakType.speak.code)
            manageStr = ManageAction.silent.label;
        else
            manageStr = ManageAction.relieveSilent.label;

        // Labels and listeners are matched by array index, so reordering one array without the
        // other attaches actions to the wrong items.
        bottomDialog = new WeBottomDialog(
                activity,
                new String[]{
                        ManageAction.kick.label,
                        manageStr,
                        ManageAction.black.label,
                        activity.getString(RoomResources.StringRes2.view_profile)
                },
                new View.OnClickListener[]{
                        new View.OnClickListener() { //踢出房间
                            @Override
                            public void onClick(View view) {
                                showConfirmDialog(ManageAction.kick.code);
                            }
                        },
                        new View.OnClickListener() { //禁言/解除禁言
                            @Override
                            public void onClick(View view) {
                                // Mirrors the label choice: if the speak type equals speak.code,
                                // it sends slient.code; otherwise it sends receiveSlient.code.
                                int action = params.getCurrentSpeakType() == SpeakType.speak.code ? SilenceAction.slient.code : SilenceAction.receiveSlient.code;
                                setTextEnabled(action);
                            }
                        },
                        new View.OnClickListener() { //拉黑
                            @Override
                            public void onClick(View view) {
                                showConfirmDialog(ManageAction.black.code);
                            }
                        },
                        new View.OnClickListener() { //个人主页
                            @Override
                            public void onClick(View view) {
                                // Closes the menu before navigating, passing the member uid, the
                                // member name as nickname, and the room id as groupId.
                                bottomDialog.dismiss();
                                TheRouter.build("/user/info")
                                        .withInt("uid", params.getMemberUid())
                                        .withString("nickname", params.getMemberName())
                                        .withString("groupId", params.getRoomId()).navigation();
                            }
                        }
                },
                -1
        );

        bottomDialog.setBottom(activity.getString(RoomResources.StringRes2.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                    }
                });

        bottomDialog.show();
    }

    public void setParams(RoomManageParams params) {
        this.params = params;
    }

    /**
     * Closes whichever of the two dialogs is showing; the null checks cover dialogs that were
     * never created.
     */
    public void dismissDialogs() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void setCallback(ManageCallback callback) {
        this.callback = callback;
    }
}
