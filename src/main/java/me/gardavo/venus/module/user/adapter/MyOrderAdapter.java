/*
 * Binds RoomOrder.OrderInfo items to one row layout through OrderHolder, which caches its four
 * views. setItemData fills the skill, nickname, avatar and room text from the order, treating a
 * missing skillInfo or toUser as blank. It also sets the avatar's tap to open the other user's
 * page.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;

/**
 * The rows of my orders (MyOrderFragment): the order's skill, the other user of the order and its room; a tap on the
 * user opens their page.
 */
public class MyOrderAdapter extends BaseRecyclerAdapter<RoomOrder.OrderInfo> {

    public MyOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_my_order};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new OrderHolder(itemView);
    }

    class OrderHolder extends BaseRecyclerHolder {
        final ImageView head;
        final TextView skill;
        final TextView user;
        final TextView room;

        OrderHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.myOrderHead);
            skill = itemView.findViewById(R.id.myOrderSkill);
            user = itemView.findViewById(R.id.myOrderUser);
            room = itemView.findViewById(R.id.myOrderRoom);
        }

        @Override
        public void setItemData(int position) {
            RoomOrder.OrderInfo order = getItem(position);
            skill.setText(order.skillInfo == null ? "" : order.skillInfo.title);
            RoomOrder.OrderInfo.ToUser toUser = order.toUser;
            user.setText(toUser == null ? "" : toUser.nickname);
            ImageLoader.loadAvatar(head, toUser == null ? null : toUser.headimgurl, 0);
            // Only a positive roomId is shown; for example, 1203 gives "房间1203", while 0 or less
            // leaves the text empty.
            room.setText(order.roomId > 0 ? "房间" + order.roomId : "");
            // The listener is cleared when toUser is null, so a recycled row does not keep the
            // previous order's tap target.
            head.setOnClickListener(toUser == null ? null : v -> BaseActivity.startPersonPage(getContext(), toUser.uid));
        }
    }
}
