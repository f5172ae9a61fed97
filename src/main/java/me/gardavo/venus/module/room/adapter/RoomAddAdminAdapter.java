/*
 * Binds rows of online room members for choosing room admins, on top of BaseRecyclerAdapter, which
 * gets its row layout from getLayoutIds and a holder from getNewHolder. Each holder looks up its
 * child views once and, in setItemData, fills avatar, nickname, sex-and-age tag, city and an admin
 * button for the member at that position. Members whose getIs_master() is 2 get the set-state
 * button with no click handler. Any other member gets the add-state button, which forwards the tap
 * and row position to the listener from setClickListener. Taps on the avatar or admin button of a
 * role-play user only show a toast.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;

public class RoomAddAdminAdapter extends BaseRecyclerAdapter<OnlineRoomMember> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May stay null, and admin taps are then ignored without error.
     */
    private ItemClickCallbacks.ItemClickListener clickListener;

    public RoomAddAdminAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ItemClickCallbacks.ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int[] getLayoutIds() {
        // Only one layout id is offered, so every row is inflated from the same layout.
        return new int[]{RoomResources.LayoutIds.itemRoomAddAdmin};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 104356, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (result.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) result.result;
        }
        // Returns the same holder type whatever view type i is.
        return new RoomOnlineMemberHolder(view);
    }

    public class RoomOnlineMemberHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView avatarView;
        TextView adminButton;
        ImageView badgeView;
        TextView cityView;
        View genderAgeView;
        ImageView noticeView;
        TextView nicknameView;

        /**
         * Views are looked up once here, so later setItemData calls on a reused holder only
         * reassign content.
         */
        public RoomOnlineMemberHolder(View view) {
            super(view);
            this.avatarView = (ImageView) view.findViewById(RoomResources.ViewIds.ivAvatar);
            this.badgeView = (ImageView) view.findViewById(RoomResources.ViewIds.ivBadge);
            this.noticeView = (ImageView) view.findViewById(RoomResources.ViewIds.ivNotice);
            this.nicknameView = (TextView) view.findViewById(RoomResources.ViewIds.tvNickname);
            this.genderAgeView = view.findViewById(RoomResources.ViewIds.layoutSexAge);
            this.cityView = (TextView) view.findViewById(RoomResources.ViewIds.tvCity);
            this.adminButton = (TextView) view.findViewById(RoomResources.ViewIds.tvAdmin);
        }

        @Override
        public void setItemData(final int i) {
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 104362, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Both item and i are final because the click listeners below capture them, and i
            // stays the position from this bind.
            final OnlineRoomMember item = RoomAddAdminAdapter.this.getItem(i);
            ImageLoader.loadImage(this.avatarView, item.getHeadImgIconUrl(), RoomResources.DrawableRes.defaultAvatar);
            // Notice and badge icons are never shown in this list.
            this.noticeView.setVisibility(View.GONE);
            this.badgeView.setVisibility(View.GONE);
            this.nicknameView.setText(item.getNickname());
            // The nickname colour comes from NobleColorUtil using the member's noble level, with
            // textDefault passed as its second argument.
            this.nicknameView.setTextColor(ContextCompat.getColor(RoomAddAdminAdapter.this.getContext(), NobleColorUtil.getNobleColorRes(item.getNobleLevel(), RoomResources.ColorRes.textDefault)));
            // Role-play users have the sex/age tag hidden. Other members get it with an age
            // calculated from the birthday and formatted as a number.
            if (item.isRolePlayUser()) {
                this.genderAgeView.setVisibility(View.GONE);
            } else {
                this.genderAgeView.setVisibility(View.VISIBLE);
                UserSessionHelper.bindSexAge(this.genderAgeView, item.getSex(), NumberFormatUtil.getInstance().formatNumber(AppCommonUtils.calculateAge(item.birthday)));
            }
            // TextUtils.isEmpty also treats a null city as empty. Each branch sets visibility
            // explicitly, because a reused holder would otherwise keep the previous row's state.
            if (TextUtils.isEmpty(item.getCity())) {
                this.cityView.setVisibility(View.GONE);
            } else {
                this.cityView.setVisibility(View.VISIBLE);
                this.cityView.setText(item.getCity());
            }
            // Made visible on every bind, whichever of the two button states follows.
            this.adminButton.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so a reused holder opens the page of its
            // current member.
            this.avatarView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 104363, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (item.isRolePlayUser()) {
                        AppCommonUtils.showToast(RoomResources.StringRes2.rolePlayUserTip);
                    } else {
                        BaseActivity.startPersonPage(RoomAddAdminAdapter.this.mContext, item.getUid(), item.getNickname());
                    }
                }
            });
            // Members with getIs_master() equal to 2 get the adminSet text, background and default
            // colour.
            if (item.getIs_master() == 2) {
                this.adminButton.setText(RoomAddAdminAdapter.this.getContext().getString(RoomResources.StringRes2.adminSet));
                this.adminButton.setBackgroundResource(RoomResources.DrawableRes.bgAdminSet);
                this.adminButton.setTextColor(ContextCompat.getColor(RoomAddAdminAdapter.this.getContext(), RoomResources.ColorRes.textDefault));
                // Clearing the listener matters because a reused holder may still carry the
                // add-state listener from another row.
                this.adminButton.setOnClickListener(null);
                // Returning here skips the add-state styling below.
                return;
            }
            this.adminButton.setText(RoomAddAdminAdapter.this.getContext().getString(RoomResources.StringRes2.adminAdd));
            this.adminButton.setBackgroundResource(RoomResources.DrawableRes.bgAdminAdd);
            this.adminButton.setTextColor(ContextCompat.getColor(RoomAddAdminAdapter.this.getContext(), RoomResources.ColorRes.textAdminAdd));
            // The add-state listener is attached anew on each bind to capture the current item and
            // position.
            this.adminButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 104364, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (item.isRolePlayUser()) {
                        AppCommonUtils.showToast(RoomResources.StringRes2.rolePlayUserTip);
                    } else if (RoomAddAdminAdapter.this.clickListener != null) {
                        // Reports the position from bind time, not a position read again when the
                        // tap happens.
                        RoomAddAdminAdapter.this.clickListener.onItemClick(view, i);
                    }
                }
            });
        }
    }
}
