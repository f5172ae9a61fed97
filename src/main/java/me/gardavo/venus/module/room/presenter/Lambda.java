/*
 * create reads the room's sing and audition prices, passes both to the view and then signals
 * onSceneReady. createOrder and createAuditionOrder post the view's song or singer params with the
 * given price. Each reports (0, null, giftOrderId) on success or (code, msg, null) on failure. The
 * view comes from BasePresenterImpl and is checked for null inside the callbacks.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSONObject;

import contract.AccountUtils;
import contract.ChatTextParser;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the song-order page (SingerListActivity): reads the song and audition prices, and
 * sends the picked songs (per singer) or the picked singers as a gift order.
 */
public class Lambda extends BasePresenterImpl<AccountUtils> implements ChatTextParser {

    @Override
    public void create() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.sing.price").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject prices = response.getJSONObject("data");
                // With no view or no data, neither setPrices nor onSceneReady runs.
                if (view == null || prices == null) return;
                // getIntValue gives 0 for a missing price.
                view.setPrices(prices.getIntValue("singPrice"), prices.getIntValue("auditionPrice"));
                view.onSceneReady();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        });
    }

    @Override
    public void createOrder(int singerPrice) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.sing.order.create").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        // songs takes the view's getAuditionParam value as it stands.
        builder.param("songs", view.getAuditionParam());
        // The price is sent as its decimal string.
        builder.param("price", String.valueOf(singerPrice));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (view != null) view.onOrderCreated(0, null, orderId(response));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (view != null) view.onOrderCreated(code, msg, null);
            }
        }.useLoading(true));
    }

    @Override
    public void createAuditionOrder(int auditionPrice) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.sing.audition.create").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        builder.param("uids", view.getSingerUidsParam());
        builder.param("price", String.valueOf(auditionPrice));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (view != null) view.onAuditionOrderResult(0, null, orderId(response));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (view != null) view.onAuditionOrderResult(code, msg, null);
            }
        }.useLoading(true));
    }

    /**
     * Example: {"data":{"giftOrderId":12}} gives 12; a missing data object or a missing
     * giftOrderId gives null, because getInteger returns null there.
     */
    private static Integer orderId(JSONObject response) {
        JSONObject order = response.getJSONObject("data");
        return order == null ? null : order.getInteger("giftOrderId");
    }
}
