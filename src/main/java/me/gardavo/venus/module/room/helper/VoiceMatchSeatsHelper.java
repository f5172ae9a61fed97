/*
 * Builds and updates the seat views of a voice-match room inside a LinearLayout container, one
 * inflated child view per seat. buildSeats creates a SeatViewHolder for each seat through
 * addSeatView and fills it through bindSeat. refreshSeats, updateSeatRipple, updateNetworkQuality
 * and clearNetworkIcons later change views that already exist. seatHolders and the container
 * children share the same display-slot order, and bindSeat tags each child with its uid so seats
 * can be found again by uid. buildSeats must run before the other update methods, because they
 * read seatHolders, which stays null until then.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchSeat;
import me.gardavo.venus.base.model.chat.imtype.IMVoiceMatchDoubleClickTip;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.RippleView2;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.user.helper.GreatLevelHelper;

public class VoiceMatchSeatsHelper {
    /**
     * Server timestamp of the last accepted double tap. Rejected taps leave it unchanged, so the
     * 5-second window always counts from the last tap that went through.
     */
    long lastClickTime = 0;
    protected LinearLayout container;
    protected VoiceMatchRoomInfo roomInfo;
    /**
     * Entry i belongs to container child i and to display slot i, not necessarily to seat i of
     * roomInfo.
     */
    protected List<SeatViewHolder> seatHolders;
    /**
     * Click target for the add-friend button. It is read when the click happens, so a listener set
     * after binding still takes effect.
     */
    private View.OnClickListener seatClickListener;

    public VoiceMatchSeatsHelper(LinearLayout container, VoiceMatchRoomInfo room) {
        this.container = container;
        this.roomInfo = room;
    }

    /**
     * Holds the views looked up once in addSeatView, so bindSeat and the network methods don't
     * repeat findViewById.
     */
    public class SeatViewHolder {
        public View root;
        public RippleView2 ripple;
        public ImageView avatarImage, avatarFrame;
        public TextView nameText;
        public View genderAgeView;
        public ImageView greatStarIcon;
        public View treasureLayout;
        public TextView treasureText;
    }

    /**
     * The ripple animates only while the seat's mic is open and its uid is positive; for example,
     * an open mic with uid 0 stops it. Any sex value other than the male constant gets the female
     * colour.
     */
    private void updateRipple(VoiceMatchSeat seat, RippleView2 ripRipple2, ImageView avatar) {
        if (seat == null || ripRipple2 == null || avatar == null) {
            return;
        }
        boolean rippleOn = seat.isMicOpen() && seat.getUid() > 0;
        if (rippleOn) {
            // The ripple core takes the avatar's layout width, so it must be called after the view
            // has layout params.
            ripRipple2.setCoreSize(avatar.getLayoutParams().width);
            if (seat.getSex() == SeatConstants.Sex.male.value) {
                ripRipple2.setCoreColor(RoomResources.ColorRes.ripple_male);
            } else {
                ripRipple2.setCoreColor(RoomResources.ColorRes.ripple_female);
            }
            ripRipple2.startAnimation();
        } else {
            ripRipple2.stopAnimation();
        }
    }

    private Context getContext() {
        return container != null ? container.getContext() : null;
    }

    /**
     * index is the display slot. If context is null no holder is added, so seatHolders gets
     * shorter and bindSeat skips that slot.
     */
    private void addSeatView(int index) {
        if (getContext() == null) return;
        SeatViewHolder holder = new SeatViewHolder();
        seatHolders.add(holder);
        // Seats are listed in reverse order when the room is the current user's
        VoiceMatchSeat seat = roomInfo.getSeats().get(roomInfo.isFromMe ? (roomInfo.getSeats().size() - 1 - index) : index);
        // Inflated without a parent, so its layout params are built by hand below.
        View root = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.item_voice_match_seat, null);
        holder.root = root;

        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Equal weights split the container width between the seats. Slot 0 takes a 30dp right
        // margin and every later slot a 30dp left margin, which leaves a gap between neighbours.
        rootLayoutParams.weight = 1.0f;
        if (index == 0) {
            rootLayoutParams.rightMargin = DensityUtil.dp2px(container.getContext(), 30f);
        } else {
            rootLayoutParams.leftMargin = DensityUtil.dp2px(container.getContext(), 30f);
        }
        holder.root.setLayoutParams(rootLayoutParams);

        holder.ripple = root.findViewById(RoomResources.ViewIds.ripple_view);
        holder.avatarFrame = root.findViewById(RoomResources.ViewIds.avatar_frame);
        holder.avatarImage = root.findViewById(RoomResources.ViewIds.avatar_image);
        holder.nameText = root.findViewById(RoomResources.ViewIds.name_text);
        holder.genderAgeView = root.findViewById(RoomResources.ViewIds.gender_age_view);

        holder.greatStarIcon = root.findViewById(RoomResources.ViewIds.great_star_icon);
        holder.treasureLayout = root.findViewById(RoomResources.ViewIds.treasure_layout);
        holder.treasureText = root.findViewById(RoomResources.ViewIds.treasure_text);
        container.addView(holder.root);
    }

    /**
     * Called on every bind, so each rebind attaches a fresh GestureTapHelper that holds the uid
     * and name of that moment. Both callbacks return false.
     */
    private void bindGestureListener(ImageView view, int uid, String name) {
        new GestureTapHelper(view, new GestureTapHelper.TapListener() {
            @Override
            public boolean onSingleTap(MotionEvent event) {
                openPersonPage(uid, name);
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                onSeatDoubleTap(uid, name);
                return false;
            }
        });
    }

    private void openPersonPage(int uid, String name) {
        // No profile opens for uid 0 or a blank name.
        if (getContext() == null || uid == 0 || TextUtils.isEmpty(name)) return;
        BaseActivity.startPersonPage(getContext(), uid, name);
    }

    /**
     * Does a linear scan of the container children, matching the uid tag that bindSeat sets. It
     * returns null when there are fewer than two children or nothing matches; on duplicate uids
     * the first child wins.
     */
    private View findSeatViewByUid(int uid) {
        if (container == null) return null;
        if (container.getChildCount() < 2) {
            return null;
        }
        View target = null;

        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            Object object = view.getTag(RoomResources.ViewIds.seat_uid_tag);
            if (object != null && object instanceof Integer) {
                int tempUid = (int) object;
                if (tempUid == uid) {
                    target = view;
                    break;
                }
            }
        }
        return target;
    }

    private void onSeatDoubleTap(int uid, String name) {
        if (uid == 0 || TextUtils.isEmpty(name)) return;
        long ts = ConfigTable.config.getCurrentServerTimeStamp();
        // Uses the absolute difference, so a server time earlier than lastClickTime is throttled
        // too. Example: the last accepted tap was at 100000 ms; a tap at 103000 gives 3000, which
        // is 5000 or less, so a toast shows; a tap at 105001 gives 5001 and goes through.
        long margin = Math.abs(ts - lastClickTime);
        // Ignore double taps within 5 seconds of the previous one
        if (margin <= 5000) {
            AppCommonUtils.showToast("操作太快了，晚点再试试吧~");
            return;
        }
        lastClickTime = ts;
        // Double-tapping your own seat opens your profile. On any other seat it posts a message on
        // the bus channel, carrying the current user's uid, not the tapped seat's uid.
        if (uid == UserSessionHelper.getCurrentUid()) {
            openPersonPage(uid, name);
        } else {
            IMVoiceMatchDoubleClickTip imDoubleClick = new IMVoiceMatchDoubleClickTip();
            imDoubleClick.setUid(UserSessionHelper.getCurrentUid());
            imDoubleClick.setType(1);
            LiveDataBus.getInstance()
                    .with("voiceMatchDoubleClickZegoMsg").postValue(imDoubleClick);
        }
    }

    /**
     * Does nothing for the current user's own seat. Add-friend states 3, 2 and 1 show the button
     * (3 and 1 enabled, 2 disabled, each with its own text); any other state hides it.
     */
    private void updateAddFriendButton(TextView button, VoiceMatchSeat seat) {
        if (seat == null || seat.getUid() == UserSessionHelper.getCurrentUid() || button == null ||
                roomInfo == null) {
            return;
        }
        if (roomInfo.getAddFriendState() == 3) {
            button.setVisibility(View.VISIBLE);
            button.setEnabled(true);
            button.setText(RoomResources.StringRes2.add_friend_enabled_text);
        } else if (roomInfo.getAddFriendState() == 2) {
            button.setVisibility(View.VISIBLE);
            button.setEnabled(false);
            button.setText(RoomResources.StringRes2.add_friend_disabled_text);
        } else if (roomInfo.getAddFriendState() == 1) {
            button.setVisibility(View.VISIBLE);
            button.setEnabled(true);
            button.setText("匹配Ta");
        } else {
            button.setVisibility(View.GONE);
        }
        // The tag carries the state so the shared seatClickListener can tell the cases apart from
        // the view alone.
        button.setTag(roomInfo.getAddFriendState());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatClickListener != null) seatClickListener.onClick(v);
            }
        });
    }

    /**
     * Only swaps the reference; the views keep showing old data until bindSeat or refreshSeats
     * runs.
     */
    public void setRoomInfo(VoiceMatchRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Entries are matched to holders by position, not by uid, so the list must follow display-slot
     * order. Entries past the holder count are ignored.
     */
    public void updateNetworkQuality(List<VoiceMatchSeat> uids) {
        if (seatHolders == null) return;
        for (int i = 0; i < uids.size(); i++) {
            if (i < seatHolders.size()) {
                VoiceMatchSeat seat = uids.get(i);
                // A netQuality of 1 gets the level-1 icon and any other value the default icon,
                // set as the end drawable of the name.
                seatHolders.get(i).nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        seat.netQuality == 1 ? RoomResources.DrawableRes.net_quality_level_1_icon : RoomResources.DrawableRes.net_quality_default_icon, 0);
            }
        }
    }

    public void clearNetworkIcons() {
        if (seatHolders == null) return;
        for (SeatViewHolder holder : seatHolders) {
            // Clears all four compound drawables, not just the network icon.
            holder.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Looks the seat up by uid, so it works whatever the mirrored order is. It is a no-op when
     * that uid isn't shown.
     */
    public void updateSeatRipple(VoiceMatchSeat seat) {
        View seatView = findSeatViewByUid(seat.getUid());
        if (seatView == null) {
            return;
        }
        // Passes the avatar frame, not the avatar image as bindSeat does, to size the ripple core.
        updateRipple(seat,
                seatView.findViewById(RoomResources.ViewIds.ripple_view),
                seatView.findViewById(RoomResources.ViewIds.avatar_frame));
    }

    /**
     * Uses the same slot-to-seat mapping as addSeatView. The uid tag set here is what
     * findSeatViewByUid looks for.
     */
    public void bindSeat(int index) {

        if (index < 0 || index >= seatHolders.size()) {
            return;
        }
        SeatViewHolder holder = seatHolders.get(index);
        VoiceMatchSeat seat = roomInfo.getSeats().get(roomInfo.isFromMe ? (roomInfo.getSeats().size() - 1 - index) : index);
        holder.root.setTag(RoomResources.ViewIds.seat_uid_tag, seat.getUid());
        if (roomInfo != null) {
            holder.nameText.setText(seat.getName());
            if (seat.getSex() == SeatConstants.Sex.male.value) {
                ImageLoader.loadWithPlaceholder(holder.avatarImage, seat.getAvatarUrl(), RoomResources
                        .DrawableRes.default_avatar_male);
            } else {
                ImageLoader.loadWithPlaceholder(holder.avatarImage, seat.getAvatarUrl(), RoomResources
                        .DrawableRes.default_avatar_female);
            }
            // The age is computed from the birthday, then formatted for the gender/age badge.
            UserSessionHelper.setSexAndAge(holder.genderAgeView, seat.getSex(), NumberFormatUtil.getInstance()
                    .formatAge(AppCommonUtils.calculateAge(seat.birthday)));
            // Slot 0 shows a level icon and hides treasure. The match great-star flag wins over
            // greatLevel, and neither being set hides the icon.
            if (index == 0) {
                holder.treasureLayout.setVisibility(View.GONE);
                if (seat.isMatchGreatStar == 1) {
                    holder.greatStarIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadGreatStarLevel(holder.greatStarIcon, seat.matchGreatStarLevel);
                } else if (seat.greatLevel > 0) {
                    holder.greatStarIcon.setVisibility(View.VISIBLE);
                    holder.greatStarIcon.setImageResource(GreatLevelHelper.getLevelIcon(seat.greatLevel, seat.greatMark));
                } else {
                    holder.greatStarIcon.setVisibility(View.GONE);
                }
            } else {
                holder.treasureLayout.setVisibility(View.VISIBLE);
                holder.greatStarIcon.setVisibility(View.GONE);
                // Other slots show treasure only when it is positive and the room is not from the
                // current user; otherwise the layout ends up hidden.
                if (seat.treasure > 0 && !roomInfo.isFromMe) {
                    holder.treasureLayout.setVisibility(View.VISIBLE);
                    holder.treasureText.setText(seat.treasure + "");
                } else {
                    holder.treasureLayout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.nameText.setText(index == 0 ? getContext().getString(
                    RoomResources.StringRes2.seat_name_first) : getContext().getString(RoomResources.StringRes2.seat_name_second));
            if (seat.getSex() == SeatConstants.Sex.male.value) {
                holder.avatarImage.setBackgroundResource(RoomResources.DrawableRes.default_avatar_male);
            } else {
                holder.avatarImage.setBackgroundResource(RoomResources.DrawableRes.default_avatar_female);
            }
        }
        // Rebinding refreshes the tap handling with the seat's current uid and name.
        bindGestureListener(holder.avatarImage, seat.getUid(), seat.getName());
        updateRipple(seat, holder.ripple, holder.avatarFrame);
    }

    public void setSeatClickListener(View.OnClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    /**
     * Defers layoutSeatViews to the main handler's queue, so it runs after the work already queued
     * there.
     */
    public void postLayoutCheck() {
        WeApplicationContext.getInstance().mainHandler.post(this::layoutSeatViews);
    }

    private void layoutSeatViews() {
        // Needs at least two child views and at least two seats before doing anything.
        if (container == null || container.getChildCount() < 2) return;
        if (roomInfo == null || roomInfo.getSeats() == null || roomInfo.getSeats().size() < 2)
            return;
        if (roomInfo.isFromMe) {
            container.getChildAt(0);
        } else {
            container.getChildAt(1);
        }
    }

    /**
     * Resets seatHolders before adding any views. A null seat list is first filled through
     * initSeats, then each seat is inflated and bound in slot order.
     */
    public void buildSeats() {
        seatHolders = new ArrayList<>();
        if (roomInfo == null)
            return;

        if (roomInfo.getSeats() == null) roomInfo.initSeats();
        for (int i = 0; i < roomInfo.getSeats().size(); i++) {
            addSeatView(i);
            bindSeat(i);
        }
    }

    /**
     * Rebinds the existing holders without inflating anything, so it relies on buildSeats having
     * created one holder per seat.
     */
    public void refreshSeats() {
        if (roomInfo == null)
            return;
        if (roomInfo.getSeats() == null) roomInfo.initSeats();
        for (int i = 0; i < roomInfo.getSeats().size(); i++) {
            bindSeat(i);
        }
    }

}
