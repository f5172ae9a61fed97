package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.bbs.mvp.PlaymateTabContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppCommonUtils;

/**
 * The presenter of the great god's pages (my orders, MyOrderFragment, and the great god info page,
 * OrderGuruInfoFragment): the orders a great god took, a page after the order id given (0 the first), each with the
 * boss who sent it, of one skill when the page names one; the result goes back to the page's showPlaymateOrders (0 on
 * success). The info page also loads its playmate tab (the great god's own room) and invites friends to become great
 * gods.
 */
public class OrderPresenterImpl extends BasePresenterImpl<PlaymateTabContract.PlaymateTabPresenter>
        implements PlaymateTabContract.PlaymateTabView {

    /** The orders listed: 1 all, 2 those taken in a room, 3 the others. */
    private final int orderType;

    public OrderPresenterImpl() {
        this(1);
    }

    public OrderPresenterImpl(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void showPlaymateTab(int event) {
    }

    /** Loads the playmate tab's head (the great god's own room) for the page's showPlaymateTabInfo. */
    @Override
    public void refreshPlaymateTab() {
        HttpClient.getInstance().send(new ApiRequest.RequestBuilder().setMethod("playmate.tab.info"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                if (view != null && !view.isContextFinish()) {
                    view.showPlaymateTabInfo(JSON.parseObject(json.getString("data"), MainPlaymateTabInfo.class));
                }
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /**
     * offset: the id of the last order shown (0 for the first page); skillId: the skill of the orders (0: all);
     * useLoading: the page's loading shows.
     */
    @Override
    public void showPlaymateTabResult(int offset, String dataInString, int skillId, boolean useLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("chatroom.great.order.list")
                .addParam("lastId", String.valueOf(offset)).addParam("type", String.valueOf(orderType));
        if (skillId > 0) {
            builder.addParam("skillId", String.valueOf(skillId));
        }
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
                if (view != null && !view.isContextFinish()) {
                    view.showPlaymateOrders(-1, msg, null);
                }
            }
        }.useLoading(useLoading));
    }

    /** Invites these friends (their uids, "12,34") to become great gods. */
    @Override
    public void showPlaymateTabError(String uids) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("invite.my.friend.become.great")
                .addParam("uids", uids);
        HttpClient.getInstance().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                AppCommonUtils.showToast("邀请已发送");
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
