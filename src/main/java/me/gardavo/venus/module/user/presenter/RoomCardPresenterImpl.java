package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.RoomCardContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.user.UserRoomCardSet;
import me.venus.base.util.AppCommonUtils;

/**
 * The room settings page's presenter: which cards the user's room card shows (ktv, game,
 * masterApprentice, cpGame; 0 shows one) and the user's app config, loaded from and saved to the
 * server.
 */
public class RoomCardPresenterImpl implements RoomCardContract.RoomCardPresenter {

    private RoomCardContract.RoomCardView view;
    private HostContext host;

    public RoomCardPresenterImpl(RoomCardContract.RoomCardView view) {
        this.view = view;
    }

    /** Loads the card settings for the page. */
    @Override
    public void showRoomCardDialog(HostContext context) {
        host = context;
        refreshRoomCard();
    }

    /** Loads the user's app config for the page. */
    @Override
    public void showRoomCardEmpty() {
        HttpClient.getInstance().execute(new ApiRequest.RequestBuilder("user.app.basic.config"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (view != null) {
                    view.showUserConfig(0, null, response.getObject("data", UserConfig.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (view != null) {
                    view.showUserConfig(code, msg, null);
                }
            }
        }.useDependContext(true, host));
    }

    @Override
    public void refreshRoomCard() {
        HttpClient.getInstance().execute(new ApiRequest.RequestBuilder("userinfo.card.setting.get"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (view != null) {
                    view.showRoomCardSet(response.getObject("data", UserRoomCardSet.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                showRoomCardError();
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, host));
    }

    /** Shows the card settings as last loaded again (the page's switches go back). */
    @Override
    public void showRoomCardError() {
        if (view != null) {
            view.loadRoomCard();
        }
    }

    /** Saves one card's switch (shown when checked); the page shows the saved state, or the old one on failure. */
    @Override
    public void showRoomCardResult(String key, boolean checked, UserRoomCardSet cardSet) {
        int value = checked ? 0 : 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder("userinfo.card.setting");
        builder.addParam(key, value);
        HttpClient.getInstance().execute(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (view != null) {
                    view.showRoomCardSet(response.getObject("data", UserRoomCardSet.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                showRoomCardError();
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, host));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
