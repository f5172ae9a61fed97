/*
 * Feeds a ListView-style BaseAdapter with SocialRank rows for one room's rank. setData replaces
 * the whole list and redraws. setRankType picks which score the rows show and setRoomId sets the
 * room sent to the profile page. rankType is read only during getView, so calling setRankType
 * after setData needs another refresh to show. Each getView reuses convertView when given and
 * rebinds every view, including a new click handler.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.presenter.RankPresenter;

/**
 * Rows of a room's user rank: place, head, nickname and the value the rank counts (treasure for the
 * contribution ranks, charm for the charm ranks); a tap opens the user's profile from this room.
 */
public class RoomRankAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned copy: setData copies the caller's elements in, so later changes to the caller's list
     * show only after setData is called again.
     */
    private final List<SocialRank> data = new ArrayList<>();
    private int rankType = RankPresenter.DEFAULT_RANK_TYPE;
    private String roomId;

    public RoomRankAdapter(Context context) {
        this.context = context;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setData(List<SocialRank> list) {
        data.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SocialRank getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a user across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_room_user_rank, parent, false);
        final SocialRank rank = getItem(position);
        // A rank of 0 or below falls back to list order, so the third row without a server rank
        // shows 3. Places under 10 get a leading zero: 7 shows "07", 12 shows "12".
        int place = rank.rank > 0 ? rank.rank : position + 1;
        ((TextView) view.findViewById(R.id.tv_rank)).setText(place < 10 ? "0" + place : String.valueOf(place));
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(rank.getNickname());
        // Types numbered above RANK_TOTAL_TREASURE show charm, all others treasure. The choice
        // rests only on the numeric order of RankPresenter's type constants.
        long value = rankType > RankPresenter.RANK_TOTAL_TREASURE ? rank.getCharm() : rank.getTreasure();
        ((TextView) view.findViewById(R.id.tv_bean)).setText(String.valueOf(value));
        ImageLoader.loadUrl((ImageView) view.findViewById(R.id.iv_head), rank.getHeadimgurl());
        // Opens the profile route with the row's uid and nickname, and with roomId as groupId;
        // roomId is read when the tap happens, not when the row is bound.
        view.setOnClickListener(v -> TheRouter.build("/user/info")
                .withInt("uid", rank.getUid())
                .withString("nickname", rank.getNickname())
                .withString("groupId", roomId)
                .navigation());
        return view;
    }
}
