/*
 * Sends a room master application to the chat host, built from values the view supplies, and
 * reports the outcome. On success it posts a RoomConfigSucEvent with the view's setting type and
 * then calls refreshSettings on the view; on failure it only shows the server's message as a
 * toast. The presenter keeps the view for its whole life and reads the view's getters only when
 * onSettingChanged runs, not at construction. start and onDestroy do nothing.
 */
package me.gardavo.venus.module.room.presenter;

import app.room.contract.RoomSettingContract;
import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.event.RoomConfigSucEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import org.greenrobot.eventbus.EventBus;

public class RoomMasterApplyPresenter implements RoomSettingContract.RoomSettingPresenter {

    private RoomSettingContract.RoomSettingView view;

    public RoomMasterApplyPresenter(RoomSettingContract.RoomSettingView view) {
        this.view = view;
        // The view gets this presenter while the constructor is still running, so the view must be
        // able to accept setPresenter before this presenter is fully in use.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSettingChanged() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("room.master.apply").setHost(AppConfig.ApiEndpoints.CHAT_HOST);
        // Each parameter is read from the view at call time: getPlaceholder goes out as qq,
        // getTitle as mobilePhone, getDesc as otherPlain, and the setting type is turned into text
        // by string concatenation (a type of 2 is sent as "2").
        builder.put("qq", view.getPlaceholder())
                .put("mobilePhone", view.getTitle())
                .put("masterType", view.getSettingType() + "")
                .put("otherPlain", view.getDesc())
                .put("v", "2.23");

        HttpClient.getInstance()
                .execute(builder, new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) {
                        // The setting type is read from the view again inside the callback, so the
                        // event reports whatever the view holds when the response arrives.
                        EventBus.getDefault().post(new RoomConfigSucEvent(view.getSettingType()));
                        view.refreshSettings();
                    }

                    @Override
                    public void onFail(JSONObject response, int ret, String msg) {
                        // On failure the view is not refreshed and no event is posted.
                        AppCommonUtils.showToast(msg);
                    }
                }.useLoading(true).useDependContext(true, view.getContext()));
    }
}
