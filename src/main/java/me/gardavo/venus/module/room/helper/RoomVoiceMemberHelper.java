/*
 * Manages the horizontal voice-member strip of a room screen: a main member list, an optional
 * noble member list and a spectator-count label, all bound to views found under the given root
 * view. The room data is never cached here; each step asks the RoomInfoProvider for the current
 * RoomInfo, and most steps do nothing when it returns null. The constructor builds the lists and
 * styles the header and backgrounds once, and refreshData later copies the room's member lists
 * into the backing lists the adapters were built with and refreshes the spectator count. Tapping a
 * member posts a user-card event on the "roomUserCard" bus channel, while tapping the spectator
 * label or scrolling forward to the end of the main list opens the full member list. Each method
 * except setListType first asks the Robust PatchProxy and returns early when it reports the call
 * as supported.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceMember;
import me.gardavo.venus.base.model.chat.event.RoomUserCardEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.adapter.RoomVoiceMemberAdapter;

import one.room.RoomOnlineMemberActivity;

import org.jetbrains.annotations.NotNull;

import memberlist.ActivityExtras;

public class RoomVoiceMemberHelper extends RoomHelperBase {
    /**
     * Robust hot-patch redirect consulted by every PatchProxy.proxy call below; each call site
     * passes its own numeric method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;
    View headerView;
    RecyclerView memberRecycler;
    FrameLayout nobleContainer;
    RecyclerView nobleRecycler;
    RoomVoiceMemberAdapter nobleAdapter;
    RoomVoiceMemberAdapter memberAdapter;
    /**
     * Source of the current RoomInfo; when null, currentRoom returns null and most room-dependent
     * steps are skipped.
     */
    RoomHelperBase.RoomInfoProvider roomProvider;

    TextView spectatorText;
    /**
     * Backing list handed to memberAdapter at construction; refreshData clears and refills this
     * same instance, so onMemberClick positions index into what the adapter shows.
     */
    List<RoomVoiceMember> members = new ArrayList<>();
    /**
     * Backing list for nobleAdapter, filled only when the room has the noble member room type;
     * otherwise it keeps its last contents.
     */
    List<RoomVoiceMember> nobleMembers = new ArrayList<>();
    View rootView;

    /**
     * Stored by setListType but not read anywhere in this class.
     */
    int listType;
    /**
     * When true, adapters shrink their items and the default header height drops from 49dp to
     * 32dp.
     */
    boolean compact;

    public RoomVoiceMemberHelper(Context context, View rootView, RoomHelperBase.RoomInfoProvider provider) {
        this(context, rootView, false, provider);
    }

    /**
     * Order matters: the views must be looked up before setupMemberList and updateSpectatorText
     * use them, and setupNobleList must run before updateHeaderLayout, because the header step
     * only styles the noble container once it has been found.
     */
    public RoomVoiceMemberHelper(Context context, View rootView, boolean compact, RoomHelperBase.RoomInfoProvider provider) {
        this.compact = compact;
        this.context = context;
        this.rootView = rootView;
        this.roomProvider = provider;
        headerView = rootView.findViewById(R.id.voice_member_header);
        memberRecycler = rootView.findViewById(R.id.voice_member_list);
        spectatorText = rootView.findViewById(R.id.spectator_count);
        setupMemberList();
        updateSpectatorText();
        // Tapping the spectator label opens the same member list that scrolling to the end of the
        // strip opens.
        spectatorText.setOnClickListener(this::onSpectatorClick);
        updateBackground();
        setupNobleList();
        updateHeaderLayout();
    }

    /**
     * Sets the header height by room kind and styles the noble container and the spectator label
     * margins; both parts are skipped when no room is available.
     */
    private void updateHeaderLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentRoom() == null) return;
        if (headerView != null) {
            // Anonymous dating is checked before room type, so an anonymous room of type 9 still
            // gets the 59dp header.
            if (currentRoom().isDatingAnonymous()) {
                // 匿名房需要更高的头部
                headerView.getLayoutParams().height = DensityUtil.dpToPx(59);
            } else if (currentRoom().getRoomType() == 9) {
                headerView.getLayoutParams().height = DensityUtil.dpToPx(32);
            } else {
                headerView.getLayoutParams().height = compact ? DensityUtil.dpToPx(32) : DensityUtil.dpToPx(49);
            }
        }
        // Needs nobleContainer, which exists only after setupNobleList found it, so rooms without
        // the noble member type skip this styling.
        if (nobleContainer != null && spectatorText != null) {
            // The cast assumes the spectator label's parent gives it margin-capable layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) spectatorText.getLayoutParams();
            if (currentRoom().isDatingAnonymous()) {
                nobleContainer.setBackgroundResource(R.drawable.bg_noble_members_anonymous);
                layoutParams.rightMargin = DensityUtil.dpToPx(5);
                layoutParams.topMargin = DensityUtil.dpToPx(5);
                layoutParams.bottomMargin = DensityUtil.dpToPx(5);
            } else {
                nobleContainer.setBackgroundResource(R.drawable.bg_noble_members);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.rightMargin = 0;
            }
        }
    }


    /**
     * Type-9 rooms open the online-member screen, but only when the current user has a voice-room
     * member entry; every other room type routes to the rank half-screen instead.
     */
    private void openMemberList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentRoom() == null || context == null) return;
        if (currentRoom().getRoomType() == 9) {
            if (currentRoom().getMyVoiceRoomMember() == null) return;
            Intent intent = new Intent(context, RoomOnlineMemberActivity.class);
            intent.putExtra("INTENT_CHAT_ROOM_ID", currentRoom().getRoomId());
            intent.putExtra("INTENT_CHAT_ROOM_MYSELFT_MASTER_STATE", currentRoom().getMyRole());
            // Tells the opened screen which list to show, using the voiceOnline type from
            // ActivityExtras.
            intent.putExtra("INTENT_MEMBER_LIST_TYPE", ActivityExtras.voiceOnline.type);
            intent.putExtra("INTENT_ROOM_TYPE", currentRoom().getRoomType());
            context.startActivity(intent);
        } else {
            // 跳到排行榜半屏
            TheRouter.build("/room/rankHalf").navigation();
        }
    }

    /**
     * Bounds check guards against clicks delivered after the list shrank; a position of -1 or one
     * equal to the size returns without posting anything.
     */
    private void onMemberClick(View v, int pos) {
        if (PatchProxy.proxy(new Object[]{v, Integer.valueOf(pos)}, this, changeQuickRedirect, false, 112121, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pos < 0 || pos >= (members == null ? 0 : members.size()))
            return;

        RoomVoiceMember roomVoiceMember = members.get(pos);
        RoomUserCardEvent event = new RoomUserCardEvent(roomVoiceMember.getUid());
        event.setSource("3");
        // Members without role-play info are sent with role id 0.
        event.setRoleId(roomVoiceMember.rolePlayInfo != null ? roomVoiceMember.rolePlayInfo.getRoleId() : 0);
        event.setMysteryManFlag(roomVoiceMember.mysteryManFlag);
        // postValue hands the event to the bus; observers of "roomUserCard" receive it, with
        // source "3" marking it as coming from this strip.
        LiveDataBus.getInstance().with("roomUserCard").postValue(event);
    }

    /**
     * Same flow as onMemberClick but reads from nobleMembers, so the position must come from the
     * noble adapter.
     */
    private void onNobleMemberClick(View v, int pos) {
        if (PatchProxy.proxy(new Object[]{v, Integer.valueOf(pos)}, this, changeQuickRedirect, false, 112120, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pos < 0 || pos >= (nobleMembers == null ? 0 : nobleMembers.size()))
            return;
        RoomVoiceMember roomVoiceMember = nobleMembers.get(pos);
        RoomUserCardEvent event = new RoomUserCardEvent(roomVoiceMember.getUid());
        event.setSource("3");
        event.setRoleId(roomVoiceMember.rolePlayInfo != null ? roomVoiceMember.rolePlayInfo.getRoleId() : 0);
        event.setMysteryManFlag(roomVoiceMember.mysteryManFlag);
        LiveDataBus.getInstance().with("roomUserCard").postValue(event);
    }

    /**
     * Builds the horizontal main member list; if the recycler view is missing from the layout,
     * memberAdapter stays null.
     */
    private void setupMemberList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (memberRecycler == null) return;
        memberAdapter = new RoomVoiceMemberAdapter(this.context, members);
        memberAdapter.shrinkItems = compact;
        // Names are shown only for anonymous dating rooms; with no room available the flag
        // defaults to false.
        memberAdapter.showName = currentRoom() != null ? currentRoom().isDatingAnonymous() : false;

        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberRecycler.setLayoutManager(layoutManager);
        WeDividerItemDecoration dividerItemDecoration =
                new WeDividerItemDecoration(
                        context.getResources(),
                        R.color.voice_member_divider,
                        R.dimen.voice_member_divider_width,
                        0);

        memberRecycler.addItemDecoration(dividerItemDecoration);

        memberRecycler.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((itemView, pos) -> {
            onMemberClick(itemView, pos);
        });
        memberRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the direction of the latest horizontal scroll step, so idle-at-end only
            // counts when the user was moving toward the end.
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 112124, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Guards against a detached or replaced layout manager before querying positions.
                if (layoutManager == null) return;
                // 向后滚动并停在列表末尾时打开成员列表
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrolledDown) {
                    // Fires once the list settles with its last item fully visible after a forward
                    // scroll; for example, with 8 items, the last fully visible position must be
                    // 7.
                    openMemberList();
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 112125, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll step with dx of zero or less clears the flag, so a final backward
                // nudge cancels opening the list.
                if (dx > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });
    }

    /**
     * A resource id of 0 clears the background, which updateBackground uses for room type 19.
     */
    private void setBackgrounds(int resId, int spectadorResId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(resId), Integer.valueOf(spectadorResId)}, this, changeQuickRedirect, false, 112114, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (rootView != null)
            rootView.setBackgroundResource(resId);
        if (spectatorText != null)
            spectatorText.setBackgroundResource(spectadorResId);
    }

    /**
     * Sets up the noble list only for rooms with the noble member type; it can fail early when
     * called from the constructor and is retried from refreshData while nobleContainer is still
     * null.
     */
    private void setupNobleList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentRoom() == null) return;
        if (!currentRoom().hasNobleMemberRoomType()) return;
        nobleContainer = rootView.findViewById(R.id.noble_member_container);
        nobleRecycler = rootView.findViewById(R.id.noble_member_list);
        // nobleContainer may already be set here even when the recycler is missing, so later
        // refreshes toggle its visibility without a working adapter.
        if (nobleRecycler == null) return;
        nobleAdapter = new RoomVoiceMemberAdapter(this.context, nobleMembers);
        nobleAdapter.shrinkItems = compact;
        nobleAdapter.showName = currentRoom().isDatingAnonymous();
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nobleRecycler.setLayoutManager(layoutManager);
        WeDividerItemDecoration dividerItemDecoration =
                new WeDividerItemDecoration(
                        context.getResources(),
                        R.color.voice_member_divider,
                        R.dimen.voice_member_divider_width,
                        0);
        nobleRecycler.addItemDecoration(dividerItemDecoration);
        nobleRecycler.setAdapter(nobleAdapter);
        // Unlike the main list, the noble list sets an item animator explicitly.
        nobleRecycler.setItemAnimator(new DefaultItemAnimator());
        nobleAdapter.setOnItemClickListener((itemView, pos) -> {
            onNobleMemberClick(itemView, pos);
        });
    }

    /**
     * Builds the label as count plus suffix; with 12 spectators in a type-19 room the text is
     * "12人围观", and in other rooms the suffix starts on a new line.
     */
    private void updateSpectatorText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // With no room the count shows as 0.
        builder.append(currentRoom() != null ? currentRoom().getSpectatorsCnt() : 0);
        if (currentRoom() != null && currentRoom().getRoomType() == 19) {
            builder.append("人围观");
        } else {
            builder.append("人\n围观");
        }
        spectatorText.setText(builder.toString());
    }

    private void onSpectatorClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 112122, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        openMemberList();
    }

    /**
     * Resolves the room on every call rather than caching it, so callers see the provider's latest
     * RoomInfo.
     */
    private RoomInfo currentRoom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112117, new Class[0], RoomInfo.class);
        if (result.isSupported) {
            return (RoomInfo) result.result;
        }
        return roomProvider != null ? roomProvider.getRoomInfo() : null;
    }

    @Override
    public void setListType(int type) {
        this.listType = type;
    }

    /**
     * Re-reads both member lists from the current room and refreshes adapters, noble container
     * visibility and spectator count; nothing happens when no room is available.
     */
    @Override
    public void refreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentRoom() == null) return;
        members.clear();
        if (currentRoom() != null && currentRoom().getRoomVoiceMembers() != null) {
            members.addAll(currentRoom().getRoomVoiceMembers());
        }
        // Passes the same list the adapter was created with, after it has been refilled.
        memberAdapter.setMembers(members);
        if (currentRoom() != null && currentRoom().hasNobleMemberRoomType()) {
            nobleMembers.clear();
            if (currentRoom().getRoomVoiceNobleMembers() != null) {
                nobleMembers.addAll(currentRoom().getRoomVoiceNobleMembers());
            }
            // When the container is still null, setupNobleList runs now; if it then succeeds the
            // container's visibility is not adjusted on this pass.
            if (nobleContainer == null) {
                // 可能前面来不及设置 重新进行一次初始化
                setupNobleList();
            } else {
                // 更新 贵族房的状态
                nobleContainer.setVisibility(nobleMembers == null ? View.GONE : (nobleMembers.isEmpty() ? View.GONE : View.VISIBLE));
            }
            // May still be null if the noble recycler view was not found.
            if (nobleAdapter != null) {
                nobleAdapter.setMembers(nobleMembers);
            }

        } else {
            // Hides the noble strip when the room no longer has the noble member type.
            if (nobleContainer != null) {
                nobleContainer.setVisibility(View.GONE);
            }
        }

        // Runs last so the label reflects the room's current count even when no member list
        // changed.
        updateSpectatorText();
    }

    /**
     * Forwards the position to the adapter's setAvatarSize; skipped when the main list was never
     * built.
     */
    @Override
    public void notifyMemberChanged(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 112119, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (memberAdapter != null)
            memberAdapter.setAvatarSize(position);
    }

    /**
     * Picks root and spectator backgrounds by room kind in priority order: type 19 clears both,
     * then anonymous dating, then type 7 with dating type 0 or 1, then the common pair.
     */
    @Override
    public void updateBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentRoom() == null) return;
        if (rootView == null) return;
        if (currentRoom().getRoomType() == 19) {
            setBackgrounds(0, 0);
        } else if (currentRoom().isDatingAnonymous()) {
            setBackgrounds(R.drawable.bg_voice_members_anonymous, R.drawable.bg_spectator_anonymous);
        } else if (currentRoom().getRoomType() == 7 &&
                (currentRoom().getDatingType() == 0 || currentRoom().getDatingType() == 1)) {
            setBackgrounds(R.drawable.bg_voice_members_dating, R.drawable.bg_spectator_dating);
        } else {
            // 通用部分
            setBackgrounds(R.drawable.bg_voice_members, R.drawable.bg_spectator);
        }
    }

    /**
     * Attaches new role-play info to the first member with the same uid in each list and refreshes
     * only that row, so a user shown in both lists is updated in both.
     */
    @Override
    public void updateRolePlayInfo(RoomRolePlayInfo rolePlayInfo) {
        if (PatchProxy.proxy(new Object[]{rolePlayInfo}, this, changeQuickRedirect, false, 112113, new Class[]{RoomRolePlayInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        int uid = rolePlayInfo.getUid() == null ? 0 : rolePlayInfo.getUid();
        // A null or zero uid cannot match a member, so the update is dropped.
        if (uid == 0) return;
        int nobleIndex = -1;
        for (int i = 0; i < nobleMembers.size(); i++) {
            RoomVoiceMember nobleMember = nobleMembers.get(i);
            if (uid == nobleMember.getUid()) {
                nobleMember.rolePlayInfo = rolePlayInfo;
                nobleIndex = i;
                break;
            }
        }
        // Only the changed row is redrawn; -1 means the uid is not in the noble list.
        if (nobleIndex != -1) {
            nobleAdapter.notifyItemChanged(nobleIndex);
        }
        int memIndex = -1;
        for (int i = 0; i < members.size(); i++) {
            RoomVoiceMember member = members.get(i);
            if (uid == member.getUid()) {
                member.rolePlayInfo = rolePlayInfo;
                memIndex = i;
                break;
            }
        }

        if (memIndex != -1)
            memberAdapter.notifyItemChanged(memIndex);
    }
}
