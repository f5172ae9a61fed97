/*
 * Adapts a list of GiftRankResult.MyRank entries to ListView rows, reusing the row passed in when
 * there is one. setRankType and setCanViewUserInfo only store values that getView reads, so they
 * show once the list is redrawn, for example after setData. rankType chooses the score label, and
 * canViewUserInfo decides whether a row opens the person page.
 */
package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.PkGameRequest;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.lover.GiftRankResult;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.lover.R;
import me.venus.base.util.NumberFormatUtil;

/**
 * The rows of a gift rank (FragmentVgiftRankChild): the place, head, nickname and the user's
 * treasure (gifts given) or charm (gifts received) by the rank's type; where the server lets the
 * viewer see the users, a tap opens the user's page.
 */
public class VgiftRankAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setData keeps the caller's list itself, not a copy, and replaces null with an empty list.
     */
    private List<GiftRankResult.MyRank> data = new ArrayList<>();
    private int rankType;
    private boolean canViewUserInfo;

    public VgiftRankAdapter(Context context) {
        this.context = context;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setCanViewUserInfo(boolean canViewUserInfo) {
        this.canViewUserInfo = canViewUserInfo;
    }

    public void setData(List<GiftRankResult.MyRank> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public GiftRankResult.MyRank getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position is used in their place.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView still shows an earlier entry, so every view below is set on each
        // call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_vgift_rank, parent, false);
        GiftRankResult.MyRank item = getItem(position);
        ((TextView) row.findViewById(R.id.vgiftrank_item_rank)).setText(String.valueOf(item.rank));
        ((HeadWithWidgetView) row.findViewById(R.id.vgiftrank_item_head))
                .setHeadAndWidgetData(ImageUtils.getSizedUrl(item.getHeadimgurl(), "/w/200/h/200"));
        ((TextView) row.findViewById(R.id.vgiftrank_item_nickname)).setText(item.getNickname());
        // Only these three rank types get the treasure label; every other type gets the charm
        // label.
        boolean treasure = rankType == PkGameRequest.treasure.value || rankType == PkGameRequest.treasureAll.value
                || rankType == PkGameRequest.treasureWeek.value;
        ((TextView) row.findViewById(R.id.vgiftrank_item_score)).setText(context.getString(
                treasure ? R.string.vgiftrank_treasure_score : R.string.vgiftrank_charm_score,
                NumberFormatUtil.getInstance().formatNumber(item.score)));
        // When viewing is not allowed the listener is set to null, because a recycled row could
        // still carry a listener from an earlier bind.
        row.setOnClickListener(canViewUserInfo ? v -> BaseActivity.startPersonPage(context, item.getUid(), item.getNickname()) : null);
        return row;
    }
}
