/*
 * Loads the room gift ranking and its remaining time from the room endpoint and reports both to
 * the object held in view, which the constructor registers this presenter with. The start and
 * destroy methods do nothing.
 */
package me.gardavo.one.module.app.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import contract.RealTimeRankContract;

import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.RealTimeRankInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class RoomGiftRankPresenter implements RealTimeRankContract.View2 {

    RealTimeRankContract.Presenter view;
    public RoomGiftRankPresenter(RealTimeRankContract.Presenter view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void showRankList() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.gift.rank").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
                // On failure, the server message is shown as a toast and the view still gets
                // loadRankList, with the server code, a null list and a time of 0.
                view.loadRankList(code,message,null,0);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                JSONObject data = response.getJSONObject("data");
                List<RealTimeRankInfo> rankList = JSON.parseObject(data.getString("rankList"), new TypeReference<List<RealTimeRankInfo>>() {
                });
                int leftTime = 0;
                // leftTime stays 0 when the key is absent, and the rank list is passed on exactly
                // as parsed, together with code 0 and an empty message.
                if (data.containsKey("leftTime")) {
                    leftTime = data.getInteger("leftTime");
                }
                view.loadRankList(0,"",rankList,leftTime);

            }
        }.useDependContext(true, view.getAppContext()).useLoading(false));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }
}
