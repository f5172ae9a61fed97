/*
 * Looks up the views of an item layout by the ids in RoomResources.ViewIds, after the base holder
 * has bound its own views. It stores them in public fields for the code that fills in the item.
 */
package me.gardavo.venus.module.room.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.base.view.room.LightImageView;
import me.gardavo.venus.module.room.RoomResources;

public class SeatViewHolder extends BaseItemHolder {
    public ImageView avatarView;
    public TextView titleText;
    public TextView subtitleView;
    public TextView timeText;
    public TextView tagText;
    public TextView countText;

    public View badgeView;
    public LightImageView lightImageView;
    public View dividerView;

    public TextView priceText;

    public RoomGiftBanView giftBanView;

    @Override
    public void bindViews(View rootView) {
        // The base binding runs first. headView is declared in BaseItemHolder, and assigning it
        // here replaces whatever the base set for it.
        super.bindViews(rootView);

        headView = rootView.findViewById(RoomResources.ViewIds.headViewId);
        badgeView = rootView.findViewById(RoomResources.ViewIds.badgeViewId);

        // 基本信息
        titleText = rootView.findViewById(RoomResources.ViewIds.titleTextId);
        subtitleView = rootView.findViewById(RoomResources.ViewIds.subtitleTextId);

        lightImageView = rootView.findViewById(RoomResources.ViewIds.lightImageId);
        timeText = rootView.findViewById(RoomResources.ViewIds.timeTextId);
        countText = rootView.findViewById(RoomResources.ViewIds.countTextId);

        avatarView = rootView.findViewById(RoomResources.ViewIds.avatarId);
        tagText = rootView.findViewById(RoomResources.ViewIds.tagTextId);
        dividerView = rootView.findViewById(RoomResources.ViewIds.dividerId);


        // findViewById returns null for an id the layout lacks, so any of these fields can be null
        // for a layout without that view.
        priceText = rootView.findViewById(RoomResources.ViewIds.priceTextId);
        giftBanView = rootView.findViewById(RoomResources.ViewIds.giftBanId);
    }
}
