/*
 * Keeps its own group list and overrides setData, getData, getItem and getItemCount to read it, so
 * binding and taps see the same list. Each row binds the group's picture, name and member count,
 * with the count formatted through a string resource.
 */
package me.gardavo.venus.module.chat.adapter.group;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.R;

/**
 * Rows of a group category's groups (GroupListFragment): the group's picture, name and member count. It shows the list
 * its page hands it (not a copy), since a tap indexes the page's list.
 */
public class GroupListForCategoryAdapter extends BaseRecyclerAdapter<GroupListInfo> {

    private List<GroupListInfo> groups = new ArrayList<>();

    public GroupListForCategoryAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(ItemClickCallbacks.ItemClickListener listener) {
        // Adapts the given listener to the base adapter's listener type through its onItemClick
        // method.
        super.setOnItemClickListener(listener::onItemClick);
    }

    @Override
    public void setData(List<GroupListInfo> items) {
        // Null becomes an empty list, so getItemCount gives 0 and no row binds.
        groups = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public List<GroupListInfo> getData() {
        // Returns the same list object, so changes made through it show after a notify.
        return groups;
    }

    @Override
    public GroupListInfo getItem(int position) {
        // Out of range gives null rather than throwing: with 3 groups, position 3 or -1 returns
        // null.
        return position >= 0 && position < groups.size() ? groups.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_group_list_for_category};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                GroupListInfo group = getItem(position);
                ImageLoader.loadImage((ImageView) itemView.findViewById(R.id.iv_group_avatar), group.circle_img,
                        ChatResources.ChatIconRes.DEFAULT_AVATAR);
                ((TextView) itemView.findViewById(R.id.tv_group_name)).setText(group.circle_name);
                ((TextView) itemView.findViewById(R.id.tv_group_member_num)).setText(
                        itemView.getContext().getString(R.string.group_list_member_num, group.member_num));
            }
        };
    }
}
