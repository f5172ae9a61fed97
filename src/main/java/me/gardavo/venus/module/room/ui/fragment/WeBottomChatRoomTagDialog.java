/*
 * Shows a bottom sheet of room tags loaded by the cpdd.recreation.composite.info request, with one
 * text row per tag, and enters a room of the tapped tag's kind. The request runs when the views
 * are set up. The rows are built in code into the layout's list once the response arrives,
 * provided the dialog is still added. A tap hands the tag id and enter type to a lazily created
 * RoomIntoHelper and then closes the dialog.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.common.helper.room.RoomEnterParams;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * The room kinds to play (the rooms page's tags, cpdd.recreation.composite.info), one row each, at
 * the bottom of the CP page; a tap enters a room of that kind. The "type" argument says where it
 * was opened from.
 */
public class WeBottomChatRoomTagDialog extends BaseDialogFragment {

    private RoomIntoHelper roomIntoHelper;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_room_tags;
    }

    @Override
    public void setWindowAttrs() {
        // The dialog is pinned to the bottom, full width and only as tall as its rows.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initViews(View rootView) {
        RequestBuilder request = new RequestBuilder();
        request.setApi("cpdd.recreation.composite.info")
                .addParam("type", String.valueOf(getArguments() == null ? 0 : getArguments().getInt("type")));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                JSONObject body = result == null ? null : result.getJSONObject("data");
                JSONArray tags = body == null ? null : body.getJSONArray("tagList");
                // The dialog may have been dismissed before the reply arrives; in that case its
                // views are left alone.
                if (isAdded()) {
                    // A missing data object or tagList becomes an empty array, which only clears
                    // the list.
                    showTags(rootView, tags == null ? new JSONArray() : tags);
                }
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
            }
        }.useLoading(false).useDependContext(true, null));
    }

    private void showTags(View rootView, JSONArray tags) {
        LinearLayout list = rootView.findViewById(R.id.room_tags_list);
        list.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            JSONObject tag = tags.getJSONObject(i);
            TextView row = new TextView(list.getContext());
            row.setText(tag.getString("tagName"));
            // Opaque white text, centred, with 24 pixels above and below each name.
            row.setTextColor(0xFFFFFFFF);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 24, 0, 24);
            // The lambda keeps this row's tag; getIntValue gives 0 for a missing tagId or
            // enterType.
            row.setOnClickListener(v -> enter(tag.getIntValue("tagId"), tag.getIntValue("enterType")));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void enter(int tagId, int enterType) {
        if (!(mActivity instanceof BaseActivity)) {
            return;
        }
        // The helper is created on the first tap only and kept in the field.
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper((BaseActivity) mActivity, 30);
        }
        RoomEnterParams params = new RoomEnterParams(roomIntoHelper);
        params.setTagId(String.valueOf(tagId));
        params.setEnterType(enterType);
        roomIntoHelper.enterRoom(null, 0, params);
        // Dismissing with state loss allowed avoids an exception when the host has already saved
        // its state.
        dismissAllowingStateLoss();
    }
}
