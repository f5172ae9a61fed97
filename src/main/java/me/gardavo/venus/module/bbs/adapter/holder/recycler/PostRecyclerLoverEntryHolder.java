/*
 * Binds nothing from the adapter's data, and the adapter passed to the constructor is not kept.
 * Each bind only sets a click listener on the whole row, which routes to the lover list with a
 * fixed source label.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import com.therouter.TheRouter;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.DensityUtil;

/**
 * 情侣入口: the entry to the lovers' wall in the post list; a tap opens the lover list.
 */
public class PostRecyclerLoverEntryHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    public PostRecyclerLoverEntryHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
    }

    @Override
    public void setItemData(int position) {
        itemView.setOnClickListener(PostRecyclerLoverEntryHolder::openLoverList);
    }

    private static void openLoverList(View view) {
        // A repeated tap within 1000 ms is dropped, so the list page is not opened twice.
        if (!DensityUtil.canClick(view, 1000L)) {
            return;
        }
        TheRouter.build("/bbs/loverList").withString("source", "社区-幸福墙入口").navigation();
    }
}
