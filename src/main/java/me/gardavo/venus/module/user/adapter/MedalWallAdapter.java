/*
 * Binds each BadgInfo2 of the medal wall to one layout through MedalHolder, which looks up its two
 * text views once. Every item gets its name. A uiType 1 item shows the medal count in the state
 * text; the others show lit or unlit by state.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.app.BadgInfo2;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;

/**
 * The medal wall's cells: the head (uiType 1: the owner's nickname and how many medals) across the row, then a
 * cell a medal, its name and whether it is lit (state 1).
 */
public class MedalWallAdapter extends BaseRecyclerAdapter<BadgInfo2> {

    public MedalWallAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        // One layout serves every cell, head included, and getNewHolder ignores viewType.
        return new int[]{R.layout.res_user_item_medal_wall};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new MedalHolder(itemView);
    }

    class MedalHolder extends BaseRecyclerHolder {
        final TextView nameView;
        final TextView stateView;

        MedalHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.medal_name);
            stateView = itemView.findViewById(R.id.medal_state);
        }

        @Override
        public void setItemData(int position) {
            BadgInfo2 badge = getItem(position);
            nameView.setText(badge.name);
            if (badge.getUiType() == 1) {
                stateView.setText(getContext().getString(R.string.res_user_medal_count, badge.medalCount));
            } else {
                // Any state other than 1, such as 0 or 2, shows unlit.
                stateView.setText(badge.getState() == 1 ? R.string.res_user_medal_lit : R.string.res_user_medal_unlit);
            }
        }
    }
}
