package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.room.TeamMemberContributeBean;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * A drawn guard game's result: row i shows the red team's i-th member and the blue team's; the data set
 * (the longer team) gives the row count, and the shorter team's side stays empty below its last member.
 */
public class RoomGuardDrawBattleAdapter extends BaseRecyclerAdapter<TeamMemberContributeBean> {
    private List<TeamMemberContributeBean> redMembers;
    private List<TeamMemberContributeBean> blueMembers;

    public RoomGuardDrawBattleAdapter(Context context) {
        super(context);
    }

    public void setRedMembers(List<TeamMemberContributeBean> members) {
        this.redMembers = members;
    }

    public void setBlueMembers(List<TeamMemberContributeBean> members) {
        this.blueMembers = members;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.roomhead_item_guard_draw};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                show(itemView.findViewById(R.id.guardRed), redMembers, position);
                show(itemView.findViewById(R.id.guardBlue), blueMembers, position);
            }
        };
    }

    private static void show(TextView view, List<TeamMemberContributeBean> members, int position) {
        if (members == null || position >= members.size()) {
            view.setText("");
            return;
        }
        TeamMemberContributeBean member = members.get(position);
        view.setText(member.nickname + " " + member.contribute);
    }
}
