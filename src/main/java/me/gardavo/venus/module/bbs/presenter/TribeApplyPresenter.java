/*
 * This presenter is not built on the MVP base class: it keeps the view given to its constructor.
 * createTribe reads the five form values from that view when it is called. Loading is shown before
 * sending and hidden in either callback. If the page's context has finished by then, the answer is
 * dropped and the view is not touched.
 */
package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSONObject;

import community.contract.TribeApplyContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;

/**
 * Sends the create-tribe page's cover, name, reason and introduction as a tribe application
 * ("bbs.tribe.apply") and hands the answer's code and message back to the page.
 */
public class TribeApplyPresenter implements TribeApplyContract.Presenter {

    private final TribeApplyContract.View view;

    public TribeApplyPresenter(TribeApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void createTribe() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.apply").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("tribeId", view.getTribeId());
        builder.addParam("tribeName", view.getGroupName());
        builder.addParam("reason", view.getReason());
        builder.addParam("tribeDesc", view.getIntroduce());
        builder.addParam("tribeImg", view.getCoverUrl());
        view.showLoading();
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                // The page may have closed while the request ran, so nothing is shown then.
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                // On success the server's errMsg field is handed on as the message, with code 0.
                view.onTribeCreated(0, jb.getString("errMsg"));
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                // A zero failure code becomes -1, so the page can tell it from success.
                view.onTribeCreated(code == 0 ? -1 : code, msg);
            }
        });
    }
}
