/*
 * Both loads use the view's tribe id. loadTribeInfo also sends the view's source and calls
 * onLoadFinished before it reports. loadTribeUsers reports the parsed member list directly. Both
 * callbacks take the view as their depend context. Each report carries a code that is 0 when the
 * request succeeded (and, for the tribe, its data parsed) and non-zero otherwise.
 */
package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import callback.TribeViewCallback;
import community.contract.TribeInfoContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Loads the tribe page's tribe ("bbs.tribe.info") and its members ("bbs.tribe.user.list") for the
 * tribe the page was opened for, and hands each answer to the page.
 */
public class TribeDetailPresenter extends BasePresenterImpl<TribeViewCallback> implements TribeInfoContract.Presenter {

    @Override
    public void loadTribeInfo() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.info").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeId", view.getTribeId());
        builder.addParam("source", view.getSource());
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                TribeInfo info = JSON.parseObject(jb.getString("data"), TribeInfo.class);
                // onLoadFinished comes before the result on every path, so the page's loading
                // state ends whatever the outcome.
                view.onLoadFinished();
                // A successful reply with no usable "data" parses to null and is reported as a
                // failure with code -1 and a fixed message.
                if (info == null) {
                    view.onTribeInfoLoaded(-1, "部落不存在", null);
                } else {
                    view.onTribeInfoLoaded(0, "", info);
                }
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onLoadFinished();
                // A failure code of 0 is mapped to -1, keeping 0 for success.
                view.onTribeInfoLoaded(code == 0 ? -1 : code, msg, null);
            }
        }.useDependContext(true, view));
    }

    @Override
    public void loadTribeUsers() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.user.list").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeId", view.getTribeId());
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<TribeUser> users = JSON.parseArray(jb.getString("data"), TribeUser.class);
                // A missing or empty member list is still reported with code 0, so users may be
                // null here.
                view.onUsersLoaded(0, "", users);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onUsersLoaded(code == 0 ? -1 : code, msg, null);
            }
        }.useDependContext(true, view));
    }
}
