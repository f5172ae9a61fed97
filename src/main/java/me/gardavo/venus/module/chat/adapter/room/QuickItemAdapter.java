/*
 * Shows quick-entry items as fixed-width tiles, each with an image and a title. A tap does not use
 * the adapter's item listener. Instead it posts a RoomSearchEvent carrying the tapped bean on the
 * default EventBus, and whatever code subscribes to that event reacts to it.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.QuickDoorBean;
import me.gardavo.venus.base.model.chat.event.RoomSearchEvent;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

public class QuickItemAdapter extends BaseRecyclerAdapter<QuickDoorBean> {

    public QuickItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.layout.quick_item};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int i) {
        return new QuickItemHolder(view);
    }

    public class QuickItemHolder extends BaseRecyclerHolder {

        ImageView iconView;
        TextView titleText;

        public QuickItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ResourceIds.id.quick_img);
            titleText = itemView.findViewById(ResourceIds.id.quick_title);
        }

        @Override
        public void setItemData(int i) {
            QuickDoorBean quickDoorBean = getItem(i);
            // Every tile is made 80dp wide with wrap-content height. New layout params are applied
            // at each bind, so a reused view always gets this size whatever it held before.
            float width = DensityUtil.dp2px(getContext(), 80);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) width, RecyclerView.LayoutParams.WRAP_CONTENT);
            getItemView().setLayoutParams(params);
            ImageLoader.loadImage(iconView, quickDoorBean.getImage(), 0);
            titleText.setText(quickDoorBean.getTitle());
            // Adds 5dp of right padding and caps the title at 6 ems, keeping long titles within
            // the fixed tile width.
            titleText.setPadding(0, 0, DensityUtil.dp2px(getContext(), 5), 0);
            titleText.setMaxEms(6);
            // The bean is captured at bind time, so the event carries the item the row currently
            // shows.
            getItemView().setOnClickListener(v -> onQuickItemClick(quickDoorBean, v));
        }

        private void onQuickItemClick(QuickDoorBean quickDoorBean, View v) {
            RoomSearchEvent event = new RoomSearchEvent(quickDoorBean);
            // The adapter gets no result back, and handling is left to the subscribers of
            // RoomSearchEvent.
            EventBus.getDefault().post(event);
        }
    }


}
