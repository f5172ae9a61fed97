package me.gardavo.venus.module.chat.adapter.group;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import role.GroupRole;

/**
 * Rows of the group member page: a member's name and rank; on the delete page a check box, and for a group's
 * owner or admin a manage button (iv_manage) on the members ranked below them. Taps on the row and on the
 * button both go to the click listener, told apart by the view's id.
 */
public class GroupMemberManagerAdapter extends BaseRecyclerAdapter<GroupMemberBean> {

    private boolean fleetMode;
    private int groupRole;
    private boolean showRemoveButton;
    private boolean showCheckBox;

    public GroupMemberManagerAdapter(Context context) {
        super(context);
    }

    public void setFleetMode(boolean fleetMode) {
        this.fleetMode = fleetMode;
    }

    /** The rank of the user who looks at the list. */
    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setShowRemoveButton(boolean show) {
        this.showRemoveButton = show;
    }

    public void setShowCheckBox(boolean show) {
        this.showCheckBox = show;
    }

    public int getCheckedCount() {
        return getCheckedUids().size();
    }

    public List<Integer> getCheckedUids() {
        List<Integer> uids = new ArrayList<>();
        for (GroupMemberBean member : getData()) {
            if (member.checked) {
                uids.add(member.uid);
            }
        }
        return uids;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_chat_item_group_member};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new MemberHolder(itemView);
    }

    /** Whether the viewer may manage this member: not themselves, and only a member ranked below them. */
    private boolean canManage(GroupMemberBean member) {
        if (!showRemoveButton || member.uid == UserSessionHelper.getCurrentUid() || member.groupRank == GroupRole.MINE.code) {
            return false;
        }
        return groupRole == GroupRole.MINE.code || member.groupRank != GroupRole.ADMIN.code;
    }

    private String rankName(int rank) {
        if (rank == GroupRole.MINE.code) {
            return getContext().getString(fleetMode ? R.string.res_chat_group_role_fleet_owner : R.string.res_chat_group_role_owner);
        }
        if (rank == GroupRole.ADMIN.code) {
            return getContext().getString(R.string.res_chat_group_role_admin);
        }
        if (rank == GroupRole.TOURIST.code) {
            return getContext().getString(R.string.res_chat_group_role_tourist);
        }
        return "";
    }

    class MemberHolder extends BaseRecyclerHolder {
        private final CheckBox check;
        private final TextView name;
        private final TextView role;
        private final View manage;

        MemberHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_member_check);
            name = itemView.findViewById(R.id.tv_member_name);
            role = itemView.findViewById(R.id.tv_member_role);
            manage = itemView.findViewById(R.id.iv_manage);
        }

        @Override
        public void setItemData(int position) {
            GroupMemberBean member = getItem(position);
            name.setText(member.nickname);
            role.setText(rankName(member.groupRank));
            check.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            check.setChecked(member.checked);
            manage.setVisibility(canManage(member) ? View.VISIBLE : View.GONE);
            manage.setOnClickListener(v -> {
                if (onItemClickListener != null && getAdapterPosition() >= 0) {
                    onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
