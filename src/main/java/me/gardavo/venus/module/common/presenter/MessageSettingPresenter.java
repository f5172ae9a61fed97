/*
 * Fetches the user's app config once the settings view attaches, calling the view's start hook
 * first and then handing it either the parsed UserConfig with code 0 or the failure code and
 * message.
 */
package me.gardavo.venus.module.common.presenter;

import com.alibaba.fastjson.JSONObject;

import contract.SettingContract;
import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserConfig;

/**
 * Loads the user's app config (the message switches) for the message settings page.
 */
public class MessageSettingPresenter implements SettingContract.SettingPresenter {

    @Override
    public void attachView(SettingContract.SettingView view) {
        // The view hears that the request starts before the request is sent.
        view.onRequestStart();
        HttpClient.getInstance().execute(new ApiRequest.RequestBuilder(ApiPaths.USER_APP_BASIC_CONFIG), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Code 0 with a null message marks success; the config is parsed from the
                // response's "data" object.
                view.onConfigResult(0, null, response.getObject("data", UserConfig.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // On failure the config is null, so the view must tell the cases apart by code.
                view.onConfigResult(code, msg, null);
            }
        }.useDependContext(true, view));
    }
}
