/*
 * setSearchRoomData rebuilds the pages from a search result. Id and name room matches are merged
 * into one page, movie and game results get a page each, and empty groups are skipped. The pager
 * builds each page on demand as a scroll view of plain text rows, one per entry. roomOf supplies
 * each row's id and name, whether the entry is a room model or something convertable to JSON. A
 * row tap goes to enterRoom, which creates the room helper on first use.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.SearchRoomData;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * The result pages of the room search, one per result group that has entries, in the order of
 * the tabs: rooms (by id, then by name), movies, games. Each page lists its entries by name, the
 * searched word first found in it; a tap enters that room.
 */
public class SearchRoomAdapter extends PagerAdapter {

    private final BaseActivity activity;
    /**
     * Each inner list is one page, and a page is added only when it is non-empty, so there are
     * zero to three pages.
     */
    private final List<List<Object>> pages = new ArrayList<>();
    /**
     * Stored here because instantiateItem reads it later, when pages are built, to highlight
     * matching names.
     */
    private String keyword;
    private RoomIntoHelper roomIntoHelper;

    public SearchRoomAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setSearchRoomData(SearchRoomData data, String keyword) {
        this.keyword = keyword;
        pages.clear();
        if (data != null) {
            // Id matches come before name matches, and nothing removes duplicates, so a room found
            // both ways is listed twice.
            List<Object> rooms = new ArrayList<>();
            if (data.getIdResult() != null) {
                rooms.addAll(data.getIdResult());
            }
            if (data.getNameResult() != null) {
                rooms.addAll(data.getNameResult());
            }
            if (!rooms.isEmpty()) {
                pages.add(rooms);
            }
            if (data.getMovieResult() != null && !data.getMovieResult().isEmpty()) {
                pages.add(new ArrayList<>(data.getMovieResult()));
            }
            if (data.getGameResult() != null && !data.getGameResult().isEmpty()) {
                pages.add(new ArrayList<>(data.getGameResult()));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting no page as unchanged makes the pager destroy and rebuild every page on each
        // notifyDataSetChanged; otherwise it would keep showing page views built from the old
        // results.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ScrollView page = new ScrollView(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Object entry : pages.get(position)) {
            // The final array is captured by the click lambda below; index 0 holds the room id and
            // index 1 the shown name.
            final String[] room = roomOf(entry);
            TextView row = new TextView(activity);
            row.setText(room[1]);
            row.setTextSize(15F);
            // A row is highlighted only when a keyword exists and the name contains it; contains
            // is case-sensitive, so keyword "ab" matches "cab" but not "AB".
            row.setTextColor(TextUtils.isEmpty(keyword) || room[1] == null || !room[1].contains(keyword) ? 0xFF333333 : 0xFF7B61FF);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // These padding values are raw pixels, not density-scaled.
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> enterRoom(room[0]));
            list.addView(row);
        }
        page.addView(list);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object here is the ScrollView that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    private void enterRoom(String roomId) {
        // An entry without an id, such as JSON that lacks roomId, does nothing when tapped.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Created on the first tap with an id and reused afterwards, bound to the activity given
        // at construction.
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper(activity);
        }
        roomIntoHelper.enterRoomById(roomId);
    }

    /** The id and the name of a result entry (a room model, or the JSON of a movie or game room). */
    private static String[] roomOf(Object entry) {
        if (entry instanceof MainNorRoomInfo) {
            MainNorRoomInfo room = (MainNorRoomInfo) entry;
            return new String[]{room.getRoomId(), room.roomName};
        }
        // A JSONObject entry is used as it is; any other entry is converted with fastjson's
        // JSON.toJSON.
        JSONObject json = entry instanceof JSONObject ? (JSONObject) entry : (JSONObject) JSON.toJSON(entry);
        if (json == null) {
            // When conversion gives null, the entry's string form becomes the name and there is no
            // id, so tapping the row does nothing.
            return new String[]{null, String.valueOf(entry)};
        }
        String name = json.getString("roomName");
        // The name is roomName if it is non-empty, otherwise the name field.
        if (TextUtils.isEmpty(name)) {
            name = json.getString("name");
        }
        return new String[]{json.getString("roomId"), name};
    }
}
