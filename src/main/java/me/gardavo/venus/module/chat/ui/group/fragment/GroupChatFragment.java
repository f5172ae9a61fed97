package me.gardavo.venus.module.chat.ui.group.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupDetailFullBean;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.module.chat.helper.GroupJoinManager;

/**
 * A group's chat (the page of /chat/group): the group's name and its messages, and an input bar whose text goes
 * through the IM to the group's IM group ("circle" + the group id), which every member who joined it receives.
 * Opening the chat joins the user to that IM group. Messages of the group that come through the IM (the group
 * message actions' "Group_Message_Action_Receive", and the user's own sends, "..._Send") are added to the list;
 * those kept before show when it opens. A row shows its sender by the name the group's member list gives.
 */
public class GroupChatFragment extends BaseFragment {

    /** How many of the kept messages show when the chat opens. */
    private static final int HISTORY_PAGE_SIZE = 50;

    public int groupId;
    protected int familyId;
    protected String defaultGroupName;
    protected TitleBarHelper titleBar;
    protected ListView listView;
    protected EditText inputEdit;
    protected TextView sendButton;
    protected final List<GroupMsgHistory> messages = new ArrayList<>();
    protected MessageAdapter messageAdapter;
    protected ImSendRequest sender;
    /** The group's members' names by uid (the member list's nickname). */
    protected final Map<String, String> memberNames = new HashMap<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent.getAction(), intent.getExtras());
        }
    };
    private boolean receiverRegistered;

    @Override
    protected int getLayoutId() {
        return R.layout.chat3_fragment_group_chat;
    }

    @Override
    protected void initViews() {
        titleBar = new TitleBarHelper(rootView.findViewById(R.id.chat3_group_title_bar));
        titleBar.setBackClickListener(v -> activity.onBack());
        listView = rootView.findViewById(R.id.chat3_group_message_list);
        inputEdit = rootView.findViewById(R.id.chat3_group_input);
        sendButton = rootView.findViewById(R.id.chat3_group_send);
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        sendButton.setOnClickListener(v -> sendText(inputEdit.getText().toString()));
        parseIntent();
        updateTitle();
        if (groupId != 0) {
            openChat();
        } else if (familyId != 0) {
            loadFamilyGroup();
        }
    }

    /** The group, from the page's extras (see GroupChat). */
    public void parseIntent() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        Object id = extras.get("groupId") != null ? extras.get("groupId") : extras.get("group_id");
        groupId = id == null ? 0 : parseInt(String.valueOf(id));
        familyId = extras.getInt("familyId", 0);
        defaultGroupName = extras.getString("groupName", extras.getString("room_game_name"));
    }

    /** The prefix of the group's IM group id. */
    public String getChatKey() {
        return "circle";
    }

    /** The IM chat type of the group's messages (3, a group's chat). */
    public int getChatType() {
        return 3;
    }

    public String getGroupId() {
        return String.valueOf(groupId);
    }

    public boolean isContextFinish() {
        return activity == null || activity.isFinishing() || !isAdded();
    }

    public void updateTitle() {
        titleBar.setTitle(defaultGroupName == null ? "" : defaultGroupName);
    }

    /** A family page gives the family alone: its group is the family's (family.home.info's groupId). */
    private void loadFamilyGroup() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("family.home.info").setHost(AppConfig.ApiEndpoints.HOST);
        builder.addParam("familyId", String.valueOf(familyId));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject family = response == null ? null : response.getJSONObject("data");
                groupId = family == null ? 0 : family.getIntValue("groupId");
                if (groupId != 0 && !isContextFinish()) {
                    openChat();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    /** Joins the group's IM group, shows the messages kept, and listens for new ones. */
    protected void openChat() {
        String imGroupId = getChatKey() + groupId;
        sender = new ImSendRequest(imGroupId, getChatType());
        GroupJoinManager.getInstance().enterGroup(imGroupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                AppCommonUtils.showToast(desc);
            }
        });
        messages.clear();
        messages.addAll(ChatDbManager.findGroupHistories(getGroupId(), HISTORY_PAGE_SIZE));
        messageAdapter.notifyDataSetChanged();
        registerListeners();
        loadGroupDetail();
        loadMembers();
    }

    public void registerListeners() {
        IntentFilter filter = new IntentFilter();
        addReceiverActions(filter);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("Group_Message_Action_Receive");
        filter.addAction("Group_Message_Action_Send");
    }

    /** A message of this group, received or sent, goes to the end of the list. */
    public void onBroadcast(String type, Bundle data) {
        if (data == null || isContextFinish() || !TextUtils.equals(data.getString("groupId"), getGroupId())) {
            return;
        }
        Object history = data.getSerializable("serializableGroupMsgHistory");
        if (history instanceof GroupMsgHistory) {
            for (GroupMsgHistory shown : messages) {
                if (TextUtils.equals(shown.getMsgId(), ((GroupMsgHistory) history).getMsgId())) {
                    return;
                }
            }
            messages.add((GroupMsgHistory) history);
            messageAdapter.notifyDataSetChanged();
            listView.setSelection(messages.size() - 1);
        }
    }

    /** The group's name and the user's place in it (group.chat.show.detail.info). */
    private void loadGroupDetail() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.show.detail.info").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", getGroupId());
        builder.addParam("v", "2.20");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                GroupDetailFullBean detail = response == null ? null
                        : JSON.parseObject(response.getString("data"), GroupDetailFullBean.class);
                if (detail != null && detail.groupChatBasicInfo != null && !isContextFinish()) {
                    defaultGroupName = detail.groupChatBasicInfo.groupName;
                    updateTitle();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    /** The members' names, which the rows show their senders by (group.chat.member.list). */
    private void loadMembers() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.member.list").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", getGroupId()).addParam("offset", "0").addParam("pageSize", "100");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                if (list == null || isContextFinish()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    JSONObject member = list.getJSONObject(i);
                    memberNames.put(member.getString("uid"), member.getString("nickname"));
                }
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
            }
        }.useDependContext(true, this));
    }

    /** Sends the input's text to the group; an empty input sends nothing. */
    public void sendText(String text) {
        if (sender == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        ImSender.sendText(sender, text, new ImSendCallback(), null);
        inputEdit.setText("");
    }

    /** Who sent a message: the user, or a member by the member list's name (else the name it came with). */
    protected String senderName(GroupMsgHistory history) {
        if (history.getIsOut() == 1) {
            return UserSessionHelper.getNickname();
        }
        String name = memberNames.get(history.getFriendJid());
        return !TextUtils.isEmpty(name) ? name
                : !TextUtils.isEmpty(history.friendUsername) ? history.friendUsername : history.getFriendJid();
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What listens to the chat (GroupChatContract's getChatListener); no caller asks anything of it yet. */
    public interface ChatListener {
    }

    /** The rows of the messages: "sender: text". */
    protected class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public GroupMsgHistory getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) View.inflate(parent.getContext(), R.layout.chat3_item_group_message, null);
            GroupMsgHistory history = getItem(position);
            row.setText(senderName(history) + ": " + (history.getContent() == null ? "" : history.getContent()));
            return row;
        }
    }
}
