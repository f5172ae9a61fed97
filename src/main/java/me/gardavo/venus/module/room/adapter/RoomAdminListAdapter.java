/*
 * Binds each online room member into a list row with avatar, name and optional status tag, sex and
 * age, a role badge, an action view and an admin toggle. What a row shows depends on whether the
 * current user is the room's master, which isRoomMaster reads from the application's room manager
 * on each bind and again on each admin click. Action and admin clicks go, with the row position
 * captured at bind time, to the one listener given through setListener. Avatar clicks open the
 * member's person page directly.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;

public class RoomAdminListAdapter extends BaseRecyclerAdapter<OnlineRoomMember> {
    /**
     * Receives clicks from both the action view and the admin view, so a handler tells them apart
     * by the view passed in and its tag; while null, those clicks do nothing.
     */
    private ItemClickCallbacks.ItemClickListener listener;

    public RoomAdminListAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{RoomResources.LayoutIds.roomAdminItem};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int type) {
        return new RoomAdminHolder(itemView);
    }

    public class RoomAdminHolder extends BaseRecyclerHolder {
        ImageView avatarView;
        TextView nameView;
        View sexView;
        TextView actionView;
        TextView roleView;
        TextView adminView;

        public RoomAdminHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(RoomResources.ViewIds.avatar);
            nameView = itemView.findViewById(RoomResources.ViewIds.name);
            sexView = itemView.findViewById(RoomResources.ViewIds.sex);
            actionView = itemView.findViewById(RoomResources.ViewIds.action);
            roleView = itemView.findViewById(RoomResources.ViewIds.role);
            adminView = itemView.findViewById(RoomResources.ViewIds.admin);
        }

        @Override
        public void setItemData(final int position) {
            final OnlineRoomMember member = getItem(position);
            ImageLoader.loadAvatar(avatarView, member.getHeadImgIconUrl(), RoomResources.DrawableRes.defaultAvatar);
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.startPersonPage(RoomAdminListAdapter.this.getContext(), member.getUid(), member.getNickname());
                }
            });

            // The color resource picked from the member's noble level is resolved to a color int,
            // so the name text is tinted on every bind.
            @ColorInt int nobleColor = ContextCompat.getColor(RoomAdminListAdapter.this.getContext(), NobleColorUtil.getNobleColor(member.getNobleLevel(), RoomResources.ColorRes.nobleLevelColor));
            nameView.setTextColor(nobleColor);

            SpannableStringBuilder nameBuilder = new SpannableStringBuilder();
            // A sealed or canceled member gets a colored tag in front of the nickname; a member in
            // any other state gets the bare nickname.
            if (member.getState() == User.USER_STATE_SEALED) {
                SpannableString tagSpan = new SpannableString("[已封号]");
                @ColorInt int tagColor = ContextCompat.getColor(mContext, RoomResources.ColorRes.tagColor);
                tagSpan.setSpan(new ForegroundColorSpan(tagColor), 0, tagSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameBuilder.append(tagSpan);
            } else if (member.getState() == User.USER_STATE_CANCELED) {
                SpannableString tagSpan = new SpannableString("[已注销]");
                @ColorInt int tagColor = ContextCompat.getColor(mContext, RoomResources.ColorRes.tagColor);
                tagSpan.setSpan(new ForegroundColorSpan(tagColor), 0, tagSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameBuilder.append(tagSpan);
            }

            // The builder is made fresh on each bind, so a tag left from a recycled row never
            // carries over to the next member.
            nameBuilder.append(member.getNickname());
            nameView.setText(nameBuilder);
            UserSessionHelper.setSexAndAge(sexView, member.getSex(), NumberFormatUtil.getInstance().formatAge(AppCommonUtils.calculateAge(member.birthday)));

            // Only the room master sees the admin toggle; for anyone else it is hidden, and its
            // click handler also returns early.
            if (isRoomMaster()) {
                adminView.setVisibility(View.VISIBLE);
                // The tag is 2 when the member's is_master is 4 and 4 otherwise, so the click
                // handler can read from the view which of the two labels was shown.
                if (member.getIs_master() == 4) {
                    adminView.setText(RoomAdminListAdapter.this.getContext().getString(RoomResources.StringRes2.removeAdmin));
                    adminView.setTag(2);
                } else {
                    adminView.setText(RoomAdminListAdapter.this.getContext().getString(RoomResources.StringRes2.addAdmin));
                    adminView.setTag(4);
                }
            } else {
                adminView.setVisibility(View.GONE);
            }

            // The role badge follows the same is_master value of 4 as the admin label, with its
            // own text and background for each case.
            if (member.getIs_master() == 4) {
                roleView.setText(RoomAdminListAdapter.this.getContext().getString(RoomResources.StringRes2.roleMaster));
                roleView.setBackgroundResource(RoomResources.DrawableRes.roleMasterBg);
            } else {
                roleView.setText(RoomAdminListAdapter.this.getContext().getString(RoomResources.StringRes2.roleMember));
                roleView.setBackgroundResource(RoomResources.DrawableRes.roleMemberBg);
            }

            // The master sees the action view on every row, including their own.
            if (isRoomMaster()) {
                actionView.setVisibility(View.VISIBLE);
            } else if (member.getUid() == UserSessionHelper.getCurrentUserId() || member.getIs_master() == 4) {
                actionView.setVisibility(View.GONE);
            } else {
                actionView.setVisibility(View.VISIBLE);
            }

            // The action view's tag is always 0, unlike the admin view's 2 or 4, which lets a
            // shared listener tell the two clicks apart.
            actionView.setTag(0);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });

            adminView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Master status is checked again when the click happens, so a user who lost it
                    // after the row was bound cannot trigger the admin action.
                    if (!isRoomMaster()) {
                        return;
                    }

                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Returns false when the room manager has no room info, so before room info is loaded every
     * row renders in the non-master layout.
     */
    private boolean isRoomMaster() {
        return WeApplicationContext.getInstance().roomManager.getRoomInfo() != null && WeApplicationContext.getInstance().roomManager.getRoomInfo().isMaster();
    }

    public void setListener(ItemClickCallbacks.ItemClickListener listener) {
        this.listener = listener;
    }
}
