/*
 * Shows room types as chips in a BaseRecyclerAdapter list, one TypeHolder per chip. setSelected
 * only records a room type number. Each bind compares the chip's getRoomType with it to decide the
 * highlight.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.RoomType;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * The room modes of the settings dialog as a row of chips; the selected mode is highlighted.
 */
public class RoomTypeAdapter extends BaseRecyclerAdapter<RoomType> {

    /**
     * -1 until setSelected runs, so at first no chip is highlighted unless a type itself uses -1.
     */
    private int selectedType = -1;

    public RoomTypeAdapter(Context context) {
        super(context);
    }

    /** Highlights the mode of this room type (callers refresh the list). */
    public void setSelected(int roomType) {
        this.selectedType = roomType;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_type_chip};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new TypeHolder(itemView);
    }

    class TypeHolder extends BaseRecyclerHolder {
        final TextView nameView;

        TypeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.room_type_name);
        }

        @Override
        public void setItemData(int position) {
            RoomType type = getItem(position);
            // Every bind sets both the selected and unselected look, so a recycled chip never
            // keeps another mode's highlight.
            boolean selected = type.getRoomType() == selectedType;
            nameView.setText(type.getName());
            nameView.setSelected(selected);
            // Fixed ARGB colors with full alpha, one pair for the selected chip and one for the
            // rest. setBackgroundColor puts a plain color in place of any non-color background
            // drawable.
            nameView.setBackgroundColor(selected ? 0xFF7B61FF : 0xFFF1F1F5);
            nameView.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
        }
    }
}
