/*
 * Shows activity rank entries as rows. setData replaces the whole list and redraws, each bind
 * fills a row's place, head image, room name and integral text, and a tap reports the row's
 * current position to the item click listener.
 */
package me.gardavo.venus.module.messybiz.adapter;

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

import listener.ItemClickListener;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.messybiz.ActRankInfo;
import me.gardavo.venus.module.messybiz.R;

/** The rooms of an activity's integral rank: place, head, room name and integral; a tap goes to the listener. */
public class ActRankListAdapter extends RecyclerView.Adapter<ActRankListAdapter.Holder> {
    private final Context context;
    /**
     * The adapter's own copy: setData copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    private final List<ActRankInfo> data = new ArrayList<>();
    private ItemClickListener listener;

    public ActRankListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list clears every row.
     */
    public void setData(List<ActRankInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.act_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ActRankInfo info = data.get(position);
        // The place comes from the entry's own index, not from the row position.
        holder.rank.setText(String.valueOf(info.getIndex()));
        ImageLoader.displayWithPlaceholder(holder.head, info.getHeadImg(), R.drawable.ic_default_avatar);
        holder.name.setText(info.getRoomName());
        holder.score.setText(context.getString(R.string.act_event_integral_value, info.getScore()));
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when tapped rather than captured at bind, so a moved row
                // reports its current place; it can be NO_POSITION while the row is being removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four views once per row view so later binds reuse them.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView head;
        final TextView name;
        final TextView score;

        Holder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.text_item_rank);
            head = itemView.findViewById(R.id.img_item_head);
            name = itemView.findViewById(R.id.text_item_room_name);
            score = itemView.findViewById(R.id.text_item_integral);
        }
    }
}
