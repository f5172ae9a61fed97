/*
 * Fills the inherited rank list with one game's ranking. loadData sends the rank method with the
 * gameId argument and, on success, parses the data field into SocialRank items, gives them to the
 * inherited adapter and then to onListLoaded. A failure shows the server message as a toast.
 */
package me.gardavo.venus.module.room.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;

/** A page of the game rank screen: the players of one game ("gameId"), highest score first. */
public class GameRankChildFragment extends RoomUserRankListFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_rank_child;
    }

    @Override
    protected String rankMethod() {
        return ApiPaths.CHAT_ROOM_GAME_RANK;
    }

    @Override
    protected void loadData() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method(rankMethod());
        // Without arguments, or without the key, the request still carries gameId, as an empty
        // string.
        builder.param("gameId", getArguments() != null ? getArguments().getString("gameId", "") : "");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The answer can arrive after the view is gone or the fragment is detached; then
                // the result is dropped so the adapter isn't touched.
                if (rootView == null || isDetached()) {
                    return;
                }
                List<SocialRank> list = JSON.parseArray(response.getString("data"), SocialRank.class);
                adapter.setData(list);
                onListLoaded(list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // The same guard applies to failures, so no toast appears for a page that has
                // already left.
                if (rootView == null || isDetached()) {
                    return;
                }
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, baseActivity));
    }
}
