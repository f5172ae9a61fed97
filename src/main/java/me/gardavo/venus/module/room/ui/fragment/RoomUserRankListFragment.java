package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.room.adapter.RoomRankAdapter;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;

/**
 * A page of the room rank screen that lists users (place, head, nickname, value) loaded from one
 * server call for the current room (or the room id given as "roomId").
 */
public abstract class RoomUserRankListFragment extends BaseFragment {
    protected RoomRankAdapter adapter;
    protected String roomId;

    /** The server call that answers this page's list. */
    protected abstract String rankMethod();

    /** Called with each loaded list. */
    protected void onListLoaded(List<SocialRank> list) {
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        roomId = args != null ? args.getString("roomId") : null;
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        if (roomId == null && roomInfo != null) {
            roomId = roomInfo.getRoomId();
        }
        adapter = new RoomRankAdapter(baseActivity);
        adapter.setRoomId(roomId);
        ListView listView = new ListView(baseActivity);
        listView.setAdapter(adapter);
        ((ViewGroup) rootView).addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void loadData() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method(rankMethod()).host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", roomId == null ? "" : roomId);
        builder.param("cursor", "0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (rootView == null || isDetached()) {
                    return;
                }
                // the room's online users come as a page ({total, list}, as the member list reads them), a rank as a list
                Object body = response.get("data");
                String rows = body instanceof JSONObject ? ((JSONObject) body).getString("list") : response.getString("data");
                List<SocialRank> list = JSON.parseArray(rows, SocialRank.class);
                adapter.setData(list);
                onListLoaded(list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.useDependContext(true, baseActivity));
    }
}
