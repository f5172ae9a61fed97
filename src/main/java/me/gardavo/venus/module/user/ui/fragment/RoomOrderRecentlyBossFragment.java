/*
 * Lists by nickname the users the server returns as the current room's recent bosses. initViews
 * finds the LinearLayout container. Each onReload builds the request, picks the room id and
 * rebuilds the container from the data array of the answer. It switches between the content view
 * and a hint, with the callback bound to this fragment through useDependContext.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.user.R;
import me.venus.WeApplicationContext;

/**
 * The order page's "recent bosses" tab (room masters and admins): the bosses who lately placed orders in the
 * room ("room.order.recent.boss.list"), each shown by name; a hint when there is none.
 */
public class RoomOrderRecentlyBossFragment extends BaseFragment {
    /**
     * A container of plain TextViews that is emptied and refilled on every answer.
     */
    private LinearLayout list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_order_recently_boss;
    }

    @Override
    protected void initViews() {
        list = rootView.findViewById(R.id.room_order_recent_bosses);
    }

    @Override
    public void onReload() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("room.order.recent.boss.list");
        // Extras come from the hosting activity's intent; there are none while detached.
        Bundle extras = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        // The room held by roomManager takes precedence. The intent's roomId is the fallback, and
        // with neither the parameter is sent empty.
        Object roomId = room != null && room.roomId != null ? room.roomId : extras != null ? extras.get("roomId") : null;
        builder.addParam("roomId", roomId != null ? String.valueOf(roomId) : "");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONArray users = response.getJSONArray("data");
                // Emptied before the check so an empty answer leaves no names from an earlier
                // load.
                list.removeAllViews();
                if (users == null || users.isEmpty()) {
                    showExtendView("暂无最近老板");
                    return;
                }
                showContentView();
                for (int i = 0; i < users.size(); i++) {
                    TextView name = new TextView(getContext());
                    // Padding values are pixels: 24 left and right, 16 top and bottom.
                    name.setPadding(24, 16, 24, 16);
                    name.setText(users.getJSONObject(i).getString("nickname"));
                    list.addView(name);
                }
            }
        }.useDependContext(true, this));
    }
}
