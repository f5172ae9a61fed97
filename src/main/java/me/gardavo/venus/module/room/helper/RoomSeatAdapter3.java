/*
 * Lays out one seat view per voice-room seat in a single container row and fills each seat with
 * its occupant's name, avatar, head widget and label. createItem inflates a seat view, appends its
 * holder to the shared items list and tags the view with the seat's mic index. findItemView and
 * bindAvatar find a seat by that tag, while onBindItem and bindItem pair items and seats by
 * position. A seat whose mic index is "master" gets its own label, background, default head and
 * empty-seat text. Tapping an occupied seat's head posts a user card event on the bus.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.RoomUserCardEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatBGView;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 直播间麦位适配器
 */
public class RoomSeatAdapter3 extends BaseSeatAdapter<SeatItemHolder, RoomSeatBGView> {

    /**
     * Robust hotfix hook: each method first passes this field and a fixed method number to
     * PatchProxy.proxy. If the result reports isSupported, a loaded patch has handled the call,
     * and the method returns at once with the patch's result where it returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public RoomSeatAdapter3(RoomSeatBGView roomSeatLayout, int seats, BaseSeatAdapter.SeatCallback seatCallback) {
        super(roomSeatLayout, seats, seatCallback);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void createItem(List<SeatItemHolder> list, ViewGroup viewGroup, int index) {
        if (PatchProxy.proxy(new Object[]{list, viewGroup, new Integer(index)}, this, changeQuickRedirect, false, 112149, new Class[]{List.class, ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The container must be a LinearLayout because the seat gets LinearLayout params below;
        // any other ViewGroup makes this cast throw.
        LinearLayout rootView = (LinearLayout) viewGroup;
        SeatItemHolder item = new SeatItemHolder();
        // Holders are appended in call order, and bindItem later pairs items.get(i) with
        // seats.get(i), so calls for index 0, 1, 2 and so on keep the two lists aligned.
        items.add(item);
        VoiceRoomSeat roomSeat = seats.get(index);
        // The view is inflated without attaching, so the params set below replace the layout's
        // own; addView attaches it afterwards.
        View view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.item_room_seat, rootView, false);
        item.bindViews(view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // 7.5dp on each side gives 15dp between neighbouring seats and 7.5dp at each end of the
        // row.
        params.leftMargin = params.rightMargin = DensityUtil.dp2px(7.5f);
        item.itemView.setLayoutParams(params);

        // Label text and backgrounds are fixed here at creation from the mic index; later binding
        // changes only the label's visibility.
        if (TextUtils.equals(roomSeat.getMicIndex(), "master")) {
            item.seatLabel.setText(RoomResources.StringRes2.seat_label_master);
            item.seatLabel.setBackgroundResource(RoomResources.DrawableRes.bg_seat_label_master);
            item.seatLabel.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seat_text_default));

            view.setBackgroundResource(RoomResources.DrawableRes.bg_seat_master);
        } else {
            item.seatLabel.setText(RoomResources.StringRes2.seat_label_normal);
            item.seatLabel.setBackgroundResource(RoomResources.DrawableRes.bg_seat_label_normal);
            item.seatLabel.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seat_label_normal_text));
            view.setBackgroundResource(RoomResources.DrawableRes.bg_seat_normal);
        }

        // findItemView matches against this tag, so every lookup by mic index depends on it being
        // set here.
        item.itemView.setTag(RoomResources.ViewIds.tag_mic_index, roomSeat.getMicIndex());
        rootView.addView(item.itemView);
        item.headWithWidgetView.setTargetClipRootView(getContainer());
        item.voiceAnimView.setTargetClipRootView(getContainer());
    }

    @Override
    public ViewGroup getItemContainer(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 112144, new Class[]{Integer.TYPE}, ViewGroup.class);
        if (result.isSupported) {
            return (ViewGroup) result.result;
        }
        // Every index shares the one container, so all seats sit in a single row.
        return getContainer();
    }

    @Override
    public View findHeadView(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 112148, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Null when no seat view carries the mic index; otherwise the head_view child of the
        // matched seat.
        View itemView = findItemView(micIndex);
        return itemView != null ? itemView.findViewById(RoomResources.ViewIds.head_view) : null;
    }

    @Override
    public View findItemView(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 112147, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // With no container or no holders yet, there is nothing to search.
        if (getContainer() == null || items.size() < 1) {
            return null;
        }
        // Linear scan in creation order; if two seats share a mic index, the first one wins.
        for (int i = 0; i < items.size(); i++) {
            SeatItemHolder item = items.get(i);
            View v = item.itemView;
            String tag = (String) v.getTag(RoomResources.ViewIds.tag_mic_index);
            // The null check stops a null micIndex from matching an untagged view, since
            // TextUtils.equals treats two nulls as equal.
            if (tag != null && TextUtils.equals(tag, micIndex)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public void bindAvatar(VoiceRoomSeat roomSeat, String micIndex, int index) {
        if (PatchProxy.proxy(new Object[]{roomSeat, micIndex, new Integer(index)}, this, changeQuickRedirect, false, 112145, new Class[]{VoiceRoomSeat.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Lookup is by mic index, so an unknown index leaves every seat untouched.
        View view = findItemView(micIndex);
        if (view == null) {
            return;
        }
        ImageView avatar = view.findViewById(RoomResources.ViewIds.avatar);
        HeadRippleView voiceAnim = view.findViewById(RoomResources.ViewIds.voice_anim);
        HeadWithWidgetView headWithWidgetView = view.findViewById(RoomResources.ViewIds.head_view);
        SeatAvatarBinder.bindSeatViews(roomSeat, avatar, voiceAnim, headWithWidgetView.getHeadImageView());

    }

    @Override
    public void bindName(View view, TextView textView, VoiceRoomSeat roomSeat) {
        if (PatchProxy.proxy(new Object[]{view, textView, roomSeat}, this, changeQuickRedirect, false, 112153, new Class[]{View.class, TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Occupied seat: the name colour follows the noble level and falls back to the default
        // seat colour, and a null or empty name shows as blank text.
        if (roomSeat.getUid() > 0) {
            int colorRes = NobleColorUtil.getNameColor(roomSeat.nobleLevel, RoomResources.ColorRes.seat_text_default);
            int color = ContextCompat.getColor(getContext(), colorRes);
            textView.setText(TextUtils.isEmpty(roomSeat.getName()) ? "" : roomSeat.getName());
            textView.setTextColor(color);
            textView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(roomSeat.getMicIndex(), "master")) {
            textView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seat_text_default));
            textView.setText(getContext().getString(RoomResources.StringRes2.seat_name_master_empty));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindHead(VoiceRoomSeat roomSeat, SeatItemHolder holder, int index) {

        if (PatchProxy.proxy(new Object[]{roomSeat, holder, new Integer(index)}, this, changeQuickRedirect, false, 112152, new Class[]{VoiceRoomSeat.class, SeatItemHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The user's avatar is shown only for an occupied seat with a non-empty URL; an occupied
        // seat without a URL gets the same default head as an empty one.
        if (!TextUtils.isEmpty(roomSeat.getAvatarUrl()) && roomSeat.getUid() > 0) {
            if (roomSeat.getWidget() != null) {
                holder.headWithWidgetView.setHeadAndWidget(roomSeat.getWidget(), roomSeat.getAvatarUrl());
            } else {
                holder.headWithWidgetView.setHeadAndWidgetData(roomSeat.getAvatarUrl());
            }
        } else {
            int headRes = TextUtils.equals(roomSeat.getMicIndex(), "master") ? RoomResources.DrawableRes.default_head_master : RoomResources.DrawableRes.default_head_seat;
            holder.headWithWidgetView.setHeadAndWidgetData(headRes);
        }
        ((View) holder.headWithWidgetView.getParent()).setTag(index);
        holder.headWithWidgetView.setOnClickListener(v -> {
            onAvatarClick(roomSeat, v);
        });
    }

    private void bindSeatState(VoiceRoomSeat seat, SeatItemHolder holder) {
        if (PatchProxy.proxy(new Object[]{seat, holder}, this, changeQuickRedirect, false, 112151, new Class[]{VoiceRoomSeat.class, SeatItemHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility is reset on every bind because an earlier bind may have hidden the label. For
        // example, master with uid 0 gets GONE, while master with uid 1234 or any normal seat gets
        // VISIBLE.
        holder.seatLabel.setVisibility(View.VISIBLE);
        if (seat.getUid() <= 0) {
            if (TextUtils.equals(seat.getMicIndex(), "master")) {
                holder.seatLabel.setVisibility(View.GONE);
            }
        }
    }

    private void onAvatarClick(VoiceRoomSeat roomSeat, View view) {
        if (PatchProxy.proxy(new Object[]{roomSeat, view}, this, changeQuickRedirect, false, 112154, new Class[]{VoiceRoomSeat.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isClickValid(view)) {
            return;
        }
        // The view is the clicked head widget, and its parent holds the Integer position set by
        // bindHead.
        int index = (int) ((View) view.getParent()).getTag();
        VoiceRoomSeat seat = seats.get(index);
        // Empty seats, with uid 0 or less, open no card.
        if (seat == null || seat.getUid() <= 0) {
            return;
        }
        RoomUserCardEvent userCardEvent = new RoomUserCardEvent(seat.getUid());
        // 点击用户卡片源 1表示点击麦位弹出卡片
        userCardEvent.setSource("1");
        // LiveData.setValue must run on the main thread, which a click callback does; observers of
        // the "roomUserCard" channel receive the event.
        LiveDataBus.getInstance().with("roomUserCard").setValue(userCardEvent);
    }

    public void bindItem(List<SeatItemHolder> items, List<VoiceRoomSeat> seats, int index) {
        if (PatchProxy.proxy(new Object[]{items, seats, new Integer(index)}, this, changeQuickRedirect, false, 112150, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both lists are read at one position, so seats needs an entry at every index that items
        // has.
        SeatItemHolder holder = items.get(index);
        VoiceRoomSeat seat = seats.get(index);
        View itemView = holder.itemView;
        bindName(itemView, holder.nameView, seat);
        SeatAvatarBinder.bindSeatViews(seat, holder.avatarView, holder.voiceAnimView, holder.headWithWidgetView.getHeadImageView());
        bindHead(seat, holder, index);
        bindSeatState(seat, holder);

    }

    @Override
    public void onBindItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 112146, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null items list and positions such as -1 or items.size() are ignored instead of
        // throwing.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        bindItem(items, seats, position);

    }

    @Override
    public void clearItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the container's child views are removed; the items list is not changed here.
        getContainer().removeAllViews();
    }
}
