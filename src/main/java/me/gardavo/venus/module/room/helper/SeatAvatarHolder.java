package me.gardavo.venus.module.room.helper;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.room.RoomResources;

public class SeatAvatarHolder extends BaseItemHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView frameView;
    public ImageView badgeView;

    @Override
    public void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112243, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindViews(view);
        headImageView = view.findViewById(RoomResources.ViewIds.head_view);
        badgeView = view.findViewById(RoomResources.ViewIds.badge);
        frameView = view.findViewById(RoomResources.ViewIds.frame);
    }

}
