/*
 * Drives the room header strip: three avatar slots with noble badges and a spectator-count label,
 * fed from the RoomInfo supplied by a RoomInfoProvider. The constructor looks up the views and
 * wires two taps. A tap on the strip opens the "/room/rankHalf" route. A tap on the count opens
 * either the online-member list or the rank screen. refreshSeats rebuilds the member list from
 * room info, fills the slots, and refreshes the count. Every read goes through currentRoomInfo, so
 * a missing provider or room info shows a count of 0 and skips refreshes and navigation.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceMember;
import me.venus.base.util.NobleColorUtil;
import me.gardavo.venus.module.room.RoomResources;

import one.room.RoomRankActivity;
import one.room.RoomOnlineMemberActivity;

import constants.ActivityExtras;

public class RoomSpectatorHeader extends RoomHelperBase {

    Context context;
    RoomInfoProvider callback;
    ImageView avatarView0;
    ImageView avatarView1;
    ImageView avatarView2;
    ImageView badgeView0;
    ImageView badgeView1;
    ImageView badgeView2;
    TextView spectatorCountText;

    /**
     * Members shown by refreshSeats: noble members first, then regular members. It is rebuilt from
     * scratch on each refresh.
     */
    List<RoomVoiceMember> members = new ArrayList<>();
    int selectedIndex;
    View view;

    public static ChangeQuickRedirect changeQuickRedirect;

    public RoomSpectatorHeader(Context context2, View view2, RoomInfoProvider callback2) {
        this.context = context2;
        this.view = view2;
        this.callback = callback2;
        this.avatarView0 = (ImageView) view2.findViewById(RoomResources.ViewIds.iv_avatar_first);
        this.avatarView1 = (ImageView) this.view.findViewById(RoomResources.ViewIds.iv_avatar_second);
        this.avatarView2 = (ImageView) this.view.findViewById(RoomResources.ViewIds.iv_avatar_third);
        this.badgeView0 = (ImageView) this.view.findViewById(RoomResources.ViewIds.iv_noble_first);
        this.badgeView1 = (ImageView) this.view.findViewById(RoomResources.ViewIds.iv_noble_second);
        this.badgeView2 = (ImageView) this.view.findViewById(RoomResources.ViewIds.iv_noble_third);
        this.spectatorCountText = (TextView) this.view.findViewById(RoomResources.ViewIds.tv_spectator_count);
        setupRankClick();
        // Runs once here so the label shows a value before the first refreshSeats; with no room
        // info yet it reads 0.
        updateSpectatorCount();
        // The count label has its own listener, so a tap on it opens the member or rank screen
        // instead of the strip's route.
        this.spectatorCountText.setOnClickListener(v -> onRankClick(v));
    }

    private void setupRankClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.view.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 112132, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                TheRouter.build("/room/rankHalf").navigation();
            }
        });
    }

    private void onRankClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 112131, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startRoomActivity();
    }

    @Override
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void onSeatChanged(int seat) {
    }

    private void updateSpectatorCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // A missing room info shows 0 rather than failing.
        sb.append(currentRoomInfo() != null ? currentRoomInfo().getSpectatorsCnt() : 0);
        // Room type 19 shows the label on one line
        if (currentRoomInfo() != null && currentRoomInfo().getRoomType() == 19) {
            sb.append("人围观");
        } else {
            sb.append("人\n围观");
        }
        this.spectatorCountText.setText(sb.toString());
    }

    private RoomInfo currentRoomInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112129, new Class[0], RoomInfo.class);
        // Goes through the provider on every call rather than caching, so each read sees the
        // provider's current room info.
        return proxy.isSupported ? (RoomInfo) proxy.result : this.callback != null ? this.callback.getRoomInfo() : null;
    }

    @Override
    public void refreshSeats() {
        // Nothing changes without room info, so the slots keep their last contents.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112127, new Class[0], Void.TYPE).isSupported || currentRoomInfo() == null) {
            return;
        }
        // Clearing first keeps repeated refreshes from stacking the same members.
        this.members.clear();
        // Noble members are added only when the room type supports them. Added first, they take
        // the leading slots: with 1 noble and 4 regular members, slot 0 is the noble and slots 1
        // and 2 are the first two regular members.
        if (currentRoomInfo() != null && currentRoomInfo().hasNobleMemberRoomType()) {
            List<RoomVoiceMember> nobles = currentRoomInfo().getRoomVoiceNobleMembers();
            if (!(nobles == null || nobles.isEmpty())) {
                this.members.addAll(nobles);
            }
        }
        List<RoomVoiceMember> vms = currentRoomInfo().getRoomVoiceMembers();
        if (!(vms == null || vms.isEmpty())) {
            this.members.addAll(vms);
        }
        // Exactly three slots are filled; members beyond the third are kept in the list but not
        // shown.
        for (int i = 0; i < 3; i++) {
            int count = this.members.size();
            ImageView iv = getAvatarView(i);
            ImageView ivBadge = getBadgeView(i);
            if (i < count) {
                RoomVoiceMember stationMember = this.members.get(i);
                // The member object is kept on the avatar under tag_voice_member so later code can
                // reach it from the view.
                iv.setTag(RoomResources.ViewIds.tag_voice_member, stationMember);
                iv.setBackgroundResource(RoomResources.DrawableRes.bg_avatar_ring);
                ImageLoader.loadImage(iv, stationMember.getIconUrl(), RoomResources.DrawableRes.ic_default_avatar);
                ivBadge.setImageResource(NobleColorUtil.getNobleIconRes(stationMember.nobleLevel, 0));
            } else {
                // Empty slots drop the image, tag and badge. Slot 0 gets its own empty background,
                // and the others share a second one.
                ImageLoader.loadImageRes(iv, 0);
                iv.setTag(RoomResources.ViewIds.tag_voice_member, null);
                ivBadge.setImageResource(0);
                iv.setBackgroundResource(i == 0 ? RoomResources.DrawableRes.bg_avatar_empty_first : RoomResources.DrawableRes.bg_avatar_empty);
            }
        }
        updateSpectatorCount();
    }

    private void startRoomActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112130, new Class[0], Void.TYPE).isSupported || currentRoomInfo() == null || this.context == null) {
            return;
        }
        // Room type 9 opens the online-member list, and only for someone who holds a voice-room
        // member entry in this room; otherwise the tap does nothing. Every other type opens the
        // rank screen on its first tab.
        if (currentRoomInfo().getRoomType() == 9) {
            if (currentRoomInfo().getMyVoiceRoomMember() == null) {
                return;
            }
            Intent intent = new Intent(this.context, RoomOnlineMemberActivity.class);
            intent.putExtra("INTENT_CHAT_ROOM_ID", currentRoomInfo().getRoomId());
            intent.putExtra("INTENT_CHAT_ROOM_MYSELFT_MASTER_STATE", currentRoomInfo().getMyRole());
            intent.putExtra("INTENT_MEMBER_LIST_TYPE", ActivityExtras.voiceOnline.type);
            intent.putExtra("INTENT_ROOM_TYPE", currentRoomInfo().getRoomType());
            this.context.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(this.context, RoomRankActivity.class);
        intent2.putExtra("defaultIndex", 0);
        this.context.startActivity(intent2);
    }

    @Override
    public void onRolePlayChanged(RoomRolePlayInfo roomRolePlayInfo) {
    }

    /**
     * Maps slots 0 to 2 onto the three avatar views; any other index yields null, so callers stay
     * within 0 to 2 as refreshSeats does.
     */
    private ImageView getAvatarView(int index) {
        if (index == 0) {
            return this.avatarView0;
        }
        if (index == 1) {
            return this.avatarView1;
        }
        if (index != 2) {
            return null;
        }
        return this.avatarView2;
    }

    /**
     * Same slot mapping as getAvatarView, for the badge views.
     */
    private ImageView getBadgeView(int index) {
        if (index == 0) {
            return this.badgeView0;
        }
        if (index == 1) {
            return this.badgeView1;
        }
        if (index != 2) {
            return null;
        }
        return this.badgeView2;
    }

    @Override
    public void onSeatsCleared() {
    }
}
