/*
 * Builds the user's room party list by hand inside the fragment's root layout. On binding it
 * requests the parties once, then replaces every child with one text row per party, or with a
 * single centred notice when there are none. Tapping a row enters that party's room through a
 * helper that is made on first use.
 */
package me.gardavo.venus.module.lover.ui.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.PartyInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.R;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;

/**
 * The party tab of the chat list page: the room parties of the user (chat.room.party.list), one
 * row each (room, start time, subject); a tap enters the party's room.
 */
public class MyRoomPartyListFragment extends BaseFragment {

    private LinearLayout listLayout;
    private RoomIntoHelper roomIntoHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_room_party_list;
    }

    @Override
    protected void bindViews() {
        // The layout's root must itself be a LinearLayout, since rows are added straight into it;
        // any other root fails with a ClassCastException.
        listLayout = (LinearLayout) rootView;
        loadParties();
    }

    private void loadParties() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.party.list");
        HttpClient.getInstance().request(builder, new ResponseCallback<List<PartyInfo>>() {
            @Override
            public void onSuccess(JSONObject response, List<PartyInfo> data) throws Exception {
                showParties(data);
            }
        }.useDependContext(true, this));
    }

    private void showParties(List<PartyInfo> parties) {
        // Old rows are removed first, so a repeated load never doubles the list.
        listLayout.removeAllViews();
        int padding = DensityUtil.dp2px(16.0F);
        if (parties == null || parties.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText(R.string.my_room_party_empty);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(padding, padding, padding, padding);
            listLayout.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        for (PartyInfo party : parties) {
            TextView row = new TextView(getContext());
            StringBuilder text = new StringBuilder();
            // Text is name, optional time, then content on a new line: with an empty roomName,
            // nickname "A", no start time and content "hi", the row reads "A" and then "hi" on the
            // second line.
            text.append(TextUtils.isEmpty(party.roomName) ? party.getPartyNickname() : party.roomName);
            // A start time of zero or less counts as unset, and no time is shown.
            if (party.getStartTime() > 0) {
                text.append("  ").append(DateTimeUtil.formatTimeAgoShort(party.getStartTime()));
            }
            if (!TextUtils.isEmpty(party.getContent())) {
                text.append('\n').append(party.getContent());
            }
            row.setText(text);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setOnClickListener(v -> enterRoom(party));
            listLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void enterRoom(PartyInfo party) {
        // A tap does nothing when the party has no room id, or once the fragment has no activity.
        if (TextUtils.isEmpty(party.roomId) || activity == null) {
            return;
        }
        // The helper is created once and reused for later taps.
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper(activity, 18);
        }
        roomIntoHelper.enterRoom(party.roomId);
    }
}
