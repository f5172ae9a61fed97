package me.gardavo.venus.module.user.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.MedalWallContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.MedalWall;
import me.venus.base.util.AppConfig;

/**
 * The medal wall's loading: a page of the user's medals ("user.medal.wall" for the page's uid), the first page
 * on a pull down ("down"), the next one on a pull up; the answer, or the refusal's code and message, goes to the
 * page's showMedalWall.
 */
public class MedalWallPresenter {
    private final MedalWallContract.Contract page;
    private int pageNum;

    public MedalWallPresenter(MedalWallContract.Contract page) {
        this.page = page;
    }

    public void requestMedalWall(boolean showLoading, String refreshMode) {
        int next = TextUtils.equals(refreshMode, "down") ? 1 : pageNum + 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("user.medal.wall");
        builder.setHost(AppConfig.ApiEndpoints.USER_HOST);
        builder.addParam("uid", page.getUid());
        builder.addParam("pageNum", String.valueOf(next));
        if (showLoading) {
            page.showLoading();
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                page.hideLoading();
                if (page.isContextFinish()) {
                    return;
                }
                pageNum = next;
                page.showMedalWall(response.getObject("data", MedalWall.class), 0, null);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                page.hideLoading();
                if (!page.isContextFinish()) {
                    page.showMedalWall(null, code, msg);
                }
            }
        });
    }
}
