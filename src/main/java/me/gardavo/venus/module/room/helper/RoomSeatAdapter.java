/*
 * Lays out and themes the seats of a wedding-style voice room inside a RoomSeatFrameBGView.
 * createSeatHolder inflates a larger layout for the master and marry seats and places every seat
 * with fixed FrameLayout margins chosen by its mic index, scaling each seat's content by the
 * screen's aspect ratio through getSeatScale. bindSeatTheme then sets role labels, empty-seat text
 * and colours, and head backgrounds. The groom and bride sides swap depending on whether the room
 * owner's uid equals the groom uid in RoomMarryInfo. refreshSeats rebinds each seat after
 * prepareHolders and adds background video for every seat that is neither master nor marry.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomMarryInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSeatAdapter extends RoomSeatHelper {
    /**
     * Seat scale is screen height / width divided by this. Example: 1080x2160 gives 2 /
     * 2.1083333 ≈ 0.949.
     */
    public static float SEAT_SCALE_DIVISOR = 2.1083333f;

    /**
     * The container's height is switched to wrap content right after construction, so it follows
     * the placed seats instead of a height set in the layout.
     */
    public RoomSeatAdapter(RoomSeatFrameBGView container, int seatCount, BaseSeatHelper.SeatCallback callback) {
        super(container, seatCount, callback);
        wrapContentHeight();
    }

    /**
     * A taller screen gives a scale above 1. For example, 1080x2340 gives 2.1667 / 2.1083 ≈ 1.028.
     */
    private float getSeatScale() {
        return WeApplicationContext.getScreenInfo().screenHeight * 1.0f /
                WeApplicationContext.getScreenInfo().screenWidth / SEAT_SCALE_DIVISOR;
    }

    /**
     * Each step of position shrinks the size by 5%: position 1 gives maxSize * scale, and position
     * 3 gives 0.9025 of that. The int cast truncates toward zero.
     */
    private int getSpacedSize(float maxSize, int position) {
        return (int) (maxSize * getSeatScale() * Math.pow(0.95, position - 1));
    }

    /**
     * The container must already have layout params, or lp.height throws a NullPointerException.
     */
    private void wrapContentHeight() {
        ViewGroup.LayoutParams lp = getContainer().getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getContainer().setLayoutParams(lp);
    }

    /**
     * Returns early when the inflated layout has no NAME_VIEW_ID view, because findViewById then
     * left nameView null. Labels are checked in this order: master, marry, host, then mic index
     * "2" to "5" with a male background, and anything else with a female background.
     */
    private void bindMarryLabel(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        if (holder.nameView == null) {
            return;
        }
        RoomMarryInfo marryInfo = getRoomInfo() != null ? getRoomInfo().marryInfo : null;
        // 1 when the room owner is the groom
        int grooMmMicStatus = marryInfo != null && marryInfo.getGroomUid() != null &&
                getRoomInfo() != null && getRoomInfo().uid == marryInfo.getGroomUid() ? 1 : 0;
        // The master and marry seats always get opposite labels. When the owner is the groom,
        // master shows groom and marry shows bride; otherwise they are reversed.
        if (seat.isMasterMic()) {
            if (grooMmMicStatus == 1) {
                holder.nameView.setText("新郎");
                holder.nameView.setBackgroundResource(RoomResources.DrawableRes.MALE_BG);
            } else {
                holder.nameView.setText("新娘");
                holder.nameView.setBackgroundResource(RoomResources.DrawableRes.FEMALE_BG);
            }
        } else if (seat.isMarryMic()) {
            if (grooMmMicStatus == 1) {
                holder.nameView.setText("新娘");
                holder.nameView.setBackgroundResource(RoomResources.DrawableRes.FEMALE_BG);
            } else {
                holder.nameView.setText("新郎");
                holder.nameView.setBackgroundResource(RoomResources.DrawableRes.MALE_BG);
            }
        } else if (seat.isHostMic()) {
            holder.nameView.setText("主持");
            holder.nameView.setBackgroundResource(RoomResources.DrawableRes.HOST_BG);
        } else if (TextUtils.equals(seat.getMicIndex(), "2") ||
                TextUtils.equals(seat.getMicIndex(), "3") ||
                TextUtils.equals(seat.getMicIndex(), "4") ||
                TextUtils.equals(seat.getMicIndex(), "5")) {
            holder.nameView.setText("伴郎");
            holder.nameView.setBackgroundResource(RoomResources.DrawableRes.MALE_BG);
        } else {
            // Every other index lands here, including 6 to 9 and any unexpected or null index.
            holder.nameView.setText("伴娘");
            holder.nameView.setBackgroundResource(RoomResources.DrawableRes.FEMALE_BG);
        }
    }

    @Override
    public void bindSeatTheme(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        // A resource id of 0 clears whatever background the seat view had before.
        holder.seatBg.setBackgroundResource(0);
        // The badge is hidden only on the master and host seats.
        holder.badgeView.setVisibility(seat.isMasterMic() || seat.isHostMic() ? View.GONE : View.VISIBLE);
        bindMarryLabel(holder, seat);
        bindBackgroundVideo(holder, seat);

        // The colour starts as EMPTY_COLOR and is replaced by SPECIAL_COLOR for master and host.
        // It is applied once after the branch, so every empty seat gets a text colour.
        if (seat.isEmpty()) {
            int color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.EMPTY_COLOR);
            if (seat.isMasterMic()) {
                color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.SPECIAL_COLOR);
                holder.statusText.setText(RoomResources.StringRes2.MASTER_EMPTY);
            } else if (seat.isHostMic()) {
                holder.statusText.setText("主持麦");
                color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.SPECIAL_COLOR);
            } else {
                holder.statusText.setText(RoomResources.StringRes2.EMPTY);
            }
            holder.statusText.setTextColor(color);
        }

        RoomMarryInfo marryInfo = getRoomInfo() != null ? getRoomInfo().marryInfo : null;
        // This repeats the owner-is-groom test from bindMarryLabel. Both must stay identical, or
        // the labels and head backgrounds of a seat would disagree.
        int isGroomSeat = marryInfo != null && marryInfo.getGroomUid() != null &&
                getRoomInfo() != null && getRoomInfo().uid == marryInfo.getGroomUid() ? 1 : 0;
        // Head backgrounds follow the same swap as the labels. Without marryInfo, neither the
        // master nor the marry seat gets a head background here.
        if (seat.isMasterMic()) {
            if (marryInfo != null) {
                if (isGroomSeat == 1) {
                    holder.headBgView.show(marryInfo.getGroomHeadBgUrl());
                } else {
                    holder.headBgView.show(marryInfo.getBrideBeadBgUrl());
                }
            }
        }
        if (seat.isMarryMic()) {
            if (marryInfo != null) {
                // An empty marry seat shows MARRY_DEFAULT_HEAD, but only when marryInfo is
                // present.
                if (seat.isEmpty()) {
                    holder.headWidget.setHeadAndWidgetData(RoomResources.DrawableRes.MARRY_DEFAULT_HEAD);
                }
                if (isGroomSeat == 1) {
                    holder.headBgView.show(marryInfo.getBrideBeadBgUrl());
                } else {
                    holder.headBgView.show(marryInfo.getGroomHeadBgUrl());
                }
            }
        }
    }

    @Override
    public void bindIncome(SeatViewHolder2 holder, VoiceRoomSeat seat, int position) {
        // Seat and position are ignored, so no seat in this layout shows the hidden view.
        holder.hideView.setVisibility(View.GONE);
    }

    @Override
    public void createSeatHolder(List<SeatViewHolder2> holders, ViewGroup parent, int position) {
        // The holder is added to the list before its views are bound. position must index into
        // seats, or get throws.
        SeatViewHolder2 holder = new SeatViewHolder2();
        holders.add(holder);
        VoiceRoomSeat seat = seats.get(position);
        View view;
        // The view is inflated without attaching it. holder.seatView is added to the container
        // only at the end, after its layout params are set.
        if (seat.isMasterMic() || seat.isMarryMic()) {
            view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.SPECIAL_SEAT_LAYOUT,
                    getContainer(), false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.SEAT_LAYOUT,
                    getContainer(), false);
        }
        holder.bindView(view);
        holder.nameView = view.findViewById(RoomResources.ViewIds.NAME_VIEW_ID);
        holder.headWidget.setHeadImageBgResId(RoomResources.DrawableRes.DEFAULT_HEAD_BG, true);

        // setScaleX and setScaleY change only drawing, not measured size, so the margins below
        // stay in unscaled dp.
        holder.scaleView.setScaleX(getSeatScale());
        holder.scaleView.setScaleY(getSeatScale());
        if (seat.isMasterMic()) {
            // The 75dp right margin moves the master seat left of centre, and the marry seat below
            // mirrors it with a left margin.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            flp.rightMargin = DensityUtil.dp2px(75.0f);
            flp.topMargin = DensityUtil.dp2px(50.0f);
            holder.seatView.setLayoutParams(flp);
            // The master seat's background is cleared, while the marry seat below gets MARRY_BG.
            holder.bgView.setBackgroundResource(0);
        } else if (seat.isMarryMic()) {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            flp.leftMargin = DensityUtil.dp2px(75.0f);
            flp.topMargin = DensityUtil.dp2px(50.0f);
            holder.seatView.setLayoutParams(flp);
            holder.bgView.setBackgroundResource(RoomResources.DrawableRes.MARRY_BG);
        } else {
            // A non-host seat whose index is outside 2 to 9 keeps these bare params, with no
            // gravity or margins, and sits at the container's top-start corner.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (seat.isHostMic()) {
                // Indices 2–5 form a 2x2 grid on the start side (13/87dp across, 178/266dp down),
                // and 6–9 mirror it on the end side.
                flp.gravity = Gravity.START | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(90.0f);
                flp.leftMargin = DensityUtil.dp2px(13.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "2")) {
                flp.gravity = Gravity.START | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(178.0f);
                flp.leftMargin = DensityUtil.dp2px(13.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "3")) {
                flp.gravity = Gravity.START | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(178.0f);
                flp.leftMargin = DensityUtil.dp2px(87.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "4")) {
                flp.gravity = Gravity.START | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(266.0f);
                flp.leftMargin = DensityUtil.dp2px(13.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "5")) {
                flp.gravity = Gravity.START | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(266.0f);
                flp.leftMargin = DensityUtil.dp2px(87.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "6")) {
                // With END gravity, rightMargin counts from the end edge. Index 6, at 87dp, is
                // therefore the inner column and index 7, at 13dp, the outer one.
                flp.gravity = Gravity.END | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(178.0f);
                flp.rightMargin = DensityUtil.dp2px(87.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "7")) {
                flp.gravity = Gravity.END | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(178.0f);
                flp.rightMargin = DensityUtil.dp2px(13.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "8")) {
                flp.gravity = Gravity.END | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(266.0f);
                flp.rightMargin = DensityUtil.dp2px(87.0f);
            } else if (TextUtils.equals(seat.getMicIndex(), "9")) {
                flp.gravity = Gravity.END | Gravity.TOP;
                flp.topMargin = DensityUtil.dp2px(266.0f);
                flp.rightMargin = DensityUtil.dp2px(13.0f);
            }
            holder.seatView.setLayoutParams(flp);
        }
        // The mic index is stored as a tag so the seat view can later be matched back to its seat.
        holder.seatView.setTag(RoomResources.ViewIds.MIC_INDEX_TAG_KEY, seat.getMicIndex());
        getContainer().addView(holder.seatView);
        // Both layouts must contain RIPPLE_VIEW_ID. Otherwise findViewById returns null and the
        // next call throws.
        HeadRippleView rippleView = view.findViewById(RoomResources.ViewIds.RIPPLE_VIEW_ID);
        rippleView.setTargetClipRootView(getContainer());
    }

    @Override
    public void refreshSeats() {
        // A null seat list makes the refresh a no-op.
        if (seats == null) {
            return;
        }
        prepareHolders();
        for (int i = 0; i < seats.size(); i++) {
            refreshSeatAt(i);
            // Seats beyond the holders list are refreshed but skipped for video, so a short
            // holders list cannot throw here.
            if (modeProvider != null && i < (holders == null ? 0 : holders.size())
                    && i < (seats == null ? 0 : seats.size())) {
                VoiceRoomSeat seat = seats.get(i);
                // Master and marry seats are left out of this second video bind. bindSeatTheme
                // still calls bindBackgroundVideo for them.
                if (!seat.isMasterMic() && !seat.isMarryMic()) {
                    BackgroundVideoHelper.bindBackgroundVideo(holders.get(i), seat,
                            modeProvider.getMode());
                }
            }
        }
    }
}
