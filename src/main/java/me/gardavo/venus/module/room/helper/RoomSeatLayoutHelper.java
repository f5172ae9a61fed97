/*
 * Lays out and fills the seat views of a voice room inside one FrameLayout: the master and host
 * seats side by side in two columns below, the guest seat "7" centred, and the other numbered
 * seats on a half circle around it, each placed by absolute margins. addSeatView inflates and
 * places a holder per seat, and bindSeat then fills it from the seat list, with label, light and
 * halo visibility driven by the dating stage read from the callback's room info. Views are found
 * by a keyed tag: the mic index for seats, and "1000_" or "100_" plus the mic index for the halo
 * and crowd-light views that addSeatRings adds at stage 4. At stage 6 startLightAnim collects
 * light views, which onSeatClickedLayer plays on once and then forgets, while refreshSeat marks a
 * seat off, updates its views and plays an entry sound.
 */
package me.gardavo.venus.module.room.helper;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.base.view.room.LightImageResContainer;
import me.gardavo.venus.base.view.room.LightImageView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.ResourceIds;
import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager;
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatDatingMWGodUIHelper;

/**
 * All seats share the one container from getContainer(), and getSeatContainer returns it for every
 * position, so a seat's place comes only from the margins set in addSeatView and layoutSeatView.
 */
public class RoomSeatLayoutHelper extends BaseSeatAdapter<SeatViewHolder, RoomSeatFrameBGView> {
    private static final int RING_TAG_ID = 100;
    /**
     * Added to the value passed to onSeatClickedLayer to give every light view's start delay.
     */
    private static final int BASE_DELAY_MS = 1000;
    private static final int COLUMN_COUNT = 2;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pixel sizes filled by initSizes; the layout and ring methods read them, so they hold nothing
     * useful until the constructor has run it.
     */
    int seatPadding = 0;
    int topOffset = 0;
    int seatWidth;
    int seatHeight;
    int seatSlotSize;
    int masterSeatSize;
    /**
     * Used as the arc radius in layoutSeatView and as a span in addSeatRings and addSeatView;
     * initSizes sets it to half the padded screen width minus half a seat slot.
     */
    int centerX;

    /**
     * Player for the entry sound; playEntrySound creates or resets it, and its completion listener
     * releases it and sets the field back to null.
     */
    private MediaPlayer ringPlayer;
    /** 座位点击回调 */
    private SeatActionListener seatActionListener;

    /**
     * Light views whose animation startLightAnim has started; onSeatClickedLayer plays a further
     * part on each and then empties the list.
     */
    List<LightImageView> lightViews = new ArrayList<>();

    /**
     * initSizes runs once, after the base constructor, and reads the screen width at that moment,
     * so later width changes are not picked up.
     */
    public RoomSeatLayoutHelper(RoomSeatFrameBGView bgView, int columns, SeatCallback callback) {
        super(bgView, columns, callback);
        initSizes();
    }

    /**
     * Shows the label with the given background, a start-side compound drawable and the text;
     * bindInviteLabel uses it for the invite label.
     */
    private void setSeatLabel(TextView label, int bg, String txt, int icon) {
        // Each method opens with this PatchProxy check: when the call is reported as supported,
        // the returned result stands and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{label, new Integer(bg), txt, new Integer(icon)}, this, changeQuickRedirect, false, 111946, new Class[]{TextView.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        label.setVisibility(View.VISIBLE);
        label.setBackgroundResource(bg);
        label.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        label.setText(txt);
    }

    /** 创建光环与围观人群高亮圆环 */
    private void addSeatRings(VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{room_seat}, this, changeQuickRedirect, false, 111935, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Draws two extra views for a seat: a halo image on a smaller arc inside the seat arc,
        // inserted beneath the other children, and a crowd-light image standing on top of it. Both
        // are tagged with the mic index, so a second call only makes them visible again and
        // removeSeatRings can find them.
        int ringWidth = DensityUtil.dpToPx(getContext(), 20.0f);
        int screenHalf = this.centerX;
        int headWidth = this.seatHeight / 2;
        int halfHead = this.seatWidth / 2;
        // Halo width: arc radius minus half the seat height and half the seat width, plus the 20dp
        // ring width. At 3 px per dp on a 1080 px screen: centerX 390, seatHeight 186, seatWidth
        // 141, ringWidth 60 give 390 - 93 - 70 + 60 = 287.
        int ringDia = (screenHalf - headWidth) - halfHead;
        ringDia += ringWidth;

        // The halo's height is its width divided by this constant; 287 gives (int) 90.2 = 90.
        int halfRing = (int) (ringDia / 3.1818182f);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ringDia, halfRing);
        ImageView greenRing = new ImageView(getContext());
        greenRing.setScaleType(ImageView.ScaleType.FIT_XY);
        greenRing.setImageResource(ResourceIds.DrawableRes.SEAT_HALO);

        // Left and top of the halo at angle 0: x is padding plus half a slot plus half a seat
        // width minus half the ring width, y is centred on the arc's baseline. With the example
        // numbers and topOffset -18: x = 45 + 105 + 70 - 30 = 190, y = -18 + 105 + 390 - 45 = 432.
        int titleX = this.seatPadding + (this.seatSlotSize / 2) + (this.seatWidth / 2);
        titleX -= (ringWidth / 2);
        int titleY = this.topOffset + (this.seatSlotSize / 2) + this.centerX - (halfRing / 2);

        // Radius of the inner arc the halo travels on; with the example numbers 390 - 70 - 143 +
        // 30 = 207.
        int radius = (this.centerX - (this.seatWidth / 2)) - (ringDia / 2) + (ringWidth / 2);
        int seatNum = NumberFormatUtil.getInstance().parseSeatNumber(room_seat.getMicIndex());

