package me.gardavo.venus.module.user.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.HonourContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.base.model.user.HonourWall;
import me.gardavo.venus.base.mvp.BasePresenterImpl;

/**
 * The honour wall's presenter: loads a user's honours (the wall's head and a page of honours after the
 * last one shown) and wears or takes off one of the user's own.
 */
public class HonourPresenterImpl extends BasePresenterImpl<HonourContract.HonourPresenter> implements HonourContract.HonourView {

    /** isNew: the first load of the page; direction "down" reloads from the top, "up" loads the next page. */
    @Override
    public void showHonourResult(boolean isNew, String direction) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.honour.wall");
        builder.addParam("uid", view.getUid());
        builder.addParam("lastId", TextUtils.equals(direction, "down") ? "" : view.getHonourTitle());
        HttpClient.getInstance().request(builder, new ResponseCallback<HonourWall>() {
            @Override
            public void onSuccess(JSONObject response, HonourWall data) {
                view.showHonourWall(data, 0, null);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showHonourWall(null, code, msg);
            }
        }.setConvertClass(HonourWall.class));
    }

    /** Wears the honour, or takes it off when it is worn (state 1); the answer is the honour's new state. */
    @Override
    public void showHonourInfo(HonourInfo honourInfo) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.honour.wear");
        builder.addParam("id", honourInfo.id);
        builder.addParam("state", honourInfo.state == 1 ? "0" : "1");
        HttpClient.getInstance().request(builder, new ResponseCallback<HonourInfo>() {
            @Override
            public void onSuccess(JSONObject response, HonourInfo data) {
                view.loadHonourInfo(data, 0, data.state == 1 ? "佩戴成功" : "已取消佩戴");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.loadHonourInfo(honourInfo, code, msg);
            }
        }.setConvertClass(HonourInfo.class));
    }
}
