/*
 * Every request is bound to view.getContext() through useDependContext, and each answer reaches
 * the page only while isContextFinish is false. The list calls share the skillId field:
 * onOrderStatus records it before sending, and onOrderCancelled and onRoomOrderRefresh reuse it
 * with orderId 0. Those two differ only in whether the loading indicator shows. A refresh or
 * cancel before any onOrderStatus call therefore asks for skill 0.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.RoomOrderContract2;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * The room order pages' requests: the order list of a skill ("room.order.list", from an order id on, 0 for the
 * newest; with the hall's skills and its order count), taking an order ("room.order.info"; a code the page turns
 * into a dialog or a toast) and the rooms recommended when there is no order ("room.order.recommend.rooms").
 */
public class RoomOrderPresenter implements RoomOrderContract2.Callback2 {
    private final RoomOrderContract2.Contract view;
    /** The skill of the last list asked for, which a refresh asks again. */
    private int skillId;

    public RoomOrderPresenter(RoomOrderContract2.Contract view) {
        this.view = view;
        // The page gets this presenter as soon as it is built, so it can call back right away.
        view.setPresenter(this);
    }

    @Override
    public void onOrderCancelled() {
        // After a cancel, the newest orders (orderId 0) of the same skill are reloaded without the
        // loading indicator.
        onOrderStatus(0, skillId, false);
    }

    @Override
    public void onRoomOrderRefresh() {
        // A refresh reloads the newest orders of the same skill and shows loading.
        onOrderStatus(0, skillId, true);
    }

    @Override
    public void onOrderStatus(int orderId, int skillId, boolean showLoading) {
        // Stored before the request, so it changes even if the request fails; e.g.
        // onOrderStatus(0, 7, true) makes later refreshes and cancels ask for skill 7.
        this.skillId = skillId;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("room.order.list");
        builder.addParam("orderId", String.valueOf(orderId));
        builder.addParam("skillId", String.valueOf(skillId));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (!view.isContextFinish()) {
                    // The "data" object is converted straight to RoomOrder, with the hall's skills
                    // and order count inside it.
                    view.onOrderList(0, null, response.getJSONObject("data").toJavaObject(RoomOrder.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (!view.isContextFinish()) {
                    view.onOrderList(code, msg, null);
                }
            }
        }.useLoading(showLoading).useDependContext(true, view.getContext()));
    }

    @Override
    public void onOrderInfo(String extraId, int action, int source, RoomOrder.OrderInfo orderInfo) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("room.order.info");
        builder.addParam("extraId", extraId);
        builder.addParam("action", String.valueOf(action));
        builder.addParam("source", String.valueOf(source));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (!view.isContextFinish()) {
                    // Success reports code 0 with the response's errMsg as the message. The
                    // caller's orderInfo is handed back on both paths, so the page knows which
                    // order answered.
                    view.requestOrderInfo(0, response.getString("errMsg"), orderInfo);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (!view.isContextFinish()) {
                    view.requestOrderInfo(code, msg, orderInfo);
                }
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void loadRecommendRooms() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("room.order.recommend.rooms");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONArray rooms = response.getJSONArray("data");
                // When the data array is absent, nothing is sent to the page.
                if (!view.isContextFinish() && rooms != null) {
                    view.showRoomList(rooms.toJavaList(MainNorRoomInfo.class));
                }
            }
        }.useDependContext(true, view.getContext()));
    }
}
