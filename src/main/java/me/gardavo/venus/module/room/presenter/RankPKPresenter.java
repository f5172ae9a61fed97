/*
 * Sends one chat.room.pk.rank.list request per call, keyed by room and PK id, and passes the
 * parsed rows to the view. On failure it calls the view's requestRankList instead of showing an
 * error. Each callback first checks isContextFinish, so a closed page is never touched.
 * showRankTip makes no request and only toasts the given text.
 */
package me.gardavo.venus.module.room.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.RoomRankContract2;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomRankPkInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/** Loads the contribution rank of one PK of a room: who gave the room most in that PK. */
public class RankPKPresenter implements RoomRankContract2.RoomRankPresenter2 {
    private final RoomRankContract2.RoomRankView2 view;

    public RankPKPresenter(RoomRankContract2.RoomRankView2 view) {
        this.view = view;
    }

    @Override
    public void showRankPk(int pkId, String roomId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.pk.rank.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        // A null room id is sent as an empty string, so the parameter is always present.
        builder.param("room_id", roomId == null ? "" : roomId);
        builder.param("pk_id", String.valueOf(pkId));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (!view.isContextFinish()) {
                    // data is an array of RoomRankPkInfo rows, passed to the view in the server's
                    // order.
                    view.onRankListLoaded(JSON.parseArray(response.getString("data"), RoomRankPkInfo.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (!view.isContextFinish()) {
                    view.requestRankList();
                }
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    /** Shows the tip's text while the page is open. */
    @Override
    public void showRankTip(int tipType, String cnt) {
        // tipType is not read, and an empty or null text shows nothing.
        if (!view.isContextFinish() && !TextUtils.isEmpty(cnt)) {
            AppCommonUtils.showToast(cnt);
        }
    }
}
