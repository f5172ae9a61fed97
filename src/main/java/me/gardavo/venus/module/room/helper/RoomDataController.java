/*
 * Loads a room's detail and then its type state from the API in two chained requests, and shows
 * both in a freshly built data dialog. loadRoomDetail stores the room and raises the loading flag.
 * Its success callback parses the detail and passes it to loadRoomType. That request's success
 * attaches the type state to the detail, updates the room's dating labels, clears the flag and
 * opens the dialog. A failure at either step clears the flag and toasts the server's error
 * message.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.model.chat.RoomDetail;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.view.RoomDataDialog;
import me.gardavo.venus.module.room.ui.view.RoomSwitchTypeDialog;

/**
 * 房间数据控制器，负责房间详情与房间类型数据加载
 */

public class RoomDataController {
    /**
     * Hook read by every PatchProxy.proxy check in this class. When a Robust patch supports a
     * method, that method returns at its first check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by loadRoomDetail and then read by loadRoomType, showDataDialog and refresh, so it
     * always refers to the room of the latest detail request.
     */
    private RoomInfo roomInfo;
    private RoomDataDialog dataDialog;
    private BaseActivity activity;
    private View.OnClickListener listener;
    private RoomSwitchTypeDialog.SwitchTypeListener switchTypeListener;
    /**
     * True from the start of a detail request until the type request succeeds or either request
     * fails. Any loadRoomDetail call in that window only shows a tip.
     */
    private boolean loading = false;

    public RoomDataController(BaseActivity activity, View.OnClickListener listener, RoomSwitchTypeDialog.SwitchTypeListener switchTypeListener) {
        this.activity = activity;
        this.listener = listener;
        this.switchTypeListener = switchTypeListener;
    }

    /**
     * 加载房间类型数据后展示数据面板
     */
    public void loadRoomType(final RoomDetail currentDetail) {
        if (PatchProxy.proxy(new Object[]{currentDetail}, this, changeQuickRedirect, false, 110687, new Class[]{RoomDetail.class}, void.class).isSupported) {
            return;
        }
        // Because roomInfo is assigned only in loadRoomDetail, calling this before any detail load
        // shows the error toast and sends no request.
        if (roomInfo == null) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.errorRoomInfo));
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("change.room.type.get").setBaseUrl(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", roomInfo.getRoomId());
        builder.addParam("v", "3.19");
        HttpClient.getInstance().sendRenew(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 110693, new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // Clearing the flag here, and not in the detail callback, keeps the whole
                // detail-then-type chain guarded as one load.
                loading = false;
                // The payload under "data" is parsed once. Its current label list replaces the
                // room's dating labels, and the whole state is attached to the detail so the
                // dialog receives both together.
                RoomChangeTypeStateInfo roomChangeTypeStateInfo = JSON.parseObject(response.getString("data"), RoomChangeTypeStateInfo.class);
                roomInfo.setDatingLabelList(roomChangeTypeStateInfo.getCurLabelList());
                currentDetail.roomChangeTypeStateInfo = roomChangeTypeStateInfo;
                showDataDialog(currentDetail);
            }

            @Override
            public void onFail(JSONObject response, int errorNo, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(errorNo), errorMsg}, this, changeQuickRedirect, false, 110694, new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                loading = false;
                AppCommonUtils.showToast(errorMsg);
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    /**
     * 展示数据面板
     */
    private void showDataDialog(RoomDetail currentDetail) {
        if (PatchProxy.proxy(new Object[]{currentDetail}, this, changeQuickRedirect, false, 110688, new Class[]{RoomDetail.class}, void.class).isSupported) {
            return;
        }
        // An open dialog is closed first, so each call leaves one dialog from this controller on
        // screen, rebuilt with the latest room and detail.
        if (dataDialog != null && dataDialog.isShowing()) {
            dataDialog.dismiss();
        }
        dataDialog = new RoomDataDialog(activity);
        dataDialog.setRoomData(roomInfo, currentDetail);
        dataDialog.setTribeClickListener(listener);
        dataDialog.setSwitchTypeListener(switchTypeListener);
        if (!dataDialog.isShowing()) {
            dataDialog.show();
        }
    }

    /** The room's data changed: the room's detail, when it shows, is loaded again. */
    public void refresh() {
        // With no dialog showing or no room known, this does nothing. If a load is already
        // running, loadRoomDetail shows the loading tip instead.
        if (dataDialog != null && dataDialog.isShowing() && roomInfo != null) {
            loadRoomDetail(roomInfo);
        }
    }

    public void dismissDataDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110689, new Class[0], void.class).isSupported) {
            return;
        }
        // The reference is kept after dismissing. The next showDataDialog replaces it with a new
        // dialog.
        if (dataDialog != null) {
            dataDialog.dismiss();
        }
    }

    /**
     * 请求房间详情
     */
    public void loadRoomDetail(RoomInfo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 110686, new Class[]{RoomInfo.class}, void.class).isSupported) {
            return;
        }
        // Repeated taps during a running load are turned away here, before roomInfo is
        // overwritten.
        if (loading) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.roomLoadingTip);
            return;
        }
        final RoomInfo info = data;
        if (info == null) {
            AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.errorRoomInfo));
            return;
        }
        // Stored before the request is sent, because loadRoomType, called from the success
        // callback, reads the room from this field.
        this.roomInfo = info;
        loading = true;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.detail").setBaseUrl(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", info.getRoomId());
        builder.addParam("v", "2.20");
        HttpClient.getInstance().sendRenew(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 110691, new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // The loading flag is deliberately left set at this point. It stays raised until
                // loadRoomType's callback finishes.
                RoomDetail currentDetail = JSON.parseObject(response.getString("data"), RoomDetail.class);
                loadRoomType(currentDetail);
            }

            @Override
            public void onFail(JSONObject response, int errorNo, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(errorNo), errorMsg}, this, changeQuickRedirect, false, 110692, new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                loading = false;
                AppCommonUtils.showToast(errorMsg);
            }
        }.useLoading(false).useDependContext(true, activity));
    }
}
