/*
 * Binds each member of the base adapter's data into a one-layout grid cell. The cell shows either
 * the member or, for a cell with no user, the invite icon and text.
 */
package me.gardavo.venus.module.chat.adapter.group;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.GroupMemberBaseInfo;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * The member grid of a group's detail page (the fleet detail page): each member's head and name; the cell of no
 * user (uid 0, GroupMemberBaseInfo.createAddPlaceData) is the invite cell.
 */
public class GroupMemberAdapter extends BaseRecyclerAdapter<GroupMemberBaseInfo> {

    public GroupMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_group_detail_member};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new MemberHolder(itemView);
    }

    class MemberHolder extends BaseRecyclerHolder {
        private final ImageView head;
        private final TextView name;

        MemberHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            head = itemView.findViewById(R.id.groupMemberHead);
            name = itemView.findViewById(R.id.groupMemberName);
        }

        @Override
        public void setItemData(int position) {
            GroupMemberBaseInfo member = getItem(position);
            // Any uid of 0 or below takes the invite branch, not just the 0 of the placeholder.
            if (member.uid <= 0) {
                // Both branches set the image and the name, so a reused cell keeps nothing of its
                // last member.
                head.setImageResource(R.drawable.res_chat_ic_group_member_add);
                name.setText(R.string.group_member_invite);
            } else {
                ImageLoader.loadHeadImage(head, member.headImgUrl, R.drawable.res_chat_default_avatar);
                name.setText(member.nickname);
            }
        }
    }
}
