/*
 * Backs a ListView with a copy of the records passed to setData. Each row is recycled from
 * convertView when one is given, and is filled with the prize name and the formatted draw time.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.LuckDrawRecordInfo;
import me.gardavo.venus.module.room.R;

/** The user's luck draw records: the prize and when it was drawn, one a row. */
public class MyLuckDrawRecordAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Filled by copying on each setData; a null list leaves it empty, and getCount, getItem and
     * getItemId all read from it.
     */
    private final List<LuckDrawRecordInfo> records = new ArrayList<>();

    public MyLuckDrawRecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LuckDrawRecordInfo> list) {
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public LuckDrawRecordInfo getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's ld_id, so ids follow records rather than positions.
        return records.get(position).ld_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row is reused when offered; inflating with attachToRoot false leaves it to
        // the ListView to add the new row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_luck_draw_record, parent, false);
        // The time text comes from DateFormat.format with a year-month-day hour:minute pattern
        // applied to create_time.
        LuckDrawRecordInfo record = getItem(position);
        ((TextView) view.findViewById(R.id.luck_draw_prize)).setText(record.prize_name);
        ((TextView) view.findViewById(R.id.luck_draw_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", record.create_time));
        return view;
    }
}
