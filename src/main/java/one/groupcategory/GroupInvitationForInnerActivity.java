/*
 * Lists the friends who may be invited to the group in "group_id" and invites the ones the user
 * ticks. init builds a multiple-choice ListView whose adapter holds nicknames, then calls
 * loadFriends. loadFriends fills the friends list and the adapter in the same order, so row i on
 * screen is friends entry i. pickedUids depends on that order to turn ticked rows back into uids.
 * showCount refreshes the button text after each tap and after each load. invite sends the picked
 * uids joined by commas and closes the page on success.
 */
package one.groupcategory;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The group invitation page (route /chat/groupInvitationForInner), which a group's member page ("invite") and the
 * fleet detail page open with the group as "group_id" ("type" 2 for a fleet's group, with its "fleetId" and
 * "roomId"): the user's friends who are not in the group, to tick; "邀请" brings the ticked ones into the group
 * (none ticked is refused). The group creation page closes it once a group is made.
 */
public class GroupInvitationForInnerActivity extends BaseActivity {

    private String groupId;
    /**
     * Holds the JSON row of each friend in list order, index-aligned with the adapter's nickname
     * strings. pickedUids reads uids from it by row position.
     */
    private final List<JSONObject> friends = new ArrayList<>();
    private ListView listView;
    private TextView emptyView;
    private TextView inviteButton;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group_invitation;
    }

    @Override
    protected void init() {
        groupId = getIntent().getStringExtra("group_id");
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.chat_invitation_title_bar));
        titleBar.setTitle(getString(R.string.chat_invitation_title));
        titleBar.setBackClickListener(v -> onBack());
        listView = findViewById(R.id.chat_invitation_list);
        emptyView = findViewById(R.id.chat_invitation_empty);
        inviteButton = findViewById(R.id.chat_invitation_invite);
        // The adapter starts with an empty list. The simple_list_item_multiple_choice row layout
        // draws the check mark, and the ListView tracks which rows are checked.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Tapping a row makes the ListView toggle that row's check; this listener only recounts
        // the checked rows.
        listView.setOnItemClickListener((parent, view, position, id) -> showCount());
        inviteButton.setOnClickListener(v -> invite());
        // Sets the button text before any friend is loaded; with no rows checked, it reads the
        // plain invite label.
        showCount();
        loadFriends();
    }

    /** The friends who may be invited (group.chat.invite.friend.list). */
    private void loadFriends() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.invite.friend.list").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // A missing group_id is sent as an empty string rather than null; invite sends it the same
        // way.
        builder.addParam("groupId", groupId == null ? "" : groupId);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONArray list = response == null ? null : response.getJSONArray("data");
                // Both lists are cleared together before refilling, so a repeated load keeps them
                // the same length and leaves no stale rows.
                friends.clear();
                adapter.clear();
                // The loop runs only while the list is non-null, so a null response or a missing
                // "data" array leaves both lists empty and shows the empty view.
                for (int i = 0; list != null && i < list.size(); i++) {
                    friends.add(list.getJSONObject(i));
                    // Each adapter row shows only the nickname, while the full JSON object stays
                    // in friends at the same index.
                    adapter.add(list.getJSONObject(i).getString("nickname"));
                }
                emptyView.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
                showCount();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    /**
     * Walks friends by index and asks the ListView whether that position is checked. With three
     * friends and rows 0 and 2 ticked, it returns the uids of friends 0 and 2 in that order.
     */
    private List<String> pickedUids() {
        List<String> uids = new ArrayList<>();
        for (int i = 0; i < friends.size(); i++) {
            if (listView.isItemChecked(i)) {
                uids.add(friends.get(i).getString("uid"));
            }
        }
        return uids;
    }

    private void showCount() {
        int count = pickedUids().size();
        // With no row ticked the button shows the plain invite label. With three rows ticked it
        // shows the count format filled with 3.
        inviteButton.setText(count == 0 ? getString(R.string.chat_invitation_invite)
                : getString(R.string.chat_invitation_invite_count, count));
    }

    /** Brings the ticked friends into the group (group.chat.invite.friend); none ticked is refused. */
    private void invite() {
        List<String> uids = pickedUids();
        if (uids.isEmpty()) {
            AppCommonUtils.showToast(getString(R.string.chat_invitation_none));
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.invite.friend").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // The uids are joined with commas, so uids a, b and c go out as "a,b,c".
        builder.addParam("groupId", groupId == null ? "" : groupId).addParam("uids", TextUtils.join(",", uids));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast(getString(R.string.chat_invitation_done));
                // The page closes only on success; on failure the ticks stay, so the user can try
                // again.
                finish();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }
}
