/*
 * Shows a list of plain string labels, one per item, with each item sized to fit its text.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class ScoreLabelAdapter extends BaseRecyclerAdapter<String> {
    public ScoreLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.scoreLabelItem};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int viewType) {
        return new QuickItemHolder(view);
    }

    public class QuickItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        TextView labelView;

        public QuickItemHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(ResourceIds.ViewIds.labelView);
        }

        @Override
        public void setItemData(int position) {
            // Forces the item's width to wrap its content on every bind, whatever width the layout
            // declares, so each label is only as wide as its text.
            getItemView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            labelView.setText(getItem(position));
        }
    }
}
