package me.gardavo.venus.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * Rows of the circles a room can be added to: the circle's name and members, and its add button
 * ("已加入" once the room is in it); a tap on the button goes to the click listener with the button.
 */
public class RoomCircleAddAdapter extends BaseRecyclerAdapter<GroupBaseInfo> {

    public RoomCircleAddAdapter(Context context, int type) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_circle_add};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                GroupBaseInfo group = getItem(position);
                Context context = itemView.getContext();
                ((TextView) itemView.findViewById(R.id.tvGroupName)).setText(group.groupName);
                ((TextView) itemView.findViewById(R.id.tvMemberNum)).setText(context.getString(R.string.room_settings_circle_members, group.memberNum));
                TextView add = itemView.findViewById(R.id.addButton);
                add.setText(group.isRoomAdded ? R.string.room_settings_circle_added : R.string.room_settings_circle_add);
                add.setEnabled(!group.isRoomAdded);
                add.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                });
            }
        };
    }
}
