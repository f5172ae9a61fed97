/*
 * Requests chat.room.rank.list for one room and one rank type. It hands the parsed RoomRankInfo to
 * the view, or tells the view to show its empty state on failure. Selecting a tab and applying a
 * filter take the same path, so each of them issues a fresh request. Callbacks do nothing once the
 * view's context has finished.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.RoomRankContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomRankInfo;
import me.venus.base.util.AppConfig;

/**
 * Loads a room's user rank (the top list and the caller's own row) for one rank type: 24-hour and
 * total contribution (treasure), then 24-hour and total charm.
 */
public class RankPresenter implements RoomRankContract.RoomRankPresenter {
    /**
     * These are the numeric rank types sent as rank_type; the named constants below alias them, so
     * RANK_TOTAL_CHARM, for example, is 4.
     */
    public static final int RANK_TYPE_1 = 1;
    public static final int RANK_TYPE_2 = 2;
    public static final int RANK_TYPE_3 = 3;
    public static final int RANK_TYPE_4 = 4;
    public static final int RANK_DAY_TREASURE = RANK_TYPE_1;
    public static final int RANK_TOTAL_TREASURE = RANK_TYPE_2;
    public static final int RANK_DAY_CHARM = RANK_TYPE_3;
    public static final int RANK_TOTAL_CHARM = RANK_TYPE_4;
    /**
     * The rank type a page starts on: 1, the 24-hour contribution rank.
     */
    public static final int DEFAULT_RANK_TYPE = RANK_DAY_TREASURE;

    private final RoomRankContract.RoomRankView view;

    public RankPresenter(RoomRankContract.RoomRankView view) {
        this.view = view;
    }

    @Override
    public void onRankTabSelected(int rankType, String roomId) {
        // A tab change is handled exactly as a filter change.
        onRankFilter(rankType, roomId);
    }

    @Override
    public void onRankFilter(int rankType, String roomId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.rank.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        // A null room id becomes an empty string, so the request still carries room_id.
        builder.param("room_id", roomId == null ? "" : roomId);
        builder.param("rank_type", String.valueOf(rankType));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (!view.isContextFinish()) {
                    // Here data is one object that holds both the top list and the caller's own
                    // row, not an array.
                    view.showRoomRank(JSON.parseObject(response.getString("data"), RoomRankInfo.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (!view.isContextFinish()) {
                    // Every failure, whatever its code, shows the empty state; the message is not
                    // shown.
                    view.showRankEmpty();
                }
            }
        }.useDependContext(true, view.getBaseActivity()));
    }
}
