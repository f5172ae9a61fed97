/*
 * Shows one flat list of GiftInfo rows as two kinds of view: a row whose uiType is 0 to 4 becomes
 * a section header, and any other uiType becomes a gift row with image, name and received amount.
 * setData replaces the rows, and getItemViewType chooses both the layout in onCreateViewHolder and
 * the branch taken in onBindViewHolder.
 */
package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.module.lover.R;

/**
 * A user's gift list: a section header (uiType 0-4, the gift type) across the row, then the
 * section's gifts, each with its image, name and how many the user (uid) received.
 */
public class MyVgiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GIFT = 0;
    private static final int TYPE_SECTION = 1;

    private final Context context;
    /**
     * Headers and gifts share this one list, in display order.
     */
    private final List<GiftInfo> gifts = new ArrayList<>();
    private int uid;

    public MyVgiftsAdapter(Context context) {
        this.context = context;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setData(List<GiftInfo> data) {
        gifts.clear();
        if (data != null) {
            gifts.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int uiType = gifts.get(position).uiType;
        // uiType 3 gives a header; -1 or 5 give a gift row.
        return uiType >= 0 && uiType <= 4 ? TYPE_SECTION : TYPE_GIFT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SECTION ? R.layout.lovergift_item_section : R.layout.lovergift_item_gift;
        // The anonymous holder caches no views, so each bind looks them up in itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftInfo gift = gifts.get(position);
        View item = holder.itemView;
        if (getItemViewType(position) == TYPE_SECTION) {
            // Here uiType is between 0 and 4 and indexes the lovergift_sections array, so uiType 2
            // shows that array's third entry.
            Resources res = context.getResources();
            ((TextView) item.findViewById(R.id.tv_vgift_section)).setText(res.getStringArray(R.array.lovergift_sections)[gift.uiType]);
            // A header row has no image, name or amount views to fill.
            return;
        }
        ImageLoader.load((ImageView) item.findViewById(R.id.iv_vgift), gift.imgUrl);
        ((TextView) item.findViewById(R.id.tv_vgift_name)).setText(gift.vgName);
        ((TextView) item.findViewById(R.id.tv_vgift_amount)).setText(context.getString(R.string.lovergift_amount, gift.giftAmt));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }
}
