/*
 * Shows one avatar image per user, loaded from the user's head icon URL with a default avatar as
 * fallback. Rows use a single layout and holder, and each bind reads the user from the adapter by
 * position. The two constructors pass straight to the base class, and the second also forwards a
 * showLoadMoreOnce flag whose effect lies in the base class.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSupportUserAdapter extends BaseRecyclerAdapter<BaseUser> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
    public int[] getLayoutIds() {
        // Only one layout is declared, so all rows share one view type.
        return new int[]{RoomResources.LayoutIds.supportUserItem};
    }

    @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int ViewType) {
        // If a hot patch handles this call, its holder is used instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(ViewType)}, this, changeQuickRedirect, false, 105129, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (result.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) result.result;
        }
        // ViewType is not checked, and every row gets an avatar holder.
        return new RoomSupportUserHolder(view);
    }

    public RoomSupportUserAdapter(Context context) {
        super(context);
    }

    public RoomSupportUserAdapter(Context context, boolean showLoadMoreOnce) {
        super(context, showLoadMoreOnce);
    }

    public class RoomSupportUserHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView avatarView;

        public RoomSupportUserHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) itemView.findViewById(RoomResources.ViewIds.supportUserAvatar);
        }

        @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter.BaseRecyclerHolder
        public void setItemData(int position) {
            // A hot patch, when present, replaces this binding.
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 105130, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The user is fetched from the adapter by position on each bind, so a reused view
            // always shows its current row.
            BaseUser supportUser = RoomSupportUserAdapter.this.getItem(position);
            // The default avatar resource is passed along with the URL and serves as the fallback
            // image for the load.
            ImageLoader.loadUrl(this.avatarView, supportUser.getHeadImgIconUrl(), RoomResources.DrawableRes.defaultAvatar);
        }
    }
}
