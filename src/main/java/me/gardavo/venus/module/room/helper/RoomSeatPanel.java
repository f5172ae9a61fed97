/*
 * Renders a row of voice-room seat views into the base adapter's container and keeps each view in
 * step with its VoiceRoomSeat entry. addSeatHolder inflates and appends one item per seat, so
 * child position, holder position and seat position coincide. refreshSeat and bindSeat redraw a
 * holder from seats, where a member index of "master" maps to position 0 and any other index is
 * resolved through NumberFormatUtil. Tapping an avatar reads the position stored in its view tag
 * and passes that seat, the room info and the mic listener to a lazily created manage helper.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.SimpleRoomSeatLayout;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSeatPanel extends BaseSeatAdapter<SeatAvatarHolder, SimpleRoomSeatLayout> implements View.OnClickListener {

    public RoomSeatPanel(SimpleRoomSeatLayout seatLayout, int seatNumber, SeatCallback callback) {
        super(seatLayout, seatNumber, callback);
    }

    @Override
    public void addSeatHolder(List<SeatAvatarHolder> holders, ViewGroup seatContainer, int index) {
        SeatAvatarHolder userSeatHolder = new SeatAvatarHolder();
        holders.add(userSeatHolder);

        LayoutInflater inflater = LayoutInflater.from(getContainer().getContext());
        // The view is inflated unattached so its layout params can be replaced with wrap-content
        // before it is added explicitly below.
        View rootView = inflater.inflate(RoomResources.LayoutIds.seatItem, getContainer(), false);
        userSeatHolder.bindViews(rootView);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        userSeatHolder.rootView.setLayoutParams(params);

        // Appending keeps child order equal to holder order, which getSeatView relies on when it
        // uses a seat index as a child position.
        getContainer().addView(userSeatHolder.rootView);
        // 保存座位索引
        userSeatHolder.avatarView.setTag(RoomResources.ViewIds.seatTagId, holders.size() - 1);
        // 绑定特效裁剪路径
        userSeatHolder.effectView.setTargetClipRootView(getContainer());
    }

    @Override
    public void clearSeatViews() {
        getContainer().removeAllViews();
    }

    @Override
    public ViewGroup getSeatContainer(int micPosState) {
        return getContainer();
    }

    @Override
    public View getSeatView(String memberIndex) {
        // the "master" seat is always the first child
        int seatIndex = TextUtils.equals(memberIndex, "master") ? 0 : NumberFormatUtil.getInstance().indexOf(memberIndex);

        // Any negative index falls back to the first child, so an unresolvable memberIndex yields
        // the master seat view.
        seatIndex = seatIndex < 0 ? 0 : seatIndex;

        // getChildAt returns null past the last child, which is why findSeatViewById null-checks
        // the result.
        return getContainer().getChildAt(seatIndex);
    }

    @Override
    public View findSeatViewById(String uid) {
        // The uid is resolved as a member index, exactly as getSeatView does.
        final View seatView = getSeatView(uid);
        return seatView != null ? seatView.findViewById(RoomResources.ViewIds.seatView) : null;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until room info exists, because the params need its room id.
        if (getRoomInfo() == null) {
            return;
        }
        // refreshSeat rewrites this tag on every redraw, so it holds the position the holder was
        // last drawn for.
        int seatIndex = (Integer) v.getTag(RoomResources.ViewIds.seatTagId);
        final VoiceRoomSeat seat = seats.get(seatIndex);
        // The helper is built on the first click and reused, while its params and listener are
        // reset on each click.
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

    @Override
    public void refreshSeat(int seatIndex) {
        // Out-of-range positions return without drawing; seats is indexed with the same position,
        // so it must be at least as long as holders.
        if (holders == null || seatIndex < 0) {
            return;
        }
        if (seatIndex >= holders.size()) {
            return;
        }
        final SeatAvatarHolder holder = holders.get(seatIndex);
        final VoiceRoomSeat seat = seats.get(seatIndex);

        // A negative mic position state shows the empty-seat label with no avatar; otherwise a URL
        // loads only when uid is positive, so uid 0 with a URL still gets the default avatar.
        if (seat.getMicPosState() < 0) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(RoomResources.StringRes2.seatEmpty);
            holder.avatarView.setImageResource(0);
        } else {
            holder.nameView.setVisibility(View.GONE);
            // 更新头像
            if (!TextUtils.isEmpty(seat.getAvatarUrl()) && seat.getUid() > 0) {
                ImageLoader.load(holder.avatarView, seat.getAvatarUrl(), RoomResources.DrawableRes.avatarPlaceholder);
            } else {
                holder.avatarView.setImageResource(RoomResources.DrawableRes.defaultAvatar);
            }
        }
        // 如果是房主且麦位为空
        if (seatIndex == 0 && seat.isEmpty()) {
            // This runs after the branch above, so at position 0 an empty seat always ends with
            // the owner-empty label and a cleared avatar.
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(RoomResources.StringRes2.ownerEmpty);
            holder.avatarView.setImageResource(0);
        }
        // Non-master seats show their position as text, e.g. position 3 shows "3", styled as empty
        // when the seat has no name and otherwise by the male sex code.
        if (seatIndex != 0) {
            holder.numberView.setVisibility(View.VISIBLE);
            holder.numberView.setText(String.valueOf(seatIndex));
            if (TextUtils.isEmpty(seats.get(seatIndex).getName())) {
                holder.numberView.setBackgroundResource(RoomResources.DrawableRes.seatNumberBgEmpty);
                holder.numberView.setTextColor(ContextCompat.getColor(getActivity(), RoomResources.ColorRes.numberTextEmpty));
            } else {
                holder.numberView.setBackgroundResource(seat.getSex() == SeatSexType.Gender.male.code.intValue() ? RoomResources.DrawableRes.seatNumberBgMale : RoomResources.DrawableRes.seatNumberBgFemale);
                holder.numberView.setTextColor(ContextCompat.getColor(getActivity(), RoomResources.ColorRes.numberTextColor));
            }

        } else {
            holder.numberView.setVisibility(View.GONE);
        }
        // This can hide numberView again, overriding the visibility set just above.
        updateSpeakStatus(holder, seat);
        SeatAvatarBinder.bind(seat, holder.avatarFrame, holder.effectView, holder.avatarView);
        holder.avatarView.setTag(RoomResources.ViewIds.seatTagId, seatIndex);
        holder.avatarView.setOnClickListener(this);
    }

    private void updateSpeakStatus(SeatAvatarHolder holder, VoiceRoomSeat seat) {
        // The number stays visible only when speak state is 0 and the mic index is not "master";
        // every other speak state hides it.
        if (seat.getSpeakPosState() == 0) {
            holder.numberView.setVisibility(TextUtils.equals(seat.getMicIndex(), "master") ? View.GONE : View.VISIBLE);
        } else {
            holder.numberView.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the mic-open flag on every seat model before releasing the seat views; a null or
     * empty list does nothing.
     */
    public void clearAllMicStates() {
        if (seats == null || seats.isEmpty()) {
            return;
        }
        for (VoiceRoomSeat seat : seats) {
            seat.setMicOpen(false);
        }
        releaseSeatView();
    }

    @Override
    public void onSeatViewsBound(View seatChild, TextView textView, VoiceRoomSeat seat) {

    }

    @Override
    public void bindSeat(VoiceRoomSeat seat, String memberIndex, int curSeatState) {
        int index = TextUtils.equals(memberIndex, "master") ? 0 : NumberFormatUtil.getInstance().indexOf(memberIndex);

        // Unlike getSeatView there is no fallback to position 0, so a negative index simply skips
        // the update.
        if (holders == null || index < 0 || index >= holders.size()) {
            return;
        }
        SeatAvatarHolder holder = holders.get(index);

        // Only speak status and avatar decorations change here; the name label and avatar image
        // stay as refreshSeat last drew them.
        updateSpeakStatus(holder, seat);

        SeatAvatarBinder.bind(seat, holder.avatarFrame, holder.effectView, holder.avatarView);
    }

    @Override
    public void onReleased() {
    }
}
