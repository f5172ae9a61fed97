/*
 * Requests one page of the auction rank list for a rank type and id, then hands the parsed list,
 * or an empty state on failure, to the view. Selecting a tab and filtering go through the same
 * request. The page number is a public field read at request time. Nothing in this class changes
 * it, so a caller that pages must set it before calling.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.SaleRankContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.SaleRank;
import me.venus.base.util.AppConfig;

/**
 * Loads a sale (auction) rank page: rank type 1 today's and 2 the total world rank, 3 a room's
 * and 4 a user's auctions (the id is the room's or the user's), a page at a time.
 */
public class SaleRankPresenterImpl implements SaleRankContract.SaleRankPresenter {
    public static final int DEFAULT_RANK_TYPE = 1;

    private final SaleRankContract.SaleRankView view;
    public int page = 1;

    public SaleRankPresenterImpl(SaleRankContract.SaleRankView view) {
        this.view = view;
    }

    @Override
    public void onRankTabSelected(int rankType, String id) {
        // Selecting a tab is handled exactly like a filter change.
        onRankFilter(rankType, id);
    }

    @Override
    public void onRankFilter(int rankType, String id) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.auction.rank.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("rank_type", String.valueOf(rankType));
        // A null id is sent as an empty string.
        builder.param("id", id == null ? "" : id);
        builder.param("page", String.valueOf(page));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Both callbacks skip the view once its context has finished.
                if (!view.isContextFinish()) {
                    // The list is parsed from the raw "data" string of the response.
                    view.showSaleRankList(JSON.parseArray(response.getString("data"), SaleRank.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (!view.isContextFinish()) {
                    view.showRankEmpty();
                }
            }
        }.useDependContext(true, view.getBaseActivity()));
    }
}
