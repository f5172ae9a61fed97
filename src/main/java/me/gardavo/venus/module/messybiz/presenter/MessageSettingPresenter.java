/*
 * Sends the fish pond match request for a user id given by the web game. Success changes nothing
 * on the device, and a failure only shows the server's message as a toast.
 */
package me.gardavo.venus.module.messybiz.presenter;

import com.alibaba.fastjson.JSONObject;

import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppCommonUtils;
import webgame.WebGamePresenter;
import webgame.WebGameView;

/** The fish pond web game's presenter: a user the game matched the player with joins the player's pond. */
public class MessageSettingPresenter extends BasePresenterImpl<WebGameView> implements WebGamePresenter {

    @Override
    public void matchUser(String userId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder(ApiPaths.FISH_POND_MATCH_USER);
        builder.addParam("uid", userId);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            // The answer is ignored: nothing updates the view after a match.
            @Override
            public void onSuccess(JSONObject response, Object data) {
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // The view is not told of the failure; the toast is the only feedback.
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
