package me.gardavo.venus.module.chat.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.gardavo.venus.base.model.chat.RoomSendGiftSeriesInfo;
import me.gardavo.venus.module.chat.adapter.GiftContinueAdapter;

/** A row of a continuous gift send: "sender xN"; the row goes when no send of its series comes for a while. */
public class GiftContinueCommonHolder extends RecyclerView.ViewHolder {
    /** How long a series' row stays after its last send, in milliseconds. */
    private static final long STAY_MS = 3000L;

    private final TextView text;
    private final GiftContinueAdapter adapter;
    private Runnable expire;

    public GiftContinueCommonHolder(@NonNull TextView itemView, GiftContinueAdapter adapter) {
        super(itemView);
        this.text = itemView;
        this.adapter = adapter;
    }

    public void bind(RoomSendGiftSeriesInfo bean) {
        text.setText(bean.getFromNickname() + " x" + bean.getCount());
        text.removeCallbacks(expire);
        expire = () -> adapter.removeSeries(bean.getSeriesId());
        text.postDelayed(expire, STAY_MS);
    }
}
