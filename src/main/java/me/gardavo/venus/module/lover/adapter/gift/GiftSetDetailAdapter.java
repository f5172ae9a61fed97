/*
 * Binds a list of GiftSetInfo to cards through a Holder that looks up its four views once, when
 * the card is inflated. setData replaces the list and refreshes everything. setOnItemClickListener
 * stores the single listener that every card's tap is sent to, together with the card's current
 * adapter position.
 */
package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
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
import me.gardavo.venus.base.model.lover.GiftSetInfo;
import me.gardavo.venus.module.lover.R;

/** The gifts of a gift set on its detail page, one card each: image, name, price and how many were received. */
public class GiftSetDetailAdapter extends RecyclerView.Adapter<GiftSetDetailAdapter.Holder> {
    /** A tap on a gift's card. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * The adapter's own copy of the gifts; a null list passed to setData leaves it empty.
     */
    private final List<GiftSetInfo> gifts = new ArrayList<>();
    private OnItemClickListener listener;

    public GiftSetDetailAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<GiftSetInfo> data) {
        gifts.clear();
        if (data != null) {
            gifts.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.lover_item_gift_set_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GiftSetInfo gift = gifts.get(position);
        ImageLoader.load(holder.image, gift.imgUrl);
        holder.name.setText(gift.vgName);
        holder.price.setText(context.getString(R.string.lover_gift_set_price, gift.price));
        holder.amount.setText(context.getString(R.string.lover_gift_set_amount, gift.giftAmt));
        // The listener field is read at tap time, so a listener set after binding still gets taps,
        // and while it is null taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is taken when the tap happens rather than captured at bind, so it
                // follows later moves of the card; it is RecyclerView.NO_POSITION (-1) if the card
                // is no longer bound to an item.
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Holds the card's views so that binding does no findViewById lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView amount;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_gift_set_gift);
            name = itemView.findViewById(R.id.tv_gift_set_gift_name);
            price = itemView.findViewById(R.id.tv_gift_set_gift_price);
            amount = itemView.findViewById(R.id.tv_gift_set_gift_amount);
        }
    }
}
