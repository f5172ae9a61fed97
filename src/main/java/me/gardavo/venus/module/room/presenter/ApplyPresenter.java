/*
 * Two independent requests feed the view. loadApplyData sends the view's apply type, shows
 * loading, and on reply hides the loader and passes the data on only if the page is still open.
 * requestUserIdentity runs without a loader. Either failure shows the server message as a toast.
 * onBlindDateStart simply reloads the apply data, and onBlindDateCancel does nothing.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSONObject;

import app.room.contract.BlindDateContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.BlindDateApplyData;
import me.gardavo.venus.base.model.user.UserIdentityResponse;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The presenter of the blind date (dating host) application page: the conditions of the play
 * type the page applies for (getApplyCount) and the user's real-name identity, from the server.
 */
public class ApplyPresenter implements BlindDateContract.BlindDatePresenter {

    private final BlindDateContract.BlindDateView view;

    public ApplyPresenter(BlindDateContract.BlindDateView view) {
        this.view = view;
    }

    @Override
    public void loadApplyData() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("chatroom.blinddate.apply.info").setHost(AppConfig.ApiEndpoints.baseUrl);
        // The type sent is whatever the view's getApplyCount returns.
        request.addParam("type", view.getApplyCount());
        view.showLoading();
        HttpClient.getInstance().send(request, new ResponseCallback<BlindDateApplyData>() {
            @Override
            public void onSuccess(JSONObject response, BlindDateApplyData data) {
                // The loader is hidden before the finish check, so it closes even when the page is
                // gone.
                view.hideLoading();
                if (!view.isContextFinish()) {
                    view.showApplyData(data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // On failure the loader is closed and only a toast is shown; the view receives no
                // data.
                view.hideLoading();
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void requestUserIdentity() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("user.identity.info").setHost(AppConfig.ApiEndpoints.baseUrl);
        // The identity request always sends a fixed v of "3.1".
        request.addParam("v", "3.1");
        HttpClient.getInstance().send(request, new ResponseCallback<UserIdentityResponse>() {
            @Override
            public void onSuccess(JSONObject response, UserIdentityResponse data) {
                // A reply that arrives after the page has finished is dropped.
                if (!view.isContextFinish()) {
                    view.showIdentity(data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onBlindDateStart() {
        loadApplyData();
    }

    @Override
    public void onBlindDateCancel() {
    }
}
