/*
 * Lays out voice-room seats in one horizontal row inside a RoomSeatBGView, on top of the binding
 * done by SeatAvatarBinder. onInit adds the row, getSeatRow hands that row back for any row
 * number, and createSeatViews appends one inflated seat item per call. bindSeats passes the
 * resulting item views to the background view and caches the first set of holders. bindSeat loads
 * each avatar and wires its click to a member-management popup.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RoomSeatBGView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSeatGridHelper extends SeatAvatarBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public RoomSeatGridHelper(RoomSeatBGView layout, int exitIndex, BaseSeatAdapter.SeatCallback callback) {
        super(layout, exitIndex, callback);
    }

    /**
     * Turns the seat view into a vertical container with one centered horizontal row, 20 dp above
     * and below. getSeatRow returns this row as child 0, so onInit must run before any seat is
     * added.
     */
    private void addSeatRowLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111790, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        seatView().setOrientation(LinearLayout.VERTICAL);

        LinearLayout row = new LinearLayout(seatView().getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(getContext(), 20.0f);
        params.bottomMargin = DensityUtil.dip2px(getContext(), 20.0f);
        params.gravity = Gravity.CENTER;

        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params);
        seatView().addView(row);
    }


    @Override
    public void bindSeats(List<VoiceRoomSeat> seats) {
        if (PatchProxy.proxy(new Object[]{seats}, this, changeQuickRedirect, false, 111785, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass fills seatHolders before the item views are collected below; the array
        // keeps holder order so view i matches seat i.
        super.bindSeats(seats);

        seatView().setModeAndParam(0, 0, 0);

        int itemCount = seatHolders.size();
        View[] childs = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            childs[i] = seatHolders.get(i).itemView;
        }

        seatView().setSeatViews(childs);

        // Filled only while empty, so the cache keeps the holders from the first bind and later
        // rebinds don't add duplicates.
        if (cachedSeatHolders.isEmpty()) {
            cachedSeatHolders.addAll(seatHolders);
        }
    }


    @Override
    public void createSeatViews(List<SeatViewHolder2> holders, ViewGroup row, int seatCount) {
        if (PatchProxy.proxy(new Object[]{holders, row, new Integer(seatCount)}, this, changeQuickRedirect, false, 111788, new Class[]{List.class, ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout lineLayout = (LinearLayout) row;
        SeatViewHolder2 holder = new SeatViewHolder2();
        holders.add(holder);
        // Passing the row as parent with attach set to false lets the item's layout params resolve
        // as LinearLayout ones before it is added by hand below.
        View view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.item_room_seat, lineLayout, false);
        holder.initView(view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        holder.itemView.setLayoutParams(params);
        holder.avatar.setHeadImageBgResId(RoomResources.DrawableRes.bg_seat_head, true);
        lineLayout.addView(holder.itemView);
        // Both avatar and effect clip against the whole seat view rather than their own item.
        holder.avatar.setTargetClipRootView(seatView());
        holder.effect.setTargetClipRootView(seatView());
    }


    @Override
    public void bindSeat(int index) {
        // Indexes outside seatHolders are ignored, and so is a call before holders exist. seats is
        // read at the same index, so it is expected to be at least as long.
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 111789, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || seatHolders == null || index < 0 || index >= seatHolders.size()) {
            return;
        }
        super.bindSeat(index);
        SeatViewHolder2 holder = seatHolders.get(index);
        VoiceRoomSeat vrs = seats.get(index);
        // An avatar is loaded only for a real user, meaning uid above 0 with a non-empty URL.
        // Otherwise the item keeps whatever the superclass set.
        if (!TextUtils.isEmpty(vrs.getAvatarUrl()) && vrs.getUid() > 0) {
            // Appends the "/w/200/h/200" suffix to the avatar URL through ImageUtils. For example,
            // url "a.jpg" becomes "a.jpg" plus that suffix in ImageUtils' format.
            String url = ImageUtils.appendSuffix(vrs.getAvatarUrl(), "/w/200/h/200");
            if (vrs.getWidget() == null) {
                holder.avatar.setHeadAndWidgetData(url);
            } else {
                holder.avatar.setHeadAndWidget(vrs.getWidget(), url);
            }
        }
        View seatItem = (View) holder.avatar.getParent();
        if (seatItem != null) {
            // The click handler reads the seat index back from this tag on the avatar's parent
            // rather than capturing it. A rebind with a new index updates the tag the handler
            // sees.
            seatItem.setTag(Integer.valueOf(index));
        }
        holder.avatar.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111793, new Class[]{View.class}, Void.TYPE).isSupported || !DensityUtil.isValidClick(v)) {
                    return;
                }
                View seatView = (View) v.getParent();
                if (seatView == null) {
                    return;
                }
                // Assumes bindSeat has tagged the parent with an Integer. A parent with no tag
                // fails here.
                int seatIndex = ((Integer) seatView.getTag()).intValue();
                VoiceRoomSeat vrs = RoomSeatGridHelper.this.seats.get(seatIndex);
                RoomInfo roomInfo = RoomSeatGridHelper.this.getRoomInfo();
                if (roomInfo == null) {
                    return;
                }
                RoomSeatGridHelper roomSeatGridHelper = RoomSeatGridHelper.this;
                // A new helper is built on every click and kept in manageHelper. The context must
                // be a BaseActivity, or the cast throws.
                roomSeatGridHelper.manageHelper = new RoomVoiceManageMemberHelper((BaseActivity) roomSeatGridHelper.getContext());
                RoomVoiceManageParams rvmp = new RoomVoiceManageParams();
                rvmp.setNewVoiceRoomMember(vrs);
                rvmp.setRoomId(roomInfo.getRoomId());
                rvmp.setRoomInfo(roomInfo);
                RoomSeatGridHelper.this.manageHelper.setParams(rvmp);
                // The popup is given the clicked avatar view as its anchor.
                RoomSeatGridHelper.this.manageHelper.show(vrs, v);
            }
        });
    }

    /**
     * Hides the name for every seat, whatever the status of the seat passed in.
     */
    @Override
    public void hideSeatName(View itemView, TextView name, VoiceRoomSeat vrs) {
        if (!PatchProxy.proxy(new Object[]{itemView, name, vrs}, this, changeQuickRedirect, false, 111791, new Class[]{View.class, TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            // The hidden name takes no space.
            name.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSeatExtras(int status, SeatViewHolder2 holder, VoiceRoomSeat vrs) {
        if (!PatchProxy.proxy(new Object[]{new Integer(status), holder, vrs}, this, changeQuickRedirect, false, 111792, new Class[]{Integer.TYPE, SeatViewHolder2.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            holder.extra.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInit() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111786, new Class[0], Void.TYPE).isSupported) {
            addSeatRowLayout();
        }
    }

    /**
     * Returns child 0 for any row number, because only one row exists; it is null if
     * addSeatRowLayout has not run.
     */
    @Override
    public ViewGroup getSeatRow(int row) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(row)}, this, changeQuickRedirect, false, 111787, new Class[]{Integer.TYPE}, ViewGroup.class);
        return proxy.isSupported ? (ViewGroup) proxy.result : (LinearLayout) seatView().getChildAt(0);
    }
}
