package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSONObject;

import community.contract.TribeEditContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the tribe subject create page: asks for the subject (its name, introduction and cover) in the
 * page's tribe with "bbs.subject.create", and hands the answer back to the page.
 */
public class Lazy extends BasePresenterImpl<TribeEditContract.View> implements TribeEditContract.Presenter {

    @Override
    public void submit() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.subject.create").setHost(AppConfig.ApiEndpoints.BBS_URL);
        request.addParam("tribeId", view.getTribeId());
        request.addParam("title", view.getName());
        request.addParam("desc", view.getIntroduce());
        request.addParam("img_url", view.getUrl());
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.onSubmitResult(0, null);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.onSubmitResult(code, msg);
            }
        }.useLoading(true));
    }
}
