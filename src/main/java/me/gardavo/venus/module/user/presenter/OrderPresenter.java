/*
 * loadOrders reads the list the page already shows to pick its paging cursor, so the page must
 * keep that list current. Both methods send through HttpClient and report to the view as data or a
 * message together with a code, which is 0 on success.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.bbs.mvp.RoomOrderContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BasePresenterImpl;

/**
 * The order messages page's presenter (OrderListActivity): the orders the user sent as a boss, newest first, a page
 * at a time ("down" from the newest, "up" older than the last shown; chatroom.send.order.history.list), and an order
 * handed to the receiver picked for it (chatroom.send.order.change.great).
 */
public class OrderPresenter extends BasePresenterImpl<RoomOrderContract.RoomOrderView> implements RoomOrderContract.RoomOrderPresenter {

    @Override
    public void loadOrders(String direction) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("chatroom.send.order.history.list");
        // "up" with a non-empty list sends the id of the last order shown; for example, shown ids
        // 30, 22, 17 give lastId 17. "down", a null list or an empty list send no lastId, so the
        // first page is loaded.
        List<RoomOrder.OrderInfo> shown = view.getOrderList();
        if ("up".equals(direction) && shown != null && !shown.isEmpty()) {
            builder.addParam("lastId", shown.get(shown.size() - 1).id);
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // The data string is parsed as a list of OrderInfo and passed with code 0 and an
                // empty message; on failure the list is null.
                view.showOrderList(JSON.parseArray(response.getString("data"), RoomOrder.OrderInfo.class), 0, "");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showOrderList(null, code, msg);
            }
        });
    }

    @Override
    public void submitOrder(RoomOrder.OrderInfo orderInfo) {
        // orderInfo.toUser must be set, since its uid is read as the receiver picked for the
        // order.
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("chatroom.send.order.change.great")
                .addParam("orderSubId", orderInfo.id).addParam("greatUid", orderInfo.toUser.getUid());
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Success shows a fixed confirmation text with code 0; failure passes on the
                // server's code and message.
                view.showOrderCount(0, "派单成功");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showOrderCount(code, msg);
            }
        });
    }
}
