package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.bbs.mvp.PlaymateTabContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BasePresenterImpl;

/**
 * Loads the orders a great god took (my orders, MyOrderFragment): a page after the order id given (0 the first), each
 * with the boss who sent it; the result goes back to the page's showPlaymateOrders (0 on success).
 */
public class OrderPresenterImpl extends BasePresenterImpl<PlaymateTabContract.PlaymateTabPresenter>
        implements PlaymateTabContract.PlaymateTabView {

    @Override
    public void showPlaymateTab(int event) {
    }

    @Override
    public void refreshPlaymateTab() {
        showPlaymateTabResult(0, "", 0, false);
    }

    /** offset: the id of the last order shown (0 for the first page); useLoading: the page's loading shows. */
    @Override
    public void showPlaymateTabResult(int offset, String dataInString, int appName, boolean useLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("chatroom.great.order.list")
                .addParam("lastId", String.valueOf(offset));
        HttpClient.getInstance().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                List<RoomOrder.OrderInfo> orders = JSON.parseArray(json.getString("data"), RoomOrder.OrderInfo.class);
                if (view != null && !view.isContextFinish()) {
                    view.showPlaymateOrders(0, null, orders);
                }
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                showPlaymateTabError(msg);
            }
        }.useLoading(useLoading));
    }

    @Override
    public void showPlaymateTabError(String message) {
        if (view != null && !view.isContextFinish()) {
            view.showPlaymateOrders(-1, message, null);
        }
    }
}
