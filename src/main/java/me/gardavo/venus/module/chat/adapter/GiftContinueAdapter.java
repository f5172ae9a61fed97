/*
 * Keeps the rows of running gift series in a list ordered by position. The page inserts or moves a
 * series' row, and each row's holder, bound through this adapter, asks removeSeries to drop it
 * once its series goes quiet. removeSeries finds the row by series id, so a late or repeated call
 * for a row that is already gone does nothing.
 */
package me.gardavo.venus.module.chat.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomSendGiftSeriesInfo;
import me.gardavo.venus.module.chat.adapter.holder.GiftContinueCommonHolder;

/** The rows of continuous gift sends, one a series; a row leaves when its series stops, and the listener hears of it. */
public class GiftContinueAdapter extends RecyclerView.Adapter<GiftContinueCommonHolder> {

    /**
     * Told only when a row was really taken out, after the adapter has notified the list.
     */
    public interface OnSeriesRemovedListener {
        void onSeriesRemoved(String seriesId);
    }

    private final List<RoomSendGiftSeriesInfo> items = new ArrayList<>();
    private OnSeriesRemovedListener listener;

    public void setOnSeriesRemovedListener(OnSeriesRemovedListener listener) {
        this.listener = listener;
    }

    /** The row of the series, or -1. */
    public int findSeriesPosition(String seriesId) {
        // Linear scan from the top; TextUtils.equals treats two nulls as equal, so a null id
        // matches the first row whose id is null.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getSeriesId(), seriesId)) {
                return i;
            }
        }
        return -1;
    }

    public void insertItem(RoomSendGiftSeriesInfo bean, int position) {
        // A position past the end appends: with 3 rows, position 7 inserts at 3.
        int at = Math.min(position, items.size());
        items.add(at, bean);
        notifyItemInserted(at);
    }

    public void moveItem(int from, int to) {
        // The bound is taken before the removal, so it equals the last index after it: with 5
        // rows, moving row 1 to 9 gives 4, and the row goes to the end.
        int at = Math.min(to, items.size() - 1);
        items.add(at, items.remove(from));
        notifyItemMoved(from, at);
    }

    /** Takes the series' row away, when it is still there. */
    public void removeSeries(String seriesId) {
        int position = findSeriesPosition(seriesId);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
            if (listener != null) {
                listener.onSeriesRemoved(seriesId);
            }
        }
    }

    @NonNull
    @Override
    public GiftContinueCommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftContinueCommonHolder(new TextView(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftContinueCommonHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
