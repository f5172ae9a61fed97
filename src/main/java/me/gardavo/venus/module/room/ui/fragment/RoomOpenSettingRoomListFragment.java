/*
 * Requests the first page of chat.room.follow.list when the views are built and replaces the
 * root's children with one text row per room: data.myRoom first, then each of data.follows in
 * answer order. Each row shows its label, room name and id, and a tap hands that room id to
 * RoomIntoHelper. A failed call changes nothing, so the layout's own content stays.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppConfig;

/**
 * The rooms on the room settings page: the user's own room, then the rooms the user follows
 * (chat.room.follow.list), one row each; a tap enters the room.
 */
public class RoomOpenSettingRoomListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_open_setting_room_list;
    }

    @Override
    protected void initViews() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.follow.list").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        builder.addParam("page", "1");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                JSONObject data = response.getJSONObject("data");
                ((ViewGroup) rootView).removeAllViews();
                // A myRoom that parses to null is skipped by addRow, and the list then starts with
                // the followed rooms.
                addRow(JSON.parseObject(data.getString("myRoom"), MainNorRoomInfo.class), getString(R.string.room_settings_my_room));
                List<MainNorRoomInfo> follows = JSON.parseObject(data.getString("follows"), new TypeReference<List<MainNorRoomInfo>>() {
                });
                // A missing follows array leaves only the user's own room row.
                if (follows != null) {
                    for (MainNorRoomInfo room : follows) {
                        addRow(room, getString(R.string.room_settings_followed_room));
                    }
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
            }
        }.useDependContext(true, getContext()));
    }

    private void addRow(MainNorRoomInfo room, String label) {
        // Skips a null room and adds nothing once the fragment is no longer added to its activity.
        if (room == null || !isAdded()) {
            return;
        }
        TextView row = new TextView(getContext(), null, 0, R.style.room_settings_row);
        row.setText(label + " " + room.roomName + " (ID " + room.getRoomId() + ")");
        // The lambda captures this row's room, so each tap enters the room the row was built for.
        row.setOnClickListener(v -> new RoomIntoHelper(activity).enterRoomById(room.getRoomId()));
        ((ViewGroup) rootView).addView(row);
    }
}