        // Angles for seats 1 to 6 run from 0 to 180 degrees, close to but not the same as those in
        // layoutSeatView; any other seat number returns here with no rings.
        double angleDeg;
        if (seatNum == 1) {
            angleDeg = 0.0;
        } else if (seatNum == 2) {
            angleDeg = 34.0;
        } else if (seatNum == 3) {
            angleDeg = 70.0;
        } else if (seatNum == 4) {
            angleDeg = 110.0;
        } else if (seatNum == 5) {
            angleDeg = 146.0;
        } else if (seatNum != 6) {
            return;
        } else {
            angleDeg = 180.0;
        }

        // Same arc rule as layoutSeatView: the left edge starts at titleX + radius and moves back
        // by r·cos, the top moves up by r·sin. Seat 1 stays at (190, 432), seat 6 moves to x = 190
        // + 414 = 604, and seat 3 at 70° gives cos 70 and sin 194, so (327, 238).
        int titleX2 = titleX + radius;
        int cos = (int) (radius * Math.cos(Math.toRadians(angleDeg)));
        int sin = (int) (radius * Math.sin(Math.toRadians(angleDeg)));
        int titleX3 = titleX2 - cos;
        int titleY2 = titleY - sin;

        // An existing halo is only shown again; its position and rotation are not recomputed.
        View existing = findSeatViewByTag("1000_" + room_seat.getMicIndex());
        if (existing == null) {
            lp.leftMargin = titleX3;
            lp.topMargin = titleY2;
            greenRing.setLayoutParams(lp);
            greenRing.setPivotX(ringDia / 2);
            greenRing.setPivotY(halfRing / 2);
            // Pivot at the centre, so it turns in place; past 90 degrees a half turn is added, so
            // seat 4 is rotated 290 rather than 110 degrees.
            greenRing.setRotation(angleDeg > 90.0 ? (float) (angleDeg + 180.0) : (float) angleDeg);
            greenRing.setTag(ResourceIds.ViewIds.SEAT_TAG_KEY, "1000_" + room_seat.getMicIndex());
            // Index 0 puts the halo first among the container's children, so the seat views
            // already there draw over it.
            getContainer().addView(greenRing, 0);
        } else {
            existing.setVisibility(View.VISIBLE);
        }

        // Crowd-light anchor: horizontally the halo's centre, vertically 5dp below the halo's top
        // edge.
        int cx = titleX3 + (ringDia / 2);
        int cy = titleY2 + DensityUtil.dpToPx(getContext(), 5.0f);

        greenRing = new ImageView(getContext());
        // Square side taken from the halo width; 287 gives (int) 109.3 = 109.
        int crowdSize = (int) (ringDia * 0.3809524f);

