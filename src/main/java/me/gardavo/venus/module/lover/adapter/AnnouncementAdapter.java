/*
 * Binds a list of announcements to reusable rows in a ListView-style adapter. Each row shows its
 * time ago, then takes one of two forms depending on whether the item is a gift announcement. Rows
 * are recycled, so each branch sets or clears every view and listener the other branch touches.
 */
package me.gardavo.venus.module.lover.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.announcement.GiftAnnouncement;
import me.gardavo.venus.base.model.lover.announcement.IAnnouncement;
import me.gardavo.venus.base.model.lover.announcement.QMNoticeAnnouncement;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.R;
import me.venus.base.util.DateTimeUtil;

/**
 * The rows of the announcement page: a gift sent (sender, receiver, the gift and its amount, the
 * love message, the time; the sender's head opens their page) and a room's notice (its text and
 * time; a tap enters the room).
 */
public class AnnouncementAdapter extends BaseAdapter {
    /**
     * The activity is used for inflating rows, for formatting strings, and as the start point for
     * the profile page and room entry.
     */
    private final BaseActivity activity;
    private List<IAnnouncement> data = new ArrayList<>();

    public AnnouncementAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /** The list the page fills; the rows follow it. */
    public void setData(List<IAnnouncement> data) {
        // A null list becomes an empty one, so getCount and getItem never meet null. The list
        // given is held as is, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IAnnouncement getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the settings from its last item, which is why both branches below
        // reset visibility and click listeners.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.res_lover_item_announcement, parent, false);
        ImageView head = row.findViewById(R.id.announcement_head);
        TextView text = row.findViewById(R.id.announcement_text);
        TextView message = row.findViewById(R.id.announcement_message);
        TextView time = row.findViewById(R.id.announcement_time);
        IAnnouncement item = getItem(position);
        time.setText(DateTimeUtil.formatTimeAgoSeconds(item.getTimestamp()));
        if (item instanceof GiftAnnouncement) {
            GiftAnnouncement gift = (GiftAnnouncement) item;
            head.setVisibility(View.VISIBLE);
            ImageLoader.load(head, gift.getHead_url());
            text.setText(activity.getString(R.string.res_lover_announcement_row, gift.getNickname(), gift.getTo_nickname(),
                    gift.getVg_name(), gift.getGift_amt()));
            message.setText(gift.getLove_msg());
            message.setVisibility(gift.getLove_msg() == null || gift.getLove_msg().isEmpty() ? View.GONE : View.VISIBLE);
            head.setOnClickListener(v -> {
                // A tap on the head opens the profile only when the config switch is 1 and the
                // sender's fromMysteryManFlag is below 1; otherwise it does nothing.
                if (ConfigTable.config.getAnnceUserProfileSwitch() == 1 && gift.fromMysteryManFlag < 1) {
                    BaseActivity.startPersonPage(activity, gift.getUid(), gift.getNickname());
                }
            });
            // The row listener is cleared here, so a row recycled from a notice stops entering a
            // room.
            row.setOnClickListener(null);
        } else {
            // Any item that is not a GiftAnnouncement is cast to QMNoticeAnnouncement, and a third
            // kind would throw a ClassCastException here.
            QMNoticeAnnouncement notice = (QMNoticeAnnouncement) item;
            // The head's old gift listener can stay attached, but the hidden head cannot be
            // tapped.
            head.setVisibility(View.GONE);
            text.setText(notice.content);
            message.setVisibility(View.GONE);
            row.setOnClickListener(v -> new RoomIntoHelper(activity, 4).enterRoomNoCallback(notice.room_id, notice.room_type));
        }
        return row;
    }
}
