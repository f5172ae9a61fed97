package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.holder.ChatMessageHolder;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The messages (MsgHistory records) of a chat as rows: those the user sent on the right, the
 * others on the left, each with its sender's avatar and name. A click on a row goes to the
 * page (ChatActionListener.onHistoryClick). The page's handler (for rows that ask it to refresh
 * them) is not needed by these rows.
 */
public class BaseChatAdapter extends ChatAdapter<MsgHistory> {
    private static final int TYPE_RECEIVED = 0;
    private static final int TYPE_SENT = 1;

    protected final ChatActionListener listener;
    protected final MediaPlayNewHelper mediaPlayer;
    private boolean showTime;

    /** host: the page that shows the rows; a ChatActionListener among them hears the clicks on them. */
    public BaseChatAdapter(Context context, List<MsgHistory> data, Object host, MediaPlayNewHelper mediaPlayer,
                           Handler handler) {
        super(context, data);
        this.listener = host instanceof ChatActionListener ? (ChatActionListener) host : null;
        this.mediaPlayer = mediaPlayer;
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
        return new ChatMessageHolder(inflater.inflate(getLayoutIds()[viewType], parent, false), this);
    }

    /** Whether each row shows its time. */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /** The name shown over a message: the user's own for a sent one, else the sender's as the record holds it. */
    public String nameOf(MsgHistory msg) {
        WEUserInfo me = UserSessionHelper.currentUser;
        if (msg.getIsOut() == 1) {
            return me == null ? "" : me.getNickname();
        }
        return msg.nickname == null ? "" : msg.nickname;
    }

    /** The avatar shown by a message, as nameOf. */
    public String avatarOf(MsgHistory msg) {
        WEUserInfo me = UserSessionHelper.currentUser;
        if (msg.getIsOut() == 1) {
            return me == null ? null : me.getHeadimgurl();
        }
        return msg.headImgUrl != null ? msg.headImgUrl : msg.headimgurl;
    }

    /** Whether the row of msg shows as picked. */
    public boolean isPicked(MsgHistory msg) {
        return false;
    }

    public void onRowClick(View row, MsgHistory msg) {
        if (listener != null) {
            listener.onHistoryClick(msg);
        }
    }

    /** A long press on a row: true when it was taken. */
    public boolean onRowLongClick(MsgHistory msg) {
        return false;
    }

    /** Stops what the rows play. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
