package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.GroupGift;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.DateTimeUtil;
import me.venus.module.chat.helper.UserInfoClickHelper;

/**
 * The messages of a group (GroupMsgHistory records) as rows, the user's own on the right, the others on the left,
 * each with its sender's head image, name and time. A tap on a sender goes to the UserInfoClickHelper; a gift
 * message (its meta a GroupGift) hands its text, as ITEM_GIFT tagged with the gift, to the gift click listener.
 */
public class GroupHistoryAdapter extends ChatAdapter<GroupMsgHistory> {
    private static final int TYPE_RECEIVED = 0;
    private static final int TYPE_SENT = 1;

    /** A fleet's group (its rows show no fleet marks here). */
    public boolean isFleet;
    /** The IM chat type of the rows' chat (3, a group's). */
    private int chatType;
    private View.OnClickListener onGiftClickListener;
    private UserInfoClickHelper userInfoClickHelper;

    /** The page's action listener, player and handler, and the group's id, are not needed by these text rows. */
    public GroupHistoryAdapter(Context context, List<GroupMsgHistory> data, ChatActionListener listener,
                               MediaPlayBBSHelper mediaPlayer, Handler handler, String groupId) {
        super(context, data);
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setOnGiftClickListener(View.OnClickListener listener) {
        this.onGiftClickListener = listener;
    }

    public void setUserInfoClickHelper(UserInfoClickHelper helper) {
        this.userInfoClickHelper = helper;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_chat_text_left, R.layout.item_chat_text_right};
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getIsOut() == 1 ? TYPE_SENT : TYPE_RECEIVED;
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, int viewType, ViewGroup parent) {
        return new Holder(inflater.inflate(getLayoutIds()[viewType], parent, false));
    }

    private class Holder extends ViewHolder<GroupMsgHistory> {
        private final ImageView avatarView;
        private final TextView nameView;
        private final TextView textView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.chat_row_avatar);
            nameView = itemView.findViewById(R.id.chat_row_name);
            textView = itemView.findViewById(R.id.chat_row_text);
            timeView = itemView.findViewById(R.id.chat_row_time);
        }

        @Override
        public void bind(Context ctx, List<GroupMsgHistory> list, int position) {
            GroupMsgHistory msg = list.get(position);
            boolean out = msg.getIsOut() == 1;
            String name = out ? UserSessionHelper.getNickname()
                    : userInfoClickHelper != null ? userInfoClickHelper.nameOf(msg) : msg.friendUsername;
            String avatar = out ? UserSessionHelper.getAvatar()
                    : userInfoClickHelper != null ? userInfoClickHelper.avatarOf(msg) : msg.friendHeadimgurl;
            nameView.setText(TextUtils.isEmpty(name) ? msg.getFriendJid() : name);
            if (TextUtils.isEmpty(avatar)) {
                avatarView.setImageResource(ChatResources.ChatIconRes.DEFAULT_AVATAR);
            } else {
                ImageLoader.load(avatarView, avatar, ChatResources.ChatIconRes.DEFAULT_AVATAR);
            }
            avatarView.setOnClickListener(out || userInfoClickHelper == null ? null : v -> userInfoClickHelper.onUserClick(msg));
            textView.setText(msg.getContent());
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateTimeUtil.formatTimeAgoDetail(msg.getTimestamp()));
            GroupGift gift = giftOf(msg);
            textView.setId(gift == null ? R.id.chat_row_text : ChatResources.ChatIds.ITEM_GIFT);
            textView.setTag(ChatResources.ChatIds.TAG_GIFT, gift);
            textView.setOnClickListener(gift == null ? null : onGiftClickListener);
        }
    }

    /** The gift a message carries in its meta, or null. */
    private static GroupGift giftOf(GroupMsgHistory msg) {
        if (TextUtils.isEmpty(msg.getMeta()) || !msg.getMeta().trim().startsWith("{")) {
            return null;
        }
        GroupGift gift = JSON.parseObject(msg.getMeta(), GroupGift.class);
        return gift.isLuckBag() || gift.getGiftType() != 0 ? gift : null;
    }
}
