/*
 * Binds RoomModule entries into quick-access tiles, one layout per item. Each bind fills the name
 * and description and picks an icon, either a bundled drawable or one loaded from imgUrl. It then
 * paints a rounded gradient from the item's colors, with fixed fallbacks. Position 0 gets the
 * add-module corner icon, and on its holder's first bind there a PageStateHelper is attached to
 * the container. A click hands the bound position to the adapter's onItemClickListener, and the
 * module type is left on the view's tag.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RoundCornerImageView;
import me.venus.module.chat.helper.PageStateHelper;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class RoomMainBUsersQuickAdapter extends BaseRecyclerAdapter<RoomModule> {
    public RoomMainBUsersQuickAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.roomMainUsersQuickItem};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int viewType) {
        // Every view type gets the same holder, which matches the single layout id returned by
        // getLayoutIds.
        return new BUsersQuickHolder(view);
    }

    public class BUsersQuickHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        TextView nameView, descView;
        ImageView iconView;
        RoundCornerImageView cornerIcon;
        FrameLayout container;
        View gradientBg;
        /**
         * Stays null until this holder first binds position 0, so setupHelper and resetHelper do
         * nothing on holders that have only shown other positions.
         */
        PageStateHelper themeHelper;
        int cornerRadius;

        public BUsersQuickHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.ViewIds.nameView);
            descView = itemView.findViewById(ResourceIds.ViewIds.descView);
            container = itemView.findViewById(ResourceIds.ViewIds.container);
            iconView = itemView.findViewById(ResourceIds.ViewIds.iconView);
            cornerIcon = itemView.findViewById(ResourceIds.ViewIds.cornerIcon);
            gradientBg = itemView.findViewById(ResourceIds.ViewIds.gradientBg);
            // Radius in pixels for 8dp. Both the corner icon clip and the gradient background use
            // it, so their corners round alike.
            cornerRadius = DensityUtil.dpToPx(8.0F);
        }

        /**
         * Builds a new array on each call holding the fourteen quickModuleIcon drawables in order
         * 1 to 14, and hands it to the helper as its icon set.
         */
        private int[] getColorIds(){
            return  new int[]{
                    ResourceIds.DrawableIds.quickModuleIcon1,
                    ResourceIds.DrawableIds.quickModuleIcon2,
                    ResourceIds.DrawableIds.quickModuleIcon3,
                    ResourceIds.DrawableIds.quickModuleIcon4,
                    ResourceIds.DrawableIds.quickModuleIcon5,
                    ResourceIds.DrawableIds.quickModuleIcon6,
                    ResourceIds.DrawableIds.quickModuleIcon7,
                    ResourceIds.DrawableIds.quickModuleIcon8,
                    ResourceIds.DrawableIds.quickModuleIcon9,
                    ResourceIds.DrawableIds.quickModuleIcon10,
                    ResourceIds.DrawableIds.quickModuleIcon11,
                    ResourceIds.DrawableIds.quickModuleIcon12,
                    ResourceIds.DrawableIds.quickModuleIcon13,
                    ResourceIds.DrawableIds.quickModuleIcon14};
        }

        /**
         * Pushes the icon set into the helper. It is called right after resetHelper when the
         * helper is first created.
         */
        public void setupHelper() {
            if (themeHelper != null) {
                themeHelper.setIconIds(getColorIds());
            }
        }

        public void resetHelper() {
            if (themeHelper != null) {
                themeHelper.refresh();
            }
        }

        @Override
        public void setItemData(int position) {
            RoomModule item = getItem(position);
            // Reapplied on every bind because the holder is reused for other positions.
            cornerIcon.setParams(RoundCornerImageView.HalfType.ALL, cornerRadius);
            if (position == 0) {
                // The null check means the helper is built once per holder. Later binds of
                // position 0 on the same holder reuse it. It is refreshed first and then given its
                // icons, at a 32dp icon size.
                if(themeHelper == null){
                    themeHelper = new PageStateHelper(RoomMainBUsersQuickAdapter.this.getContext(), container);
                    themeHelper.setIconSize(DensityUtil.dpToPx(RoomMainBUsersQuickAdapter.this.getContext(), 32.0F));
                    resetHelper();
                    setupHelper();
                }
                cornerIcon.setImageResource(ResourceIds.DrawableIds.quickAddModuleIcon);
            } else {
                cornerIcon.setImageResource(ResourceIds.DrawableIds.quickModuleDefaultIcon);
            }
            nameView.setText(item.moduleName);
            descView.setText(item.moduleDesc);
            // Items with moduleType -100 show the bundled placeholder and skip the image load.
            if (item.moduleType == -100) {
                iconView.setImageResource(ResourceIds.DrawableIds.quickModulePlaceholderIcon);
            } else {
                ImageLoader.loadImage(iconView, item.imgUrl);
            }
            // Null or empty colors fall back to the fixed defaults. A non-empty string
            // Color.parseColor cannot read makes it throw IllegalArgumentException.
            int startColor = Color.parseColor(TextUtils.isEmpty(item.startColor) ? "#445398" : item.startColor);
            int endColor = Color.parseColor(TextUtils.isEmpty(item.endColor) ? "#5476b5" : item.endColor);
            gradientBg.setBackground(DensityUtil.createGradientBackground(cornerRadius, startColor, endColor));

            // Stores the module type on the view, so a click handler can read it from v.getTag()
            // without looking up the item.
            getItemView().setTag(item.moduleType);
            // A new listener replaces the old one on each bind and captures this bind's position.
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
