package me.gardavo.venus.module.lover.adapter.gift;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.module.room.R;

/**
 * A list of gifts of one kind, a cell each (picture, name, what it costs): a tap selects the gift
 * (highlighted) and tells the listener. The kinds differ in what a cell says of the gift.
 */
public abstract class GiftDetailAdapter extends RecyclerView.Adapter<GiftDetailAdapter.GiftHolder> {

    /** Told when a gift is tapped. */
    public interface OnGiftSelectListener {
        void onGiftSelected(View view, GiftListBeanInfo gift, Drawable drawable);
    }

    protected final List<GiftListBeanInfo> gifts;
    private boolean interactive;
    private OnGiftSelectListener listener;
    private GiftListBeanInfo selectedGift;
    private int costType;

    /** interactive: whether a tap on a selected gift again tells the listener (a panel that sends). */
    protected GiftDetailAdapter(List<GiftListBeanInfo> gifts, boolean interactive) {
        this.gifts = gifts;
        this.interactive = interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setGiftSelectListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedGift(GiftListBeanInfo gift) {
        this.selectedGift = gift;
    }

    /** The cost type of the selected gift; gifts of another cost type are shown dimmed. */
    public void setCostType(int costType) {
        this.costType = costType;
    }

    /** What the cell says the gift costs (or how many are held). */
    protected abstract String priceText(GiftListBeanInfo gift);

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_red_elp_gift_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
        GiftListBeanInfo gift = gifts.get(position);
        String img = gift.getRealImgUrl();
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.loadImage(holder.image, img, R.drawable.base_image_placeholder);
        } else {
            holder.image.setImageResource(R.drawable.base_image_placeholder);
        }
        holder.name.setText(gift.getVgName() != null ? gift.getVgName() : gift.getName());
        holder.price.setText(priceText(gift));
        boolean selected = gift == selectedGift;
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(selectedGift == null || selected || gift.getCostType() == costType ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && (interactive || gift != selectedGift || gift.isStoreTools())) {
                listener.onGiftSelected(v, gift, holder.image.getDrawable());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        GiftHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.red_elp_gift_image);
            name = itemView.findViewById(R.id.red_elp_gift_name);
            price = itemView.findViewById(R.id.red_elp_gift_price);
        }
    }
}