        if (findSeatViewByTag("100_" + room_seat.getMicIndex()) == null) {
            lp = new FrameLayout.LayoutParams(crowdSize, crowdSize);
            // Centred on cx with its bottom edge on cy, so it rises above the halo; it is
            // appended, so it draws above views already in the container.
            lp.leftMargin = cx - (crowdSize / 2);
            lp.topMargin = cy - crowdSize;
            greenRing.setLayoutParams(lp);
            greenRing.setTag(ResourceIds.ViewIds.SEAT_TAG_KEY, "100_" + room_seat.getMicIndex());
            ImageLoader.load(greenRing, ResourceIds.DrawableRes.SEAT_LIGHT_SMALL, 0);
            getContainer().addView(greenRing);
        } else {
            existing = findSeatViewByTag("100_" + room_seat.getMicIndex());
            existing.setVisibility(View.VISIBLE);
        }
    }

    /** 约会阶段 3 下绑定座位标签及点击事件 */
    private void bindGuestInvite(VoiceRoomSeat room_seat, TextView inviteLabel) {
        if (PatchProxy.proxy(new Object[]{room_seat, inviteLabel}, this, changeQuickRedirect, false, 111942, new Class[]{VoiceRoomSeat.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (inviteLabel == null) {
            return;
        }
        // Shown only at stage 3, when the current user sits on mic "7" and more than two of seats
        // 1 to 6 are lit; getMyMicIndex gives "-100" when the user has no seat, so the check fails
        // then.
        boolean visible = getDatingStage2() == 3 && isGuestSeat(getMyMicIndex()) && countActiveSeats() > 2;
        if (visible) {
            // The guest seat never shows it; other seats show it only when occupied (uid above 0)
            // and lit (state 1).
            if (room_seat.isDatingGuestMic()) {
                inviteLabel.setVisibility(View.GONE);
            } else {
                boolean hasUser = room_seat.getUid() > 0 && room_seat.getLightState() == 1;
                inviteLabel.setVisibility(hasUser ? View.VISIBLE : View.GONE);
            }
            // The seat rides on the view tag, so a click hands the most recently bound seat to
            // onLightSeatClick; with no listener set the click does nothing.
            inviteLabel.setTag(room_seat);
            inviteLabel.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111957, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    VoiceRoomSeat seat = (VoiceRoomSeat) v.getTag();
                    if (seatActionListener != null) {
                        seatActionListener.onLightSeatClick(v, seat);
                    }
                }
            });
        } else {
            inviteLabel.setVisibility(View.GONE);
        }
    }

    private void hideImageView(ImageView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 111938, new Class[]{ImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null is ignored; besides hiding, resource 0 clears the drawable.
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
        view.setImageResource(0);
    }

    private void playEntrySound() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Plays nothing unless ZegoRoomVoiceManager reports the speaker preference as on.
        if (!ZegoRoomVoiceManager.isSpeakerPreferenceStatic()) {
            return;
        }
        // A player that finished was already released and nulled by its completion listener, so a
        // new one is made; a live one is rewound and reset to the idle state, which MediaPlayer
        // requires before setDataSource can be called again.
        if (ringPlayer == null) {
            ringPlayer = new MediaPlayer();
        } else {
            ringPlayer.seekTo(0);
            ringPlayer.reset();
        }
        try {
            AssetFileDescriptor fd = getContext().getResources().openRawResourceFd(ResourceIds.Sounds.ENTRY_SOUND);
            // Uses the raw resource's start offset and declared length, since the descriptor
            // points into the packaged app file rather than a standalone file.
            ringPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            // prepare() is synchronous, so start() below runs on a ready player.
            ringPlayer.prepare();
            // Releases the player after one play and clears the field only while it still points
            // at that same player.
            ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    if (ringPlayer == mp) {
                        ringPlayer = null;
                    }
                }
            });
            ringPlayer.start();
            // The descriptor is closed after start; any failure in this block is printed and the
            // sound is skipped.
            fd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callbacks for the two per-seat labels: the bindGuestInvite label reports onLightSeatClick
     * and the bindInviteLabel label reports onEmptySeatClick.
     */
    public interface SeatActionListener {
        void onLightSeatClick(View view, VoiceRoomSeat room_seat);

        void onEmptySeatClick(View view, VoiceRoomSeat room_seat);
    }

    private int getDatingStage2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111924, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Dating stage from the callback's room info, or -1 when either is null; -1 matches none
        // of the stages 0, 3, 4 and 6 tested in this class.
        if (this.callback != null && this.callback.getRoomInfo() != null) {
            return this.callback.getRoomInfo().getDatingStage();
        }
        return -1;
    }

    private void updateSeatHalo(ImageView halo, VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{halo, room_seat}, this, changeQuickRedirect, false, 111926, new Class[]{ImageView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rings appear only at stage 4 for an occupied, lit seat while seat "7" is also occupied;
        // otherwise any rings are removed and the halo view hidden. A null halo view still gets
        // rings added or removed.
        VoiceRoomSeat guest_seat = getRoomInfo().getSeatByIndex("7");
        int stage = getDatingStage2();
        boolean showRing = stage == 4 && room_seat.getUid() > 0 && room_seat.getLightState() == 1 && guest_seat != null && !guest_seat.isEmpty();
        if (showRing) {
            addSeatRings(room_seat);
            if (halo != null) {
                halo.setVisibility(View.VISIBLE);
            }
        } else {
            removeSeatRings(room_seat);
            if (halo != null) {
                halo.setVisibility(View.GONE);
            }
        }
    }

    private void updateEmptyLabel(TextView label, VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{label, room_seat}, this, changeQuickRedirect, false, 111922, new Class[]{TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (label == null) {
            return;
        }
        // Only hides: for an occupied seat the label keeps whatever visibility it already had.
        if (room_seat.isEmpty()) {
            label.setVisibility(View.GONE);
        }
    }

    /**
     * 统计 1-6 号麦上已点亮的座位数
     */
    private int countActiveSeats() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111944, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty seat list counts as 0.
        if (this.seats == null || this.seats.isEmpty()) {
            return 0;
        }
        List<VoiceRoomSeat> list = new ArrayList<>();
        for (int i = 0; i < this.seats.size(); i++) {
            VoiceRoomSeat seat = this.seats.get(i);
            int num = NumberFormatUtil.getInstance().parseSeatNumber(seat.getMicIndex());
            // Counts seats numbered 1 to 6 that have a user and light state 1; any index parsing
            // outside that range, such as "7", is skipped.
            if (num > 0 && num < 7 && seat.getUid() > 0 && seat.getLightState() == 1) {
                list.add(seat);
            }
        }
        return list.size();
    }

    private void layoutSeatView(SeatViewHolder holder, VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{holder, room_seat}, this, changeQuickRedirect, false, 111934, new Class[]{SeatViewHolder.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        int angleDeg;
        int leftMargin;
        int topMargin;

        // The guest seat is centred: left = padding + radius + half a slot - half the master size,
        // so at 3 px per dp 45 + 390 + 105 - 127 = 413, and 413 + 127 is half of a 1080 px screen.
        // Its top is lifted by half the size difference between master and slot, and
        // applyHeadSizes enlarges its head.
        if (room_seat.isDatingGuestMic()) {
            leftMargin = seatPadding + centerX + (seatSlotSize / 2) - (masterSeatSize / 2);
            topMargin = scaleByRow(this.topOffset + (centerX - ((masterSeatSize - seatSlotSize) / 2)), 1);
            applyHeadSizes(holder);
        } else {
            // Other seats lie on a half circle of radius centerX; seats 4 to 6 also get their
            // badges moved by layoutBadges. Any number outside 1 to 6 is placed like seat 1.
            int seatNum = NumberFormatUtil.getInstance().parseSeatNumber(room_seat.getMicIndex());
            if (seatNum == 1) {
                angleDeg = 0;
            } else if (seatNum == 2) {
                angleDeg = 36;
            } else if (seatNum == 3) {
                angleDeg = 72;
            } else if (seatNum == 4) {
                layoutBadges(holder);
                angleDeg = 108;
            } else if (seatNum == 5) {
                layoutBadges(holder);
                angleDeg = 144;
            } else if (seatNum != 6) {
                angleDeg = 0;
            } else {
                layoutBadges(holder);
                angleDeg = 180;
            }

            // x = padding + r - r·cos, y = topOffset + r - r·sin. With r 390, padding 45,
            // topOffset -18: seat 1 sits at (45, 372), seat 3 at 72° gives cos 120 and sin 370, so
            // (315, 2), and seat 6 sits at (825, 372). Only the top margin goes through
            // scaleByRow.
            int r = this.centerX;
            int cos = (int) (r * Math.cos(Math.toRadians(angleDeg)));
            int sin = (int) (r * Math.sin(Math.toRadians(angleDeg)));
            int x = (seatPadding + r) - cos;
            int y = (this.topOffset + r) - sin;
            leftMargin = x;
            topMargin = scaleByRow(y, 1);
        }

        // Wrap-content size with absolute margins; the item view itself is scaled in addSeatView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        holder.itemView.setLayoutParams(lp);
    }

    private int scaleByRow(float base, int column2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(base), new Integer(column2)}, this, changeQuickRedirect, false, 111954, new Class[]{Float.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Multiplies by getScaleFactor() and by 0.95 raised to column2 - 1; every caller here
        // passes 1, so only the scale factor applies. The result is truncated to int.
        return (int) (base * getScaleFactor() * Math.pow(0.95d, column2 - 1));
    }

    private void stopSound() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops only a playing player and keeps it; playEntrySound resets it before reuse.
        if (ringPlayer != null && ringPlayer.isPlaying()) {
            ringPlayer.stop();
        }
    }

    private void bindInviteLabel(VoiceRoomSeat room_seat, TextView label) {
        if (PatchProxy.proxy(new Object[]{room_seat, label}, this, changeQuickRedirect, false, 111932, new Class[]{VoiceRoomSeat.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (label == null) {
            return;
        }
        // Hidden outside stage 4 and whenever RoomCenterSeatDatingMWGodUIHelper.isShowing is set.
        if (getDatingStage2() != 4 || RoomCenterSeatDatingMWGodUIHelper.isShowing) {
            label.setVisibility(View.GONE);
        } else if (isGuestSeat(getMyMicIndex()) && room_seat.getUid() > 0 && room_seat.getLightState() == 1) {
            if (room_seat.isDatingGuestMic()) {
                label.setVisibility(View.GONE);
            } else {
                setSeatLabel(label, ResourceIds.DrawableRes.INVITE_BG, getContext().getString(ResourceIds.StringRes2.INVITE_TEXT), ResourceIds.DrawableRes.INVITE_ICON);
            }
            // Same tag pattern as bindGuestInvite, but the click goes to onEmptySeatClick.
            label.setTag(room_seat);
            label.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111956, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    VoiceRoomSeat seat = (VoiceRoomSeat) v.getTag();
                    if (seatActionListener != null) {
                        seatActionListener.onEmptySeatClick(v, seat);
                    }
                }
            });
        } else {
            label.setVisibility(View.GONE);
        }
    }

    private void layoutBadges(SeatViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 111947, new Class[]{SeatViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Used for seats 4 to 6: the mic icon becomes 15dp at bottom-start, the light image goes
        // to bottom-end 10dp up, and the timer text is 48dp wide, bottom-centred and 10dp up. The
        // light image and timer are skipped when the holder lacks them; the mic icon is assumed
        // present.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 15.0f), DensityUtil.dpToPx(getContext(), 15.0f));
        lp.gravity = Gravity.START | Gravity.BOTTOM;
        viewHolder.micIconView.setLayoutParams(lp);
        if (viewHolder.lightImageView != null) {
            FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            badgeLp.gravity = Gravity.END | Gravity.BOTTOM;
            badgeLp.bottomMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            viewHolder.lightImageView.setLayoutParams(badgeLp);
        }
        if (viewHolder.timeText != null) {
            FrameLayout.LayoutParams timeLp = new FrameLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 48.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
            timeLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            timeLp.bottomMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            viewHolder.timeText.setLayoutParams(timeLp);
        }
    }

    private void updateLightImage(VoiceRoomSeat room_seat, LightImageView lightImage) {
        if (PatchProxy.proxy(new Object[]{room_seat, lightImage}, this, changeQuickRedirect, false, 111937, new Class[]{VoiceRoomSeat.class, LightImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Master and host seats are never touched.
        if (room_seat.isMasterMic() || room_seat.isHostMic()) {
            return;
        }
        int stage = getDatingStage2();
        // At stage 6 the view is left as it is; that is the only stage at which startLightAnim
        // runs.
        if (stage == 6) {
            return;
        }
        // Hidden at stages 0 and 4, and at stage 3 when the current user is on mic "7"; otherwise
        // hidden for the guest or an empty seat and set from the light state for all others.
        boolean hide = (stage == 3 && isGuestSeat(getMyMicIndex()))
                || (stage == 0)
                || (stage == 4);
        if (hide) {
            hideImageView(lightImage);
        } else if (room_seat.isDatingGuestMic() || room_seat.isEmpty()) {
            hideImageView(lightImage);
        } else {
            updateLightState(lightImage, room_seat);
        }
    }

    /**
     * 更新用户列表数据
     */
    private void updateSeatLightState(VoiceRoomSeat room_seat, int target) {
        if (PatchProxy.proxy(new Object[]{room_seat, new Integer(target)}, this, changeQuickRedirect, false, 111941, new Class[]{VoiceRoomSeat.class, Integer.TYPE}, Void.TYPE).isSupported || this.seats == null || this.seats.isEmpty()) {
            return;
        }
        // Matches by uid; the first match gets target written into the given seat object, which
        // then replaces the list entry. With no match, or a null or empty list, nothing changes.
        for (int i = 0; i < this.seats.size(); i++) {
            if (room_seat.getUid() == this.seats.get(i).getUid()) {
                room_seat.setLightState(target);
                this.seats.set(i, room_seat);
                return;
            }
        }
    }

    /**
     * 绑定座位头像/占位文字及点击事件
     */
    private void bindSeatHead(SeatViewHolder viewHolder, int pos, VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(pos), room_seat}, this, changeQuickRedirect, false, 111923, new Class[]{SeatViewHolder.class, Integer.TYPE, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // A negative mic position state wins: locked text and the empty avatar, whoever sits
        // there.
        if (room_seat.getMicPosState() < 0) {
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText(ResourceIds.StringRes2.LOCKED_TEXT);
            viewHolder.headWidget.setHeadAndWidgetData(ResourceIds.DrawableRes.SEAT_EMPTY_AVATAR);
        } else if (!TextUtils.isEmpty(room_seat.getAvatarUrl()) && room_seat.getUid() > 0) {
            viewHolder.statusText.setVisibility(View.GONE);
            if (room_seat.getWidget() == null) {
                viewHolder.headWidget.setHeadAndWidgetData(ResourceIds.DrawableRes.SEAT_EMPTY_AVATAR);
                viewHolder.headWidget.setHeadAndWidgetData(room_seat.getAvatarUrl());
            } else {
                viewHolder.headWidget.setHeadAndWidget(room_seat.getWidget(), room_seat.getAvatarUrl());
            }
        } else if (room_seat.isHostMic()) {
            viewHolder.statusText.setVisibility(View.GONE);
            viewHolder.headWidget.setHeadAndWidgetData(ResourceIds.DrawableRes.HOST_AVATAR);
        } else {
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText(ResourceIds.StringRes2.EMPTY_TEXT);
            viewHolder.headWidget.setHeadAndWidgetData(ResourceIds.DrawableRes.SEAT_EMPTY_AVATAR);
        }
        // Runs after the chain, so an empty master seat overrides it with its own text.
        if (room_seat.isMasterMic() && room_seat.isEmpty()) {
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText(ResourceIds.StringRes2.MASTER_EMPTY_TEXT);
            viewHolder.headWidget.setHeadAndWidgetData(ResourceIds.DrawableRes.SEAT_EMPTY_AVATAR);
        }
        ((View) viewHolder.headWidget.getParent()).setTag(pos);
        // The position sits on the head's parent as its plain tag; the click reads it back and
        // looks the seat up in the current list, so it gets whatever seat is at that position when
        // clicked.
        viewHolder.headWidget.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                int pos2 = 0;
                // Nothing happens when the patch handles the click or DensityUtil.isClickAllowed
                // refuses it; without room info the click is ignored too.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111955, new Class[]{View.class}, Void.TYPE).isSupported && DensityUtil.isClickAllowed(v)) {
                    int position = (Integer) ((View) v.getParent()).getTag();
                    VoiceRoomSeat seat = seats.get(position);
                    if (getRoomInfo() != null) {
                        // A new member helper is built on every click, with room type 7 and the
                        // seat's role id, or 0 when it has no role-play info; micListener is set
                        // as its listener.
                        memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getContext());
                        RoomVoiceManageParams params = new RoomVoiceManageParams();
                        params.setNewVoiceRoomMember(seat);
                        params.setRoomId(getRoomInfo().getRoomId());
                        params.setRoomType(7);
                        params.setRoomInfo(getRoomInfo());
                        RoomRolePlayInfo rolePlayInfo = seat.rolePlayInfo;
                        params.setRoleId(rolePlayInfo != null ? rolePlayInfo.getRoleId() : pos2);
                        memberHelper.setParams(params);
                        memberHelper.setListener(micListener);
                        memberHelper.onSeatClicked(seat, v);
                    }
                }
            }
        });
    }

    /**
     * 初始化尺寸参数
     */
    private void initSizes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The container wraps its content, so its height follows the seats placed inside it by
        // margins.
        ViewGroup.LayoutParams lp = getContainer().getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getContainer().setLayoutParams(lp);
        seatPadding = DensityUtil.dpToPx(getContext(), 15.0f);
        // Negative, so positions start 6dp above the container's top.
        topOffset = DensityUtil.dpToPx(getContext(), 6.0f) * (-1);
        seatWidth = DensityUtil.dpToPx(getContext(), 47.0f);
        seatHeight = DensityUtil.dpToPx(getContext(), 62.0f);
        seatSlotSize = DensityUtil.dpToPx(getContext(), 70.0f);
        masterSeatSize = DensityUtil.dpToPx(getContext(), 85.0f);
        // Example on a 1080 px wide screen at 3 px per dp: (1080 - 90) / 2 - 105 = 390.
        centerX = (int) ((((WeApplicationContext.getInstance().screenWidth) - (seatPadding * 2)) / 2.0f) - (seatSlotSize / 2));
    }

    /** 按屏幕高宽比计算座位缩放比例（最小 0.8） */
    private float getScaleFactor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111953, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Screen height over width, raised to at least 0.8 and divided by
        // RoomSeatAdapter2.SCALE_DIVISOR; a 2340 x 1080 screen gives 2.17 before the division.
        float ratio = (WeApplicationContext.getInstance().screenHeight * 1.0f) / WeApplicationContext.getInstance().screenWidth;
        if (ratio < 0.8f) {
            ratio = 0.8f;
        }
        float divisor = RoomSeatAdapter2.SCALE_DIVISOR;
        return ratio / divisor;
    }

    private String getMyMicIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111943, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the mic index of the first seat whose uid equals the signed-in user's, else
        // "-100", which never matches "7" in isGuestSeat.
        if (this.seats == null || this.seats.isEmpty()) {
            return "-100";
        }
        for (int i = 0; i < this.seats.size(); i++) {
            VoiceRoomSeat cur = this.seats.get(i);
            if (cur != null && cur.getUid() == UserSessionHelper.getUid()) {
                return cur.getMicIndex();
            }
        }
        return "-100";
    }

    private void applyHeadSizes(SeatViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 111945, new Class[]{SeatViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Used for the guest seat only: title limited to 6 characters, head 60dp, ripple head /
        // 0.725 (180 px gives 248 px at 3 px per dp), avatar view 67dp, and the mic icon moved to
        // bottom-end with 3dp margins.
        viewHolder.titleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        int headSize = DensityUtil.dpToPx(getContext(), 60.0f);
        FrameLayout.LayoutParams hlp = (FrameLayout.LayoutParams) viewHolder.headWidget.getLayoutParams();
        hlp.height = headSize;
        hlp.width = headSize;
        viewHolder.headWidget.getHeadImageView().setLayoutParams(hlp);
        viewHolder.headWidget.setHeadSize(headSize);
        viewHolder.rippleView.setHeadSize((int) (headSize / 0.725f));
        int avatarSize = DensityUtil.dpToPx(getContext(), 67.0f);
        FrameLayout.LayoutParams alp = (FrameLayout.LayoutParams) viewHolder.avatarView.getLayoutParams();
        alp.height = avatarSize;
        alp.width = avatarSize;
        viewHolder.avatarView.setLayoutParams(alp);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 15.0f), DensityUtil.dpToPx(getContext(), 15.0f));
        iconLp.gravity = Gravity.END | Gravity.BOTTOM;
        iconLp.bottomMargin = DensityUtil.dpToPx(getContext(), 3.0f);
        iconLp.rightMargin = DensityUtil.dpToPx(getContext(), 3.0f);
        viewHolder.micIconView.setLayoutParams(iconLp);
    }

    private void updateLightState(LightImageView lightImage, VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{lightImage, room_seat}, this, changeQuickRedirect, false, 111939, new Class[]{LightImageView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (lightImage == null || room_seat == null) {
            return;
        }
        // Light state -1 shows the off image and 1 the on image; anything else hides the view and
        // clears its drawable. A null view or seat is ignored.
        if (room_seat.getLightState() == -1) {
            lightImage.setVisibility(View.VISIBLE);
            lightImage.setImageResource(ResourceIds.DrawableRes.LIGHT_OFF);
        } else if (room_seat.getLightState() == 1) {
            lightImage.setVisibility(View.VISIBLE);
            lightImage.setImageResource(ResourceIds.DrawableRes.LIGHT_ON);
        } else {
            lightImage.setVisibility(View.GONE);
            lightImage.setImageResource(0);
        }
    }

    /**
     * 通过tag查找容器内的子 View
     */
    private View findSeatViewByTag(String tag) {
        View matched;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 111927, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Scans only direct children and returns the first whose SEAT_TAG_KEY tag equals tag; a
        // null or childless container gives null. The keyed tag keeps these lookups apart from
        // plain view tags, which bindSeatHead and the two labels use.
        if (getContainer() == null || getContainer().getChildCount() < 1) {
            return null;
        }
        for (int i = 0; i < getContainer().getChildCount(); i++) {
            if (getContainer().getChildAt(i) != null) {
                if (getContainer().getChildAt(i).getTag(ResourceIds.ViewIds.SEAT_TAG_KEY) != null) {
                    String storedTag = (String) getContainer().getChildAt(i).getTag(ResourceIds.ViewIds.SEAT_TAG_KEY);
                    if (TextUtils.equals(storedTag, tag)) {
                        matched = getContainer().getChildAt(i);
                        return matched;
                    }
                }
            }
        }
        return null;
    }

    public void refreshSeat(VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{room_seat}, this, changeQuickRedirect, false, 111929, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (room_seat == null) {
            return;
        }
        // When the user is found in the list, this also sets room_seat's own state to -1, which
        // updateLightImage and updateSeatHalo then read.
        updateSeatLightState(room_seat, -1);
        View parent = findSeatView(room_seat.getMicIndex());
        if (parent == null) {
            return;
        }
        HeadWithWidgetView head = (HeadWithWidgetView) parent.findViewById(ResourceIds.ViewIds.HEAD_WIDGET);
        LightImageView light = (LightImageView) parent.findViewById(ResourceIds.ViewIds.LIGHT_IMAGE);
        TextView timer = (TextView) parent.findViewById(ResourceIds.ViewIds.TIMER_TEXT);
        ImageView halo = (ImageView) parent.findViewById(ResourceIds.ViewIds.HALO_IMAGE);
        // All four child views must exist, or nothing is updated and no sound plays.
        if (head == null || light == null || timer == null || halo == null) {
            return;
        }
        updateLightImage(room_seat, light);
        updateSeatHalo(halo, room_seat);
        // With more than two lit seats only this seat's timer is hidden, and only if it is now off
        // and on screen; otherwise every holder's timer is hidden, and with no holders the method
        // returns before the sound.
        if (countActiveSeats() > 2) {
            if (room_seat.getLightState() == -1 && timer.isShown()) {
                timer.setVisibility(View.GONE);
            }
        } else if (this.seatHolders == null || this.seatHolders.isEmpty()) {
            return;
        } else {
            for (int i = 0; i < this.seatHolders.size(); i++) {
                SeatViewHolder vh = this.seatHolders.get(i);
                if (vh != null && vh.timeText != null) {
                    vh.timeText.setVisibility(View.GONE);
                }
            }
        }
        playEntrySound();
    }

    @Override
    public View findHeadView(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111931, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Null when no seat view carries this mic index.
        View v = findSeatView(micIndex);
        if (v != null) {
            return v.findViewById(ResourceIds.ViewIds.HEAD_WIDGET);
        }
        return v;
    }

    public void setSeatActionListener(SeatActionListener listener) {
        this.seatActionListener = listener;
    }

    @Override
    public void clearSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes every child, seat views and ring views alike.
        getContainer().removeAllViews();
    }

    @Override
    public void bindSeatName(View background, TextView nameView, VoiceRoomSeat seat) {
        int color;
        if (PatchProxy.proxy(new Object[]{background, nameView, seat}, this, changeQuickRedirect, false, 111928, new Class[]{View.class, TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Master and host fall back to an empty name; the guest seat and other seats fall back to
        // their own default strings.
        if (seat.isMasterMic()) {
            nameView.setText((TextUtils.isEmpty(seat.getName())) ? "" : seat.getName());
        } else if (seat.isHostMic()) {
            nameView.setText((TextUtils.isEmpty(seat.getName())) ? "" : seat.getName());
        } else if (seat.isDatingGuestMic()) {
            nameView.setText(TextUtils.isEmpty(seat.getName()) ? getContext().getString(ResourceIds.StringRes2.GUEST_NAME_DEFAULT) : seat.getName());
        } else {
            nameView.setText(TextUtils.isEmpty(seat.getName()) ? getContext().getString(ResourceIds.StringRes2.SEAT_NAME_DEFAULT) : seat.getName());
        }
        // A valid noble level picks a colour from NobleColorUtil; otherwise the raw name decides,
        // so a seat shown with a default name still gets the empty-name colour.
        if (BaseUser.isValidNobleLevel(seat.nobleLevel)) {
            color = ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColorRes(seat.nobleLevel, ResourceIds.ColorRes.NAME_COLOR));
        } else if (TextUtils.isEmpty(seat.getName())) {
            color = ContextCompat.getColor(getContext(), ResourceIds.ColorRes.NAME_EMPTY_COLOR);
        } else {
            color = ContextCompat.getColor(getContext(), ResourceIds.ColorRes.NAME_COLOR);
        }
        nameView.setTextColor(color);
    }

    @Override
    public View findSeatView(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 111930, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Seat views are tagged with their plain mic index, so key is a mic index.
        return findSeatViewByTag(key);
    }

    @Override
    public void onSeatsChanged() {
    }

    public void removeSeatRings(VoiceRoomSeat room_seat) {
        if (PatchProxy.proxy(new Object[]{room_seat}, this, changeQuickRedirect, false, 111936, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null is ignored; each ring view is removed only if present, so a seat without rings is
        // left as is.
        if (room_seat == null) {
            return;
        }
        View parent = findSeatViewByTag("1000_" + room_seat.getMicIndex());
        View crowdRing = findSeatViewByTag("100_" + room_seat.getMicIndex());
        if (parent != null) {
            getContainer().removeView(parent);
        }
        if (crowdRing != null) {
            getContainer().removeView(crowdRing);
        }
    }

    /**
     * 绑定麦序号文字
     */
    public void bindSeatNumber(VoiceRoomSeat seat, TextView numberText) {
        if (PatchProxy.proxy(new Object[]{seat, numberText}, this, changeQuickRedirect, false, 111933, new Class[]{VoiceRoomSeat.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (numberText == null) {
            return;
        }
        // Master and host get their label and shared background; their visibility is not changed
        // here.
        if (seat.isMasterMic()) {
            numberText.setText(getContext().getString(ResourceIds.StringRes2.MASTER_LABEL));
            numberText.setBackgroundResource(ResourceIds.DrawableRes.LABEL_BG);
        } else if (seat.isHostMic()) {
            numberText.setText(getContext().getString(ResourceIds.StringRes2.HOST_LABEL));
            numberText.setBackgroundResource(ResourceIds.DrawableRes.LABEL_BG);
        } else {
            // Other seats show the mic index. With dating type 0 the guest seat gets the dating
            // background and the rest the normal one; any other type, -1 included, swaps them.
            numberText.setVisibility(View.VISIBLE);
            numberText.setText(String.valueOf(seat.getMicIndex()));
            if (getDatingType() == 0) {
                if (seat.isDatingGuestMic()) {
                    numberText.setBackgroundResource(ResourceIds.DrawableRes.NUMBER_BG_DATING);
                } else {
                    numberText.setBackgroundResource(ResourceIds.DrawableRes.NUMBER_BG_NORMAL);
                }
            } else if (seat.isDatingGuestMic()) {
                numberText.setBackgroundResource(ResourceIds.DrawableRes.NUMBER_BG_NORMAL);
            } else {
                numberText.setBackgroundResource(ResourceIds.DrawableRes.NUMBER_BG_DATING);
            }
        }
    }

    @Override
    public void addSeatView(List<SeatViewHolder> viewHolders, ViewGroup container, int pos) {
        if (PatchProxy.proxy(new Object[]{viewHolders, container, new Integer(pos)}, this, changeQuickRedirect, false, 111919, new Class[]{List.class, ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SeatViewHolder viewHolder = new SeatViewHolder();
        viewHolders.add(viewHolder);
        VoiceRoomSeat room_seat = this.seats.get(pos);
        // The seat at pos picks one of three layouts, master, host or the common seat layout,
        // inflated without attaching.
        viewHolder.bindViews(room_seat.isMasterMic()
                ? LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.LAYOUT_MASTER_SEAT, getContainer(), false)
                : room_seat.isHostMic()
                ? LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.LAYOUT_HOST_SEAT, getContainer(), false)
                : LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.LAYOUT_SEAT, getContainer(), false));
        viewHolder.headWidget.setHeadImageBgResId(ResourceIds.DrawableRes.SEAT_BG, true);
        // Only guest and arc seats are scaled; master and host keep full size.
        if (!room_seat.isMasterMic() && !room_seat.isHostMic()) {
            viewHolder.itemView.setScaleX(getScaleFactor());
            viewHolder.itemView.setScaleY(getScaleFactor());
        }
        // Master and host each take half the padded screen width, 495 px on a 1080 px screen, and
        // sit below the arc and guest seat: 390 + 255 + 30 = 675 px before scaling.
        int spacing = DensityUtil.dpToPx(getContext(), 15.0f);
        int colWidth = (WeApplicationContext.getInstance().screenWidth - (spacing * 2)) / 2;
        int yOffset = scaleByRow(
                this.centerX + this.masterSeatSize + DensityUtil.dpToPx(getContext(), 10.0f), 1);
        if (room_seat.isMasterMic()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(colWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Master takes the start column and host the end column.
            lp.gravity = Gravity.START;
            lp.topMargin = yOffset;
            lp.leftMargin = spacing;
            viewHolder.itemView.setLayoutParams(lp);
        } else if (room_seat.isHostMic()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(colWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
            lp.topMargin = yOffset;
            lp.rightMargin = spacing;
            viewHolder.itemView.setLayoutParams(lp);
        } else {
            layoutSeatView(viewHolder, room_seat);
        }
        // This mic-index tag is what findSeatView looks up for refreshSeat, bindSeatAvatar and the
        // others.
        viewHolder.itemView.setTag(ResourceIds.ViewIds.SEAT_TAG_KEY, room_seat.getMicIndex());
        getContainer().addView(viewHolder.itemView);
    }

    public void onSeatClickedLayer(long uid) {
        if (PatchProxy.proxy(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 111949, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Starts a further delayed part on every light view collected by startLightAnim, with the
        // same delay uid + 1000 for all, e.g. 500 gives 1500; only the last view gets the finish
        // sound, the others pass 0.
        List<LightImageView> views = getLightViews();
        if (views == null || views.isEmpty()) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            LightImageView lightView = views.get(i);
            if (lightView != null) {
                long delay = uid + BASE_DELAY_MS;
                int soundRes = 0;
                if (i == views.size() - 1) {
                    soundRes = ResourceIds.Sounds.LIGHT_FINISH_SOUND;
                }
                lightView.startPartDelay(delay, soundRes, true);
            }
        }
        // Each collected view is used once: the list is emptied, so a second call does nothing
        // until startLightAnim adds more.
        clearLightViews();
    }

    /** 清空点亮动画的 View 记录 */
    public void clearLightViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing also empties the list handed out by getLightViews, which is this same list.
        if (this.lightViews != null && !this.lightViews.isEmpty()) {
            this.lightViews.clear();
        }
    }

    @Override
    public ViewGroup getSeatContainer(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 111918, new Class[]{Integer.TYPE}, ViewGroup.class);
        if (result.isSupported) {
            return (ViewGroup) result.result;
        }
        // Every position shares the one container.
        return getContainer();
    }

    /**
     * 阶段 6 时为已上麦座位启动点亮动画
     */
    public void startLightAnim(VoiceRoomSeat room_seat, long assendTime) {
        if (PatchProxy.proxy(new Object[]{room_seat, new Long(assendTime)}, this, changeQuickRedirect, false, 111940, new Class[]{VoiceRoomSeat.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int stage = getDatingStage2();
        // Only at stage 6, for an occupied seat whose view can be found.
        if (stage != 6 || room_seat == null || room_seat.getUid() <= 0) {
            return;
        }
        View parent = findSeatView(room_seat.getMicIndex());
        if (parent == null) {
            return;
        }
        LightImageView light = (LightImageView) parent.findViewById(ResourceIds.ViewIds.LIGHT_IMAGE);
        if (light != null) {
            light.setVisibility(View.VISIBLE);
            // Each call gives the light view a fresh resource container, the open sound, and
            // speech enabled per the speaker preference before starting at assendTime.
            LightImageResContainer container = new LightImageResContainer();
            light.setLightImageResContainer(container);
            light.setMediaOpenResId(ResourceIds.Sounds.MEDIA_OPEN_SOUND);
            light.enableSpeak = ZegoRoomVoiceManager.isSpeakerPreferenceStatic();
            light.startAnim(assendTime, false);
            // Kept for onSeatClickedLayer; a second call for the same seat adds the view again.
            this.lightViews.add(light);
        }
    }

    @Override
    public void bindSeatAvatar(VoiceRoomSeat seat, String key, int pos) {
        if (PatchProxy.proxy(new Object[]{seat, key, new Integer(pos)}, this, changeQuickRedirect, false, 111920, new Class[]{VoiceRoomSeat.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Finds the seat view by key and hands its mic icon, ripple and head image to
        // SeatAvatarBinder; an unknown key is ignored.
        View parent = findSeatView(key);
        if (parent == null) {
            return;
        }
        ImageView gifted = (ImageView) parent.findViewById(ResourceIds.ViewIds.MIC_ICON);
        HeadRippleView ripple = (HeadRippleView) parent.findViewById(ResourceIds.ViewIds.RIPPLE_VIEW);
        HeadWithWidgetView headWith = (HeadWithWidgetView) parent.findViewById(ResourceIds.ViewIds.HEAD_WIDGET);
        SeatAvatarBinder.bind(seat, gifted, ripple, headWith.getHeadImageView());
    }

    public List<LightImageView> getLightViews() {
        // Returns the field itself, so callers see and change the live list.
        return this.lightViews;
    }

    public int getDatingType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111925, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // datingType from the callback's room info, or -1 when missing; bindSeatNumber treats only
        // 0 apart.
        if (this.callback != null && this.callback.getRoomInfo() != null) {
            return this.callback.getRoomInfo().datingType;
        }
        return -1;
    }

    @Override
    public void bindSeat(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 111921, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the holder list is bounds-checked; seats is read at the same position.
        if (this.seatHolders == null || pos < 0 || pos >= this.seatHolders.size()) {
            return;
        }
        SeatViewHolder viewHolder = this.seatHolders.get(pos);
        VoiceRoomSeat room_seat = this.seats.get(pos);
        // timeText serves as the stage-3 invite label and countText as the stage-4 one, while
        // avatarView is the halo handed to updateSeatHalo.
        bindSeatHead(viewHolder, pos, room_seat);
        updateSeatHalo(viewHolder.avatarView, room_seat);
        bindSeatName(viewHolder.badgeView, viewHolder.titleText, room_seat);
        bindSeatNumber(room_seat, viewHolder.numberText);
        bindGuestInvite(room_seat, viewHolder.timeText);
        SeatAvatarBinder.bind(room_seat, viewHolder.micIconView, viewHolder.rippleView,
                viewHolder.headWidget.getHeadImageView());
        updateLightImage(room_seat, viewHolder.lightImageView);
        bindInviteLabel(room_seat, viewHolder.countText);
        if (BaseSeatAdapter.isDatingRoom(getRoomInfo())) {
            BaseSeatAdapter.bindGiftBan(viewHolder.giftBanView, room_seat);
        }
        updateEmptyLabel(viewHolder.subtitleView, room_seat);
        // Retagging keeps findSeatView in step when the seat at this position has a new mic index.
        viewHolder.itemView.setTag(ResourceIds.ViewIds.SEAT_TAG_KEY, room_seat.getMicIndex());
    }

    /**
     * 判断是否为 7 号嘉宾麦
     */
    public boolean isGuestSeat(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111950, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Exact string match on "7"; null and the "-100" value from getMyMicIndex give false.
        return TextUtils.equals(micIndex, "7");
    }
}
