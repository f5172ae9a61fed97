/*
 * Binds a list of TribeLvUpgrade models to rows of one layout through BaseRecyclerAdapter, which
 * gives the items by position. Each bind looks up the row's three text views and fills them, so a
 * level of 3 reads "Lv.3".
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.bbs.TribeLvUpgrade;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/** The tribe levels, one a row: "Lv.N", what it takes to reach it and what it gives. */
public class TribeLvUpgradeAdapter extends BaseRecyclerAdapter<TribeLvUpgrade> {

    public TribeLvUpgradeAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_bbs_item_tribe_upgrade};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                // The holder keeps no view fields, so findViewById runs on every bind. All three
                // texts are set each time, so a recycled row never keeps an earlier level's text.
                TribeLvUpgrade upgrade = getItem(position);
                ((TextView) itemView.findViewById(R.id.tribe_upgrade_level)).setText("Lv." + upgrade.level);
                ((TextView) itemView.findViewById(R.id.tribe_upgrade_condition)).setText(upgrade.condition);
                ((TextView) itemView.findViewById(R.id.tribe_upgrade_privilege)).setText(upgrade.privilege);
            }
        };
    }
}
