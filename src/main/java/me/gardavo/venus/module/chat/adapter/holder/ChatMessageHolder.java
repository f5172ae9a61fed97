/*
 * Fills a message row from the adapter, which supplies the name and avatar, the time flag, the
 * picked state and the click handling, so the holder only draws one message. Through ChatHolder,
 * refreshExpireTime runs this bind again with the same list and position.
 */
package me.gardavo.venus.module.chat.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.BaseChatAdapter;
import me.venus.base.util.DateTimeUtil;

/** A message row of a chat: the sender's avatar and name and the message (a text, or what the chat list shows of another kind). */
public class ChatMessageHolder extends ChatHolder {
    /** The background of a picked row. */
    private static final int PICKED_COLOR = 0x3300A0FF;
    private final BaseChatAdapter adapter;
    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView textView;
    private final TextView timeView;

    public ChatMessageHolder(View itemView, BaseChatAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        avatarView = itemView.findViewById(R.id.chat_row_avatar);
        nameView = itemView.findViewById(R.id.chat_row_name);
        textView = itemView.findViewById(R.id.chat_row_text);
        timeView = itemView.findViewById(R.id.chat_row_time);
        // Ties the holder to its view under this tag, so code that holds only the row's view can
        // reach the holder.
        itemView.setTag(ChatResources.Ids.messageHolderTag, this);
    }

    @Override
    protected void bind(MsgHistory msg) {
        nameView.setText(adapter.nameOf(msg));
        String avatar = adapter.avatarOf(msg);
        if (TextUtils.isEmpty(avatar)) {
            // An empty avatar URL shows the default picture without a load.
            avatarView.setImageResource(ChatResources.ChatIconRes.DEFAULT_AVATAR);
        } else {
            ImageLoader.load(avatarView, avatar, ChatResources.ChatIconRes.DEFAULT_AVATAR);
        }
        textView.setText(msg.getItemType() == 0 ? msg.getContent() : IMCommonHelper.getInstance().getLastMsgText(msg));
        timeView.setVisibility(adapter.isShowTime() ? View.VISIBLE : View.GONE);
        if (adapter.isShowTime()) {
            timeView.setText(DateTimeUtil.formatTimeAgoDetail(msg.getTimestamp()));
        }
        // Zero clears the color, so a reused row that was picked last time does not stay tinted.
        itemView.setBackgroundColor(adapter.isPicked(msg) ? PICKED_COLOR : 0);
        // The listeners capture this bind's message and are replaced on each bind; the long-click
        // result comes from the adapter and tells whether the press was consumed.
        itemView.setOnClickListener(v -> adapter.onRowClick(v, msg));
        itemView.setOnLongClickListener(v -> adapter.onRowLongClick(msg));
    }
}
