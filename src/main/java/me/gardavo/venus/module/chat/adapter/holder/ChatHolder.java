package me.gardavo.venus.module.chat.adapter.holder;

import android.content.Context;
import android.view.View;

import java.util.List;

import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.module.chat.adapter.ChatAdapter;

/**
 * A row of a chat's messages. A row whose message runs out (expireTime, ms, set by the rows that
 * show one) is bound again while the time runs, so that it shows what is left.
 */
public abstract class ChatHolder extends ChatAdapter.ViewHolder<MsgHistory> {
    protected long expireTime;
    private Context context;
    private List<MsgHistory> list;
    private int position;

    public ChatHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Context ctx, List<MsgHistory> list, int position) {
        this.context = ctx;
        this.list = list;
        this.position = position;
        bind(list.get(position));
    }

    protected abstract void bind(MsgHistory msg);

    public boolean hasExpireTime() {
        return expireTime > System.currentTimeMillis();
    }

    public void refreshExpireTime() {
        if (list != null && position < list.size()) {
            bind(context, list, position);
        }
    }
}
