/*
 * Binds RoomModule entries into tiles for a list of further room modules. Each bind fills the name
 * and description and loads the icon from imgUrl. It sets the whole item view's background to a
 * rounded gradient from the item's start and end colors, using fixed defaults when either is
 * empty. Clicks pass the bound position to the adapter's onItemClickListener, and the module type
 * is stored as the view tag.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RoundCornerImageView;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class RoomMoreModuleAdapter extends BaseRecyclerAdapter<RoomModule> {
    public RoomMoreModuleAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.roomMoreModuleItem};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int viewType) {
        return new QuickItemHolder(view);
    }

    public class QuickItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        TextView nameView, descView;
        ImageView iconView;
        RoundCornerImageView cornerIcon;
        private int cornerRadius;

        public QuickItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.ViewIds.nameView);
            descView = itemView.findViewById(ResourceIds.ViewIds.descView);
            iconView = itemView.findViewById(ResourceIds.ViewIds.iconView);
            cornerIcon = itemView.findViewById(ResourceIds.ViewIds.cornerIcon);
            // 8dp in pixels, shared by the corner icon clip and the gradient corners.
            cornerRadius = DensityUtil.dpToPx(8.0F);
        }


        @Override
        public void setItemData(int position) {
            RoomModule item = getItem(position);
            nameView.setText(item.moduleName);
            descView.setText(item.moduleDesc);

            cornerIcon.setParams(RoundCornerImageView.HalfType.ALL, cornerRadius);
            ImageLoader.loadImage(iconView, item.imgUrl);
            int startColor = Color.parseColor(TextUtils.isEmpty(item.startColor) ? "#445398" : item.startColor);
            int endColor = Color.parseColor(TextUtils.isEmpty(item.endColor) ? "#5476b5" : item.endColor);
            // The gradient goes on the item view itself, so it replaces whatever background the
            // layout gave the root.
            getItemView().setBackground(DensityUtil.createGradientBackground(cornerRadius, startColor, endColor));
            // Lets a click handler read the module type straight from the clicked view.
            getItemView().setTag(item.moduleType);
            // Replaced on every bind; the captured position is the one this bind received.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
