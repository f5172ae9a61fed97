/*
 * Shows requirement strings one per row and passes each row's click to the adapter's
 * onItemClickListener along with the row position.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class OrderRequirementAdapter extends BaseRecyclerAdapter<String> {

    public OrderRequirementAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.layout.order_requirement};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int i) {
        return new QuickItemHolder(view);
    }

    public class QuickItemHolder extends BaseRecyclerHolder {

        TextView requirementText;

        public QuickItemHolder(View itemView) {
            super(itemView);
            requirementText = itemView.findViewById(ResourceIds.id.text);
        }

        @Override
        public void setItemData(int i) {
            requirementText.setText(getItem(i));
            // Captures the position at bind time and replaces the listener at each bind, so a
            // reused row reports the position it shows now.
            getItemView().setOnClickListener(v -> onRequirementClick(i, v));
        }

        private void onRequirementClick(int i, View v) {
            // When no listener is registered, a click does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, i);
            }
        }

    }


}
