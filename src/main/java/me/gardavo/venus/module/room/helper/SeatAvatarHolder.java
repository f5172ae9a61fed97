/*
 * Looks up a seat view's child views by id once, so later code reads them from fields instead of
 * searching the view again.
 */
package me.gardavo.venus.module.room.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.module.room.RoomResources;

public class SeatAvatarHolder extends BaseItemHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView frameView;
    public ImageView badgeView;
    /** The head (headImageView) and the mic mark over it (frameView), as the seat panel names them. */
    public ImageView avatarView;
    public ImageView avatarFrame;
    public HeadRippleView effectView;
    public TextView nameView;
    public TextView numberView;

    @Override
    public void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112243, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class binds its own views first; headImageView is then assigned here from the
        // head_view id.
        super.bindViews(view);
        headImageView = view.findViewById(RoomResources.ViewIds.head_view);
        badgeView = view.findViewById(RoomResources.ViewIds.badge);
        frameView = view.findViewById(RoomResources.ViewIds.frame);
        // avatarView and avatarFrame alias the same objects as headImageView and frameView, not
        // separate children.
        avatarView = headImageView;
        avatarFrame = frameView;
        effectView = view.findViewById(RoomResources.ViewIds.headRipple);
        nameView = view.findViewById(RoomResources.ViewIds.nameText);
        numberView = view.findViewById(RoomResources.ViewIds.seatNumber);
    }

}
