package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.List;

import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;

/** The messages of a room's chat (a text match room): a click on a row goes to the room page's listener. */
public class ChatMessageAdapter extends BaseChatAdapter {
    private View.OnClickListener onChatItemClickListener;

    public ChatMessageAdapter(Context context, List<MsgHistory> data, Object host, MediaPlayNewHelper mediaPlayer,
                              Handler handler, String roomId) {
        super(context, data, host, mediaPlayer, handler);
    }

    public void setOnChatItemClickListener(View.OnClickListener listener) {
        this.onChatItemClickListener = listener;
    }

    @Override
    public void onRowClick(View row, MsgHistory msg) {
        if (onChatItemClickListener != null) {
            onChatItemClickListener.onClick(row);
        }
        super.onRowClick(row, msg);
    }
}
