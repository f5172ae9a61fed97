/*
 * addSeatHolder builds each seat item in code as a vertical LinearLayout with the avatar at child
 * 0 and the name at child 1. It tags the item with its index and gives it an equal share of the
 * row's width. The inherited seats list and the holders list are matched by position: refreshSeat,
 * bindSeat, getSeatView and findSeatViewById all pair seats.get(i) with holders.get(i). A tap
 * reads the tag back and hands the seat, the room and the mic listener to a member helper created
 * on first use.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;

/**
 * The plain seat row of a room layer: one item per seat (avatar and name, "master" first) in the
 * container, a tap on a seat opening the seat's member actions. H is the seat's item view.
 */
public class SeatHelper<H, C extends ViewGroup> extends BaseSeatAdapter<H, C> {

    public SeatHelper(C container, int seatNumber, SeatCallback callback) {
        super(container, seatNumber, callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addSeatHolder(List<H> holders, ViewGroup seatContainer, int index) {
        LinearLayout item = new LinearLayout(seatContainer.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // 48 dp in pixels, e.g. 144 px at density 3, and the name is 1.5 times that wide, or 216
        // px.
        int size = (int) (48 * seatContainer.getResources().getDisplayMetrics().density);
        ImageView avatar = new ImageView(seatContainer.getContext());
        avatar.setId(View.generateViewId());
        item.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(seatContainer.getContext());
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(1);
        item.addView(name, new LinearLayout.LayoutParams(size * 3 / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        // onSeatClick reads this tag back as the seat index, so it has to match the item's
        // position in holders.
        item.setTag(index);
        item.setOnClickListener(this::onSeatClick);
        // Width 0 with weight 1 splits the container's width evenly among the seats.
        seatContainer.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        holders.add((H) item);
    }

    @Override
    public void clearSeatViews() {
        container.removeAllViews();
    }

    @Override
    public ViewGroup getSeatContainer(int micPosState) {
        return container;
    }

    @Override
    public View getSeatView(String memberIndex) {
        // The loop stops at the shorter list, so a seat without an item, or an item without a
        // seat, is never matched.
        for (int i = 0; i < seats.size() && i < holders.size(); i++) {
            if (TextUtils.equals(seats.get(i).getMicIndex(), memberIndex)) {
                return (View) holders.get(i);
            }
        }
        return null;
    }

    @Override
    public View findSeatViewById(String uid) {
        for (int i = 0; i < seats.size() && i < holders.size(); i++) {
            // Uids are compared as strings, so the uid passed in has to be the decimal form of the
            // seat's numeric uid.
            if (TextUtils.equals(String.valueOf(seats.get(i).getUid()), uid)) {
                return (View) holders.get(i);
            }
        }
        return null;
    }

    @Override
    public void refreshSeat(int seatIndex) {
        if (seatIndex < 0 || seatIndex >= holders.size() || seatIndex >= seats.size()) {
            return;
        }
        ViewGroup item = (ViewGroup) holders.get(seatIndex);
        // Relies on the child order built in addSeatHolder: avatar at 0, name at 1.
        ImageView avatar = (ImageView) item.getChildAt(0);
        TextView name = (TextView) item.getChildAt(1);
        VoiceRoomSeat seat = seats.get(seatIndex);
        // A seat with no user shows the add icon and its index as the name, e.g. an empty seat 2
        // reads "2".
        if (seat.isEmpty() || seat.getUid() <= 0) {
            avatar.setImageResource(android.R.drawable.ic_menu_add);
            name.setText(String.valueOf(seatIndex));
        } else {
            // An empty avatar URL leaves the image the view already holds.
            if (!TextUtils.isEmpty(seat.getAvatarUrl())) {
                ImageLoader.load(avatar, seat.getAvatarUrl(), 0);
            }
            name.setText(seat.getName());
        }
        // A banned seat (speakPosState -1) is dimmed to half opacity, whether or not anyone sits
        // on it.
        avatar.setAlpha(seat.getSpeakPosState() == -1 ? 0.5f : 1f);
    }

    @Override
    public void bindSeat(VoiceRoomSeat seat, String memberIndex, int curSeatState) {
        // Each seat whose micIndex equals memberIndex is redrawn from the seats list through
        // refreshSeat.
        for (int i = 0; i < seats.size(); i++) {
            if (TextUtils.equals(seats.get(i).getMicIndex(), memberIndex)) {
                refreshSeat(i);
            }
        }
    }

    private void onSeatClick(View v) {
        int index = (Integer) v.getTag();
        // Taps are ignored when there is no room info, when the index is past the current seats,
        // or when the activity is not the BaseActivity the member helper needs.
        if (getRoomInfo() == null || index >= seats.size() || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        VoiceRoomSeat seat = seats.get(index);
        // The member helper is created once and reused, while its params and listener are set
        // again on every tap.
        if (memberHelper == null) {
            memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getActivity());
        }
        RoomVoiceManageParams params = new RoomVoiceManageParams();
        params.setNewVoiceRoomMember(seat);
        params.setRoomId(getRoomInfo().getRoomId());
        params.setRoomInfo(getRoomInfo());
        memberHelper.setParams(params);
        memberHelper.setListener(micListener);
        memberHelper.onSeatClicked(seat, v);
    }
}
