/*
 * Shows room skins as fixed-width thumbnails in a grid, sizing each cell from the screen width,
 * span count and gap so that the columns fill the row. Each bound row is tagged with its skin id,
 * and clicks pass the view and position to the listener given through setListener.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomSkin;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.RoomResources;

public class RoomBackgroundAdapter extends BaseRecyclerAdapter<RoomSkin> {
    /**
     * Computed once in the constructor; for example, a 1080px screen, 3 columns and a 12px gap
     * give (1080 - 4*12) / 3 = 344. Integer division drops any remainder, and a span count of 0
     * would throw.
     */
    private int itemWidth;

    private ItemClickCallbacks.ItemClickListener listener;

    public RoomBackgroundAdapter(Context context, int spanCount, @DimenRes int spaceRes) {
        super(context);

        // Screen width minus the gaps around and between columns, split evenly across the columns.
        itemWidth = (WeApplicationContext.getInstance().screenWidth - (spanCount + 1) * context.getResources().getDimensionPixelSize(spaceRes)) / spanCount;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{RoomResources.LayoutIds.roomBackgroundItem};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int type) {
        return new RoomSetBgHolder(itemView);
    }

    public class RoomSetBgHolder extends BaseRecyclerHolder {
        ImageView bgView;
        ImageView selectedView;
        View itemContainer;

        public RoomSetBgHolder(View itemView) {
            super(itemView);
            bgView = itemView.findViewById(RoomResources.ViewIds.bg);
            selectedView = itemView.findViewById(RoomResources.ViewIds.selected);
            itemContainer = itemView.findViewById(RoomResources.ViewIds.container);
        }

        @Override
        public void setItemData(final int position) {
            RoomSkin skin = getItem(position);

            getItemView().setTag(skin.skinId);

            // Both the row and its inner container take the computed width, so each cell matches
            // its column.
            getItemView().getLayoutParams().width = itemWidth;

            itemContainer.getLayoutParams().width = itemWidth;
            // The container keeps a 2:3 width-to-height ratio; with a width of 344 the height is
            // 344 * 3 / 2 = 516.
            itemContainer.getLayoutParams().height = itemWidth * 3 / 2;

            ImageLoader.loadRoundedImage(bgView, skin.bgUrl, RoomResources.DrawableRes.defaultBackground,
                    DensityUtil.dp2px(RoomBackgroundAdapter.this.getContext(), 6.0F));

            // Only the first position gets the border drawable, with 2px padding so the border
            // shows around the image.
            if (position == 0) {
                bgView.setPadding(2, 2, 2, 2);
                bgView.setBackground(ContextCompat.getDrawable(RoomBackgroundAdapter.this.getContext(), RoomResources.DrawableRes.selectedBorder));
            } else {
                // Padding and background are reset here because holders are recycled, and a former
                // first row would otherwise keep its border.
                bgView.setPadding(0, 0, 0, 0);
                bgView.setBackground(null);
            }

            // A skin whose state is 1 shows the selected marker; INVISIBLE rather than GONE keeps
            // the marker's space, so the layout does not shift between rows.
            if (skin.state == 1) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.INVISIBLE);
            }

            getItemView().setOnClickListener(v -> notifyItemClick(position, v));
        }

        private void notifyItemClick(int position, View view) {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        }
    }

    public void setListener(ItemClickCallbacks.ItemClickListener listener) {
        this.listener = listener;
    }
}
