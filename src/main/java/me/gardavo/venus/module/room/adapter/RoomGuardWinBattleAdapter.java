/*
 * Takes its rows from the base adapter's data and fills each through an anonymous holder. The rank
 * shown comes from the row's position, not from any field of the member.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.room.TeamMemberContributeBean;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/** The winning team's members in the guard game's result: rank, name and PK contribution. */
public class RoomGuardWinBattleAdapter extends BaseRecyclerAdapter<TeamMemberContributeBean> {

    public RoomGuardWinBattleAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        // A single layout gives every row the same view type.
        return new int[]{R.layout.roomhead_item_guard_win};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                // The rank follows list order, because nothing here sorts: row 0 shows 1 and row 4
                // shows 5. member's fields are read directly, so getItem must not return null.
                TeamMemberContributeBean member = getItem(position);
                ((TextView) itemView.findViewById(R.id.guardRank)).setText(String.valueOf(position + 1));
                ((TextView) itemView.findViewById(R.id.guardName)).setText(member.nickname);
                ((TextView) itemView.findViewById(R.id.guardContribute)).setText(String.valueOf(member.contribute));
            }
        };
    }
}
