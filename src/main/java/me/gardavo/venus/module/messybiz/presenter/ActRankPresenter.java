/*
 * Requests act.rank.list for the page's activity and match, then hands the parsed rank list and
 * the user's own entry back to the page. The field named view supplies the inputs and receives the
 * loading, list and status calls; each showRankResult makes one request.
 */
package me.gardavo.venus.module.messybiz.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import act.ActRankContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.messybiz.ActData;
import me.gardavo.venus.base.model.messybiz.ActRankInfo;

/**
 * Loads an activity's room integral rank of one match (act.rank.list: the page's activity and its chosen match) and
 * hands the page the rooms and the user's own room's place.
 */
public class ActRankPresenter implements ActRankContract.View2 {
    private final ActRankContract.Presenter view;

    public ActRankPresenter(ActRankContract.Presenter view) {
        this.view = view;
    }

    @Override
    public void showRankResult(boolean showDialog) {
        ActData actData = view.getActData();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("act.rank.list");
        // Without activity data the request goes out with actId "0". For example, an activity id
        // 12 and a getRankCount() of 3 give actId "12" and matchIndex "3".
        builder.addParam("actId", String.valueOf(actData == null ? 0 : actData.getActId()));
        builder.addParam("matchIndex", String.valueOf(view.getRankCount()));
        if (showDialog) {
            view.showLoading();
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Hidden on every answer, even when showDialog was false and nothing was shown. It
                // comes before the finishing check, so it still runs on a closed page.
                view.hideLoading();
                if (view.isContextFinish()) {
                    return;
                }
                // A missing data object gives both list and mine null, which are still passed to
                // showRankList.
                JSONObject rank = response.getJSONObject("data");
                List<ActRankInfo> list = rank == null ? null : JSON.parseArray(rank.getString("list"), ActRankInfo.class);
                ActRankInfo mine = rank == null ? null : JSON.parseObject(rank.getString("myRank"), ActRankInfo.class);
                view.showRankList(list, mine);
            }

            @Override
            public void onFail(JSONObject response, int code, String message) {
                view.hideLoading();
                if (!view.isContextFinish()) {
                    view.showRankStatus(code, message);
                }
            }
        });
    }
}
