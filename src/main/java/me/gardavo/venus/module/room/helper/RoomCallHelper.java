/*
 * start sends the tab as the type parameter to the hot-list endpoint, with a loading indicator
 * tied to the activity. The reply's data is read either as an array or as an object holding
 * roomList. The private showPanel then turns it into a bottom list dialog of room names. Tapping a
 * row dismisses the panel and enters that room through a RoomIntoHelper that is created on first
 * use and kept afterwards. The public showPanel(int), setCallMode and enterByType all forward to
 * start.
 */
package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.view.BottomListDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * The CP pages' room call panel: the rooms calling for partners now (chat.room.call.info.hot.list,
 * of the kind the opening tab or mode names), one row a room; a tap enters that room.
 */
public class RoomCallHelper {

    private final BaseActivity activity;
    /**
     * Holds the latest panel so that a new result can dismiss the one still showing before
     * replacing it.
     */
    private BottomListDialog panel;
    private RoomIntoHelper roomIntoHelper;

    public RoomCallHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the panel on this tab (the kind of call). */
    public void start(int tab) {
        // A finishing activity cannot host the dialog, so no request is sent.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setApi("chat.room.call.info.hot.list").addParam("type", String.valueOf(tab));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                Object body = result == null ? null : result.get("data");
                // Both shapes are accepted. Any other data, or a null result, becomes an empty
                // list and ends in the no-rooms toast.
                JSONArray rooms = body instanceof JSONArray ? (JSONArray) body
                        : body instanceof JSONObject ? ((JSONObject) body).getJSONArray("roomList") : null;
                showPanel(rooms == null ? new JSONArray() : rooms);
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
            }
        }.useLoading(true).useDependContext(true, activity));
    }

    public void showPanel(int type) {
        start(type);
    }

    public void setCallMode(int mode) {
        start(mode);
    }

    /** start, under the name the CP bottom sheet's room tabs call. */
    public void enterByType(int type) {
        start(type);
    }

    /**
     * Finishing is checked again because the activity may have closed while the request was in
     * flight.
     */
    private void showPanel(JSONArray rooms) {
        if (activity.isFinishing()) {
            return;
        }
        if (rooms.isEmpty()) {
            AppCommonUtils.showToastText("暂时没有房间在呼叫");
            return;
        }
        if (panel != null && panel.isShowing()) {
            panel.dismiss();
        }
        // The names and listeners arrays share indexes, so row i's text and its tap both belong to
        // rooms[i].
        String[] names = new String[rooms.size()];
        android.view.View.OnClickListener[] listeners = new android.view.View.OnClickListener[rooms.size()];
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            names[i] = room.getString("roomName");
            // roomId is read into a local for each row, so each listener captures its own room's
            // id.
            String roomId = room.getString("roomId");
            listeners[i] = v -> {
                // The listener reads the panel field when the row is tapped, and by then it holds
                // the dialog built below.
                panel.dismiss();
                if (roomIntoHelper == null) {
                    roomIntoHelper = new RoomIntoHelper(activity, 30);
                }
                roomIntoHelper.enterRoomById(roomId);
            };
        }
        panel = new BottomListDialog(activity, false, 0);
        panel.setButtonTexts(names, listeners);
        panel.show();
    }
}
