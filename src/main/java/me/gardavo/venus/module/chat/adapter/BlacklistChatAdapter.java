package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.chat.adapter.holder.GiftMessageHolder;
import me.gardavo.venus.module.chat.adapter.holder.StoreToolHolder;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;

/**
 * The messages of a single chat (the chat page, and the chat records of a blocked user): the
 * other user's rows show that user (the chat user, else the lover info, else the record).
 */
public class BlacklistChatAdapter extends BaseChatAdapter {

    /** Hears a long press on a message (its msgId), to act on the message. */
    public interface MessageActionListener {
        void onMessageAction(String msgId);
    }

    public String friendUid;
    public WELoversUserInfo loverUserInfo;
    public WELoversUserInfo loverInfo;
    public MessageActionListener messageActionListener;
    /** While true a click on a row opens nothing. */
    public boolean editMode;
    /**
     * The msgIds of the rows picked (for a complaint): on a page that takes no clicks itself (no
     * ChatActionListener, no item listener) a click on a row picks it or puts it back.
     */
    public final List<String> selectedMessages = new ArrayList<>();
    private MessageUserInfo chatUser;
    private View.OnClickListener onItemClickListener;
    /** The page, and the listeners of call, gift and tool rows; the text rows here draw none of those. */
    private Fragment fragment;
    private View.OnClickListener onCallClickListener;
    private GiftMessageHolder.Callback giftCallback;
    private StoreToolHolder.OnToolClickListener onToolClickListener;

    public BlacklistChatAdapter(Context context, List<MsgHistory> data, Object host, MediaPlayNewHelper mediaPlayer,
                                Handler handler, MessageUserInfo chatUser) {
        super(context, data, host, mediaPlayer, handler);
        this.chatUser = chatUser;
    }

    public void setChatUser(MessageUserInfo chatUser) {
        this.chatUser = chatUser;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnCallClickListener(View.OnClickListener listener) {
        this.onCallClickListener = listener;
    }

    public void setGiftCallback(GiftMessageHolder.Callback callback) {
        this.giftCallback = callback;
    }

    public void setOnToolClickListener(StoreToolHolder.OnToolClickListener listener) {
        this.onToolClickListener = listener;
    }

    @Override
    public String nameOf(MsgHistory msg) {
        if (msg.getIsOut() != 1) {
            if (chatUser != null && !TextUtils.isEmpty(chatUser.friendName)) {
                return chatUser.friendName;
            }
            WELoversUserInfo lover = lover();
            if (lover != null && !TextUtils.isEmpty(lover.getNickname())) {
                return lover.getNickname();
            }
        }
        return super.nameOf(msg);
    }

    @Override
    public String avatarOf(MsgHistory msg) {
        if (msg.getIsOut() != 1) {
            if (chatUser != null && !TextUtils.isEmpty(chatUser.friendIcon)) {
                return chatUser.friendIcon;
            }
            WELoversUserInfo lover = lover();
            if (lover != null && !TextUtils.isEmpty(lover.getHeadImgIconUrl())) {
                return lover.getHeadImgIconUrl();
            }
        }
        return super.avatarOf(msg);
    }

    private WELoversUserInfo lover() {
        return loverUserInfo != null ? loverUserInfo : loverInfo;
    }

    @Override
    public boolean isPicked(MsgHistory msg) {
        return selectedMessages.contains(msg.getMsgId());
    }

    @Override
    public void onRowClick(View row, MsgHistory msg) {
        if (listener == null && onItemClickListener == null && msg.getMsgId() != null) {
            if (!selectedMessages.remove(msg.getMsgId())) {
                selectedMessages.add(msg.getMsgId());
            }
            notifyDataSetChanged();
            return;
        }
        if (editMode) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onClick(row);
        }
        super.onRowClick(row, msg);
    }

    @Override
    public boolean onRowLongClick(MsgHistory msg) {
        if (editMode || messageActionListener == null) {
            return false;
        }
        messageActionListener.onMessageAction(msg.getMsgId());
        return true;
    }

    /** Shows the stored copy of a message in place of the row with the same msgId. */
    public void updateItem(MsgHistory msg) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getMsgId(), msg.getMsgId())) {
                data.set(i, msg);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** Shows the rows again (their users may have changed). */
    public void refresh() {
        notifyDataSetChanged();
    }
}
