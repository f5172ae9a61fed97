/*
 * Shows a list of emoji as square image cells in a RecyclerView and reports which one the user
 * taps. Callers set the listener and the cell size, then pass the list through setData, which
 * copies it into the adapter's own list and redraws everything. Each bound cell loads its image
 * from the emoji's URL and passes a tap on with the emoji and its id.
 */
package me.gardavo.venus.lib.emoji.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listener.OnEmojiSelectListener;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;

/** Emoji images in a row (or grid) of square cells; a tap selects the emoji. */
public class EmojiSearchAdapter extends RecyclerView.Adapter<EmojiSearchAdapter.Holder> {

    private final Context context;
    private final boolean horizontal;
    private final List<EmojiInfo> data = new ArrayList<>();
    private int itemSize;
    private OnEmojiSelectListener listener;

    public EmojiSearchAdapter(Context context, boolean horizontal) {
        this.context = context;
        this.horizontal = horizontal;
        // The default cell side is 64 dp in pixels, e.g. 128 px at density 2.0; the cast drops any
        // fraction.
        this.itemSize = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only cells created after this call use the new size, because onCreateViewHolder reads it;
     * cells already built keep their old layout params.
     */
    public void setItemSize(int px) {
        this.itemSize = px;
    }

    public void setOnEmojiSelectListener(OnEmojiSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A null list just empties the adapter. The caller's list is copied, so later changes to it
     * don't reach the adapter until setData is called again.
     */
    public void setData(List<EmojiInfo> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(context);
        // Padding is a tenth of the side on every edge, e.g. 12 px for a 128 px cell, which leaves
        // a 104 px image area.
        int pad = itemSize / 10;
        iv.setPadding(pad, pad, pad, pad);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // In a horizontal list each cell is itemSize square; otherwise it fills the row's width
        // and only its height is itemSize.
        iv.setLayoutParams(new RecyclerView.LayoutParams(horizontal ? itemSize : ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
        return new Holder(iv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EmojiInfo info = data.get(position);
        ImageView iv = (ImageView) holder.itemView;
        ImageLoader.load(iv, info.getWsUrl());
        iv.setContentDescription(info.description);
        // The listener is read when the tap happens, so a listener set after binding still
        // receives it.
        iv.setOnClickListener(v -> {
            if (listener != null) listener.onEmojiSelected(info, info.getWs_id());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView v) {
            super(v);
        }
    }
}
