package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.ActContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.ActInfo;

/**
 * The activity notices' loading (UserActInfoActivity, "user.act.list"): the newest on a pull down, those older than
 * the last the page holds (its getActCount) on a pull up; the page gets the notices, or the refusal's code and
 * message.
 */
public class RoomFlagHolder implements ActContract.ActView {
    private final ActContract.ActPresenter view;

    public RoomFlagHolder(ActContract.ActPresenter view) {
        this.view = view;
        view.setPresenter(this);
    }

    public void loadActList(boolean showLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("user.act.list");
        builder.addParam("lastId", view.getActCount());
        if (showLoading) {
            showActResult(false);
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                showActResult(true);
                if (!view.isContextFinish()) {
                    view.showActList(0, null, response.getJSONArray("data").toJavaList(ActInfo.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                showActResult(true);
                if (!view.isContextFinish()) {
                    view.showActList(code, msg, null);
                }
            }
        });
    }

    /** false while a load the page waits on runs (its loading shows), true once it answered. */
    @Override
    public void showActResult(boolean b) {
        if (b) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }
}
