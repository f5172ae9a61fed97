/*
 * Fetches a followed-subject list from the forum endpoint and hands the parsed result to the
 * object held in view. The start and destroy methods do nothing, and a failed request only shows
 * the server message as a toast.
 */
package me.gardavo.one.module.app.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import contract.BbsFollowContract;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsFollowMain;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class BbsFollowPresenter implements BbsFollowContract.View2 {

    BbsFollowContract.Presenter view;
    public BbsFollowPresenter(BbsFollowContract.Presenter view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onFollowSuccess() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("bbs.subject.follow.list").setUrl(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("subjectId","");
        builder.addParam("v","3.7");

        // The request runs asynchronously, and onSuccess parses the "data" field as a
        // BbsFollowMain before passing it to view.followBbs, so the view receives nothing when the
        // call fails.
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) {
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) {
                BbsFollowMain main = JSON.parseObject(response.getString("data"), BbsFollowMain.class);
                view.followBbs(main);
            }
        }.useDependContext(true,view.getAppContext()));

    }

    @Override
    public void onDestroy() {

    }
}
