/*
 * Keeps its own users list in place of the base adapter's data, overriding setData, getData,
 * getItem and getItemCount so that every read goes through it. Rows come from an anonymous holder
 * that loads the head image and nickname for the bound position, and taps go to the listener given
 * to setOnItemClickListener.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.RoomResources;

/**
 * Rows of a room's blacklist: head image and nickname. It shows the list its page hands it (not a
 * copy), so a row the page removes from that list is gone from here too.
 */
public class RoomBlacklistAdapter extends BaseRecyclerAdapter<User> {

    /**
     * Starts empty so getItemCount and getItem work before any setData.
     */
    private List<User> users = new ArrayList<>();

    public RoomBlacklistAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(ItemClickCallbacks.ItemClickListener listener) {
        // Wraps the ItemClickCallbacks listener for the base adapter with a method reference; the
        // listener must not be null, since the method reference throws on null.
        super.setOnItemClickListener(listener::onItemClick);
    }

    @Override
    public void setData(List<User> items) {
        // Null becomes an empty list, so later size calls never meet null.
        users = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public List<User> getData() {
        return users;
    }

    @Override
    public User getItem(int position) {
        // An out-of-range position gives null instead of throwing; with 3 users, position 3
        // returns null.
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_blacklist};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                User user = getItem(position);
                // The icon url is used whenever it is not null, even when empty; headimgurl is the
                // fallback only for a null icon url.
                ImageLoader.loadImage((ImageView) itemView.findViewById(R.id.ivAvatar),
                        user.headImgIconUrl != null ? user.headImgIconUrl : user.headimgurl, RoomResources.DrawableRes.defaultAvatar);
                ((TextView) itemView.findViewById(R.id.tvNickname)).setText(user.nickname);
            }
        };
    }
}
