/*
 * Displays voice room members as avatar rows with an optional name, plus either a noble level icon
 * or an anonymous mask. onCreateViewHolder goes through createMemberHolder, which inflates the row
 * and may scale it down, and onBindViewHolder goes through bindMember. avatarSize and shrinkItems
 * are read only when a holder is created, so they must be set before the list first lays out,
 * while showName is read on every bind. The noble display depends on the current room taken from
 * the global application context, not on data held by the adapter. Clicks reach the listener as
 * the clicked view plus the position stored in its tag.
 */
package me.gardavo.venus.module.room.adapter;

import ItemClickCallbacks.ItemClickListener;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceMember;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.NobleColorUtil;
import me.gardavo.venus.module.room.RoomResources;

public class RoomVoiceMemberAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Zero or less keeps the sizes from the layout file, and the value is applied in the
     * TViewHolder constructor.
     */
    private int avatarSize;
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Held by reference and may be null, in which case getItemCount reports 0.
     */
    private List<RoomVoiceMember> members;
    /**
     * Public and read at bind time, so changing it needs a redraw before rows on screen show or
     * hide names.
     */
    public boolean showName = false;
    /**
     * Applied only in createMemberHolder, as a 0.8 scale on both axes.
     */
    public boolean shrinkItems = false;

    public RoomVoiceMemberAdapter(Context context, List<RoomVoiceMember> members) {
        this.context = context;
        this.members = members;
    }

    public void bindMember(TViewHolder holder, int position) {
        // If a hot patch handles this call, the body is skipped.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 105157, new Class[]{TViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RoomVoiceMember member = this.members.get(position);
        String iconUrl = member.getIconUrl();
        String name = member.getName();
        ImageLoader.loadUrl(holder.avatarView, iconUrl, RoomResources.DrawableRes.defaultAvatar);
        // The current room is looked up on every bind, so the noble display follows room changes
        // once rows are rebound.
        RoomInfo currentRoom = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
        // With no current room, or a room without noble member type, neither icon nor mask is
        // shown. 0 clears the image.
        if (currentRoom == null || !currentRoom.hasNobleMemberRoomType()) {
            holder.nobleIcon.setImageResource(0);
            holder.anonymousMask.setVisibility(View.GONE);
        } else if (!currentRoom.isDatingAnonymous() || !BaseUser.isValidNobleLevel(member.nobleLevel)) {
            holder.nobleIcon.setImageResource(NobleColorUtil.getNobleIconResId(member.nobleLevel, 0));
            holder.anonymousMask.setVisibility(View.GONE);
        } else {
            holder.nobleIcon.setImageResource(0);
            holder.anonymousMask.setVisibility(View.VISIBLE);
        }
        // The click listener set in TViewHolder reads this tag to report the position.
        holder.itemView.setTag(Integer.valueOf(position));
        if (this.showName) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(name);
            // Returns early so the name is not hidden again below.
            return;
        }
        holder.nameView.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMembers(List<RoomVoiceMember> members) {
        if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 105155, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.members = members;
        // The new list replaces the old reference and all rows are redrawn.
        notifyDataSetChanged();
    }

    public TViewHolder createMemberHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 105156, new Class[]{ViewGroup.class, Integer.TYPE}, TViewHolder.class);
        if (result.isSupported) {
            return (TViewHolder) result.result;
        }
        View view = LayoutInflater.from(this.context).inflate(RoomResources.LayoutIds.voiceMemberItem, parent, false);
        TViewHolder tViewHolder = new TViewHolder(view);
        if (this.shrinkItems) {
            // View scaling changes only how the row is drawn, not its measured size, so rows keep
            // their layout spacing.
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        return tViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A hot patch, when present, supplies the count.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 105158, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        List<RoomVoiceMember> list = this.members;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 105159, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on every holder coming from onCreateViewHolder, which always creates a
        // TViewHolder.
        bindMember((TViewHolder) holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 105160, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // viewType is passed on, but createMemberHolder builds the same layout for every type.
        return createMemberHolder(parent, viewType);
    }

    public class TViewHolder extends RecyclerView.ViewHolder {
        public ImageView anonymousMask;
        public ImageView avatarView;
        public View frameView;
        public TextView nameView;
        public ImageView nobleIcon;

        public TViewHolder(View itemView) {
            super(itemView);
            this.frameView = itemView.findViewById(RoomResources.ViewIds.memberFrame);
            this.avatarView = (ImageView) itemView.findViewById(RoomResources.ViewIds.memberAvatar);
            this.nobleIcon = (ImageView) itemView.findViewById(RoomResources.ViewIds.memberNobleIcon);
            this.anonymousMask = (ImageView) itemView.findViewById(RoomResources.ViewIds.memberAnonymousMask);
            this.nameView = (TextView) itemView.findViewById(RoomResources.ViewIds.memberName);
            // Makes the frame and avatar squares of avatarSize and centers both the avatar and the
            // noble icon.
            if (RoomVoiceMemberAdapter.this.avatarSize > 0) {
                // The frame's existing layout params are changed in place, while the avatar and
                // icon get new FrameLayout params below.
                this.frameView.getLayoutParams().width = RoomVoiceMemberAdapter.this.avatarSize;
                this.frameView.getLayoutParams().height = RoomVoiceMemberAdapter.this.avatarSize;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(RoomVoiceMemberAdapter.this.avatarSize, RoomVoiceMemberAdapter.this.avatarSize);
                layoutParams.gravity = Gravity.CENTER;
                this.avatarView.setLayoutParams(layoutParams);
                // Integer division sizes the icon slightly smaller than the avatar. For avatarSize
                // 64 it is 1920 / 32 = 60 wide and 1920 / 35 = 54 high.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams((RoomVoiceMemberAdapter.this.avatarSize * 30) / 32, (RoomVoiceMemberAdapter.this.avatarSize * 30) / 35);
                layoutParams2.gravity = Gravity.CENTER;
                this.nobleIcon.setLayoutParams(layoutParams2);
            }
            // The listener is set once per holder and reads the position from the tag at click
            // time, so it stays right after the view is rebound to another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 105161, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (RoomVoiceMemberAdapter.this.itemClickListener != null) {
                        // Nothing is sent when no listener has been set.
                        RoomVoiceMemberAdapter.this.itemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
                    }
                }
            });
        }
    }
}
