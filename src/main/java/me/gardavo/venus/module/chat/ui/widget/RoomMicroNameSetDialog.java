/*
 * Fetches the seat names that the current room may use and lists them under a title that is added
 * in code. Tapping a name sends it to the server for that room, and a success shows a toast and
 * closes the dialog. Both requests take the room id from the app's room manager, which gives ""
 * when the user is in no room. The rows are added to listLayout in the order the server returns
 * them.
 */
package me.gardavo.venus.module.chat.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * Names the seats of the room the user is in: shows the seat names the room may use
 * ("chat.room.micro.name.list") and sets the one tapped ("chat.room.micro.name.set").
 */
public class RoomMicroNameSetDialog extends DialogFragment {

    /**
     * The root of the dialog. The title is added first and the name rows follow it, so the title
     * stays on top.
     */
    private LinearLayout listLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the layout's root view to be a LinearLayout.
        listLayout = (LinearLayout) inflater.inflate(R.layout.dialog_room_micro_name_set, container, false);
        // Fills the background with opaque white.
        listLayout.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(inflater.getContext());
        title.setText("修改麦位称呼");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        // Padding is given in dp and converted to pixels, so it scales with screen density.
        int pad = DensityUtil.dpToPx(14f);
        title.setPadding(pad, pad, pad, pad);
        listLayout.addView(title);
        // The request starts before the view is returned. Rows are added when the response
        // arrives.
        loadNames();
        return listLayout;
    }

    private String roomId() {
        RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        // With no room, an empty id is sent instead of failing here.
        return room == null ? "" : room.getRoomId();
    }

    private void loadNames() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.name.list").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", roomId());
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Each level is checked for null, so a missing "data" object or "list" array
                // simply adds no rows.
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                // The null check on listLayout means no rows are added if the view was never
                // created.
                if (list == null || listLayout == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // Each entry is read as a string and becomes one tappable row.
                    addName(list.getString(i));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependLifecycleOwner(true, this));
    }

    private void addName(String name) {
        TextView item = new TextView(listLayout.getContext());
        item.setText(name);
        item.setTextSize(15);
        item.setTextColor(0xFF333333);
        int pad = DensityUtil.dpToPx(12f);
        // Horizontal padding is twice the vertical, so 12 dp top and bottom and 24 dp at the
        // sides.
        item.setPadding(pad * 2, pad, pad * 2, pad);
        // The row's own name is captured, so a tap sends exactly the text shown.
        item.setOnClickListener(v -> setName(name));
        listLayout.addView(item);
    }

    private void setName(String name) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("chat.room.micro.name.set").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("roomId", roomId()).addParam("name", name);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The toast shows the chosen name after the fixed prefix.
                AppCommonUtils.showToast("已修改为" + name);
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // On failure the server's message is shown and the dialog stays open, so another
                // name can be tried.
                AppCommonUtils.showToast(message);
            }
        }.useDependLifecycleOwner(true, this).useLoading(true));
    }
}
