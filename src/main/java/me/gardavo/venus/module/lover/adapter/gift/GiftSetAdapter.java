/*
 * Lists gift sets in a RecyclerView, with each row holding the set's name and a strip of gift
 * views built while binding. setData fills the rows, and setUid and setDetail store the values
 * that a tapped gift forwards to the /lover/giftSetDetail route, along with the tapped set and the
 * gift's index in it. The tap lambda reads uid and detail when the tap happens, so calling those
 * setters after binding still takes effect without a refresh.
 */
package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.GiftSet;
import me.gardavo.venus.base.model.lover.GiftSetDetail;
import me.gardavo.venus.base.model.lover.GiftSetInfo;
import me.gardavo.venus.module.lover.R;

/**
 * A user's gift sets, one row each: the set's name and its gifts with how many the user received;
 * a tap on a gift opens the set's detail page on that gift.
 */
public class GiftSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The adapter's own copy of the rows; setData replaces its contents instead of keeping the
     * caller's list, and a null list leaves it empty.
     */
    private final List<GiftSet> sets = new ArrayList<>();
    private GiftSetDetail detail;
    private int uid;

    public GiftSetAdapter(Context context) {
        this.context = context;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setDetail(GiftSetDetail detail) {
        this.detail = detail;
    }

    public void setData(List<GiftSet> data) {
        sets.clear();
        if (data != null) {
            sets.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; it caches
        // nothing, and the row's views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.lovergift_item_set, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftSet set = sets.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_gift_set_name)).setText(set.giftSetName);
        LinearLayout giftsView = holder.itemView.findViewById(R.id.ll_gift_set_gifts);
        // Holders are recycled, so the gift views left by the previously bound set are removed
        // first; without this a reused row would show the gifts of both sets.
        giftsView.removeAllViews();
        // A set whose detailInfos is null shows its name with an empty gift strip.
        List<GiftSetInfo> gifts = set.detailInfos != null ? set.detailInfos : new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            GiftSetInfo gift = gifts.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.lovergift_item_gift, giftsView, false);
            ((TextView) item.findViewById(R.id.tv_vgift_name)).setText(gift.vgName);
            ((TextView) item.findViewById(R.id.tv_vgift_amount)).setText(context.getString(R.string.lovergift_amount, gift.giftAmt));
            // An effectively final copy of i for the lambda; a tap on the third gift of a set
            // sends INTENT_INDEX 2.
            int index = i;
            item.setOnClickListener(v -> TheRouter.build("/lover/giftSetDetail")
                    .withInt("uid", uid)
                    .withInt("INTENT_INDEX", index)
                    .withSerializable("INTENT_GIFTSET", set)
                    .withSerializable("INTENT_GIFTSET_DETAIL", detail)
                    .navigation(context));
            giftsView.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }
}
