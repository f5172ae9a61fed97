/*
 * Backs a ListView of saved accounts. setData copies the given users into the adapter's own list.
 * getView builds each row in code rather than from a layout: a vertical LinearLayout with a name
 * line above an id line.
 */
package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.model.WEUserInfo;

/**
 * The accounts of a phone to choose from when logging in: one row per account with its nickname
 * and id.
 */
public class LoginUserAdapter extends BaseAdapter {
    private final Context context;
    private final List<WEUserInfo> users = new ArrayList<>();

    public LoginUserAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WEUserInfo> data) {
        users.clear();
        if (data != null) {
            users.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public WEUserInfo getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the users' uids, so ListView item callbacks receive the uid as their id
        // argument.
        return users.get(position).getUid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        // Only a new row builds its two TextViews. A recycled row already has them, and they are
        // then found by index: name at 0, id at 1.
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // Converts 16dp to pixels. For example, density 2.0 gives 32px at the sides and 16px
            // at top and bottom.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(0xFF222222);
            row.addView(name);
            TextView id = new TextView(context);
            id.setTextSize(12);
            id.setTextColor(0xFF999999);
            row.addView(id);
        }
        WEUserInfo user = users.get(position);
        ((TextView) row.getChildAt(0)).setText(user.getNickname());
        ((TextView) row.getChildAt(1)).setText("ID: " + user.getUid());
        return row;
    }
}
