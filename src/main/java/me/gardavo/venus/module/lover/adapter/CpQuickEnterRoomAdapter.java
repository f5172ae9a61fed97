package me.gardavo.venus.module.lover.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.one.R;
import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * The quick-enter grid of the CP page's bottom sheet: one cell a room kind (tag); a cell's view
 * carries its RoomTag as the tag, for the click listener.
 */
public class CpQuickEnterRoomAdapter extends BaseRecyclerAdapter<RoomTag> {

    public CpQuickEnterRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_cp_quick_enter_room};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                RoomTag tag = getItem(position);
                itemView.setTag(tag);
                ((TextView) itemView).setText(tag == null ? "" : tag.tagName);
            }
        };
    }
}
