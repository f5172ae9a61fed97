/*
 * Backs a ListView of gift-effect options with the platform single-choice row. getView reuses a
 * recycled row when it is given one, shows the option's param1 and checked flag, and forwards taps
 * with the row's position. The list is held as passed in, not copied.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import me.gardavo.venus.base.model.app.RoomGiftSettingBean;

/**
 * Rows of the gift effect setting page: each option's name with a check mark on the chosen one;
 * a tap on a row goes to the click listener.
 */
public class GiftSettingAdapter extends BaseAdapter {

    private final Context context;
    private final List<RoomGiftSettingBean> items;
    private ItemClickCallbacks.ItemClickListener listener;

    public GiftSettingAdapter(Context context, List<RoomGiftSettingBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickCallbacks.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RoomGiftSettingBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row can be cast safely because this adapter has one view type, so every row
        // it made is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        RoomGiftSettingBean item = items.get(position);
        // String.valueOf turns whatever param1 holds into text.
        row.setText(String.valueOf(item.param1));
        // The check mark mirrors each item's own flag; moving the choice means updating checked on
        // the items and calling notifyDataSetChanged.
        row.setChecked(item.checked);
        // The listener field is read at tap time, so one set later still reaches rows already
        // shown; the position is fixed at bind and replaced on the next bind.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
        return row;
    }
}
