/*
 * Fills the nearby users list on top of BaseRecyclerAdapter, with a single row layout and a Holder
 * that binds one CPPUser. Room entry depends on a RoomIntoHelper set from outside, and without one
 * the room badge stays hidden. setReset clears the rows when a reload starts from the top.
 */
package me.gardavo.venus.module.lover.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * Rows of the nearby and new-user lists: head, nickname, city and distance, the room a user is in
 * (a tap enters it); a tap elsewhere opens the user's page. A row of uid 0 stands for the new users' count.
 */
public class CPPLBSAdapter extends BaseRecyclerAdapter<CPPUser> {
    /**
     * This field is optional and stays null until setRoomIntoHelper is called.
     */
    private RoomIntoHelper roomIntoHelper;

    public CPPLBSAdapter(Context context, boolean showHeader, boolean showFooter) {
        super(context, showHeader, showFooter);
    }

    public void setRoomIntoHelper(RoomIntoHelper roomIntoHelper) {
        this.roomIntoHelper = roomIntoHelper;
    }

    /** A reset empties the rows before the list loads again from its top. */
    public void setReset(boolean reset) {
        // A false reset leaves the current rows in place.
        if (reset) {
            clear();
        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_cpp_user};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new Holder(itemView);
    }

    class Holder extends BaseRecyclerHolder {
        final ImageView head;
        final TextView name;
        final TextView desc;
        final TextView desc2;
        final View roomLayout;
        final TextView roomText;

        Holder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.user_icon_view);
            name = itemView.findViewById(R.id.user_name);
            desc = itemView.findViewById(R.id.user_desc);
            desc2 = itemView.findViewById(R.id.user_desc2);
            roomLayout = itemView.findViewById(R.id.room_layout);
            roomText = itemView.findViewById(R.id.room_txt);
        }

        @Override
        public void setItemData(int position) {
            CPPUser user = getItem(position);
            // The count row sets every field and clears the row listener, because a recycled
            // holder may still carry a user's head, texts and click.
            if (user.getUid() == 0) {
                head.setImageDrawable(null);
                name.setText(user.newUserCount + "位新人");
                desc.setText("");
                desc2.setText("");
                roomLayout.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
                return;
            }
            ImageLoader.load(head, user.headimgurl);
            name.setText(user.nickname);
            desc.setText(user.city == null ? "" : user.city);
            // Under 1000 the distance shows in metres, so 850 gives 850m. Otherwise it is divided
            // by 1000 and shown in km, so 2000 shows as 2 km.
            desc2.setText(user.distance < 1000 ? user.distance + "m" : user.distance / 1000 + "km");
            // The room badge shows only for a positive room id with a helper set.
            boolean inRoom = user.inRoomId > 0 && roomIntoHelper != null;
            roomLayout.setVisibility(inRoom ? View.VISIBLE : View.GONE);
            roomText.setText(user.inRoomTag == null ? "房间中" : user.inRoomTag);
            // This listener is set even when no helper exists, but only the visible badge can fire
            // it, and the badge is visible only with a helper.
            roomLayout.setOnClickListener(v -> roomIntoHelper.enterRoomNoCallback(String.valueOf(user.inRoomId), user.inRoomType));
            // A tap on the row opens the user page through the router with the user's uid and
            // nickname.
            itemView.setOnClickListener(v -> TheRouter.build("/user/info")
                    .withInt("uid", user.uid).withString("nickname", user.nickname).navigation());
        }
    }
}
