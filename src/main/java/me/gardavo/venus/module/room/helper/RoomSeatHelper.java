/*
 * Lays out and binds the voice-room seat grid inside one seat container, turning each
 * VoiceRoomSeat into an inflated seat view whose avatar, name, number badge, income, badges and
 * timers follow the seat and the current RoomInfo. bindSeats trims the list, creates one holder
 * per seat with margins for a five-column grid, then binds each one; refreshSeatAt, refreshSeats
 * and updateSeatByKey rebind existing holders later. During PK a second list of holders and seats
 * for the other room is kept alongside and rebound with a shared click listener. layoutSeats moves
 * the already-added children according to roomThemeType, and bindSeatTheme applies theme-specific
 * name, number and background styling during both binding and layout.
 */
package me.gardavo.venus.module.room.helper;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RoomSeatTrimmer;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.room.RoomResources;

/**
 * Seat adapter for RoomSeatFrameBGView containers with SeatViewHolder2 holders; every seat shares
 * one parent and is placed only through its top and left margins.
 */
public class RoomSeatHelper extends BaseSeatAdapter<SeatViewHolder2, RoomSeatFrameBGView> {
    public RoomSeatHelper(RoomSeatFrameBGView container, int maxSeats, SeatCallback callback) {
        super(container, maxSeats, callback);
    }

    /**
     * Unscaled seat width in dp, used to centre a seat in its column: paddingX = (columnWidth -
     * seat px) / 2, or 0 when the column is narrower than the seat.
     */
    private static final int SEAT_SIZE_DP = 56;
    /**
     * Vertical step in dp between grid rows; row r gets topMargin r times this value in pixels.
     */
    private static final int ROW_SPACING_DP = 85;
    /**
     * Columns in the default grid; index 7 lands at row 1, column 2.
     */
    public static final int COLUMN_COUNT = 5;

    /**
     * Holders for the other room's seats during PK; null outside PK or after reset(), and every
     * method that reads it checks for null first.
     */
    protected List<SeatViewHolder2> pkOtherHolders;
    /**
     * Seat data matched index for index with pkOtherHolders; updateSeats refreshes it from the
     * room's pkInfo while PK is active.
     */
    protected List<VoiceRoomSeat> pkOtherSeats;
    /**
     * Listener given to every other-room seat avatar in refreshSeats; own-room seats are bound
     * with a null listener and so get the built-in handler.
     */
    protected View.OnClickListener seatClickListener;

    /**
     * Stores the own-room holders through the base class and keeps the other-room holders, seats
     * and listener; nothing is bound here, so the other-room views show data only after
     * refreshSeats runs.
     */
    public void setSeatData(List<SeatViewHolder2> selfHolders,
                            List<SeatViewHolder2> otherHolders,
                            List<VoiceRoomSeat> otherSeats,
                            View.OnClickListener listener) {
        super.setViewHolders(selfHolders);
        this.pkOtherHolders = otherHolders;
        this.pkOtherSeats = otherSeats;
        this.seatClickListener = listener;
    }

    @Override
    public void updateSeats(List<VoiceRoomSeat> pkSeats) {
        // The other room's seat list is pulled only when other-room holders exist and the room is
        // in PK; otherwise pkOtherSeats keeps its previous value.
        if (pkOtherHolders != null && getRoomInfo() != null && getRoomInfo().isRoomPKing()) {
            pkOtherSeats = getRoomInfo().pkInfo.getOtherSeats();
        }

        super.updateSeats(pkSeats);
    }

    @Override
    public View findSeatView(String micIndex) {
        // Resolves the item view by mic key, then its seat_anchor child; a key past the holder
        // list yields null.
        View parentView = getSeatViewByKey(micIndex);
        return parentView != null ? parentView.findViewById(RoomResources.ViewIds.seat_anchor) : null;
    }

    @Override
    public void bindSeats(final List<VoiceRoomSeat> seats) {
        // All child views are removed before new ones are inflated; clearData does nothing in this
        // class.
        clearSeatViews();
        clearData();

        List<SeatViewHolder2> targetHolders;
        List<VoiceRoomSeat> adjustedSeats = seats;
        // Lists longer than maxSeats are cut to the first maxSeats entries and then filtered by
        // RoomSeatTrimmer; for example, 12 seats with maxSeats 10 keeps indices 0-9 before
        // filtering.
        if (seats != null && seats.size() > maxSeats) {
            adjustedSeats = RoomSeatTrimmer.getInstance().filterSeats(seats.subList(0, maxSeats));
        }

        // Stored before binding because refreshSeatAt and the built-in click handler read seats by
        // index from this field.
        this.seats = adjustedSeats;
        // Outside PK layout each holder goes into seatHolders and is bound through refreshSeatAt,
        // which bounds-checks the index and passes a null listener.
        if (!isPkLayout) {
            int seatCount = adjustedSeats == null ? 0 : adjustedSeats.size();
            for (int index = 0; index < seatCount; index++) {
                ViewGroup parent = getSeatParent(index);
                createSeatHolder(seatHolders, parent, index);
                refreshSeatAt(index);
            }
            targetHolders = seatHolders;
        } else {
            // In PK layout the holders go into pkSeatHolders and are bound directly, also with a
            // null listener so the built-in click handler is used.
            int seatCount = adjustedSeats == null ? 0 : adjustedSeats.size();
            for (int index = 0; index < seatCount; index++) {
                ViewGroup parent = getSeatParent(index);
                createSeatHolder(pkSeatHolders, parent, index);
                bindSeatAt(pkSeatHolders, adjustedSeats, index, null);
            }
            targetHolders = pkSeatHolders;
        }

        int size = targetHolders.size();
        View[] newSeatViews = new View[size];
        for (int i = 0; i < size; i++) {
            newSeatViews[i] = targetHolders.get(i).itemView;
        }

        // Copies the bound holders into pkSeatHolders only while that list is empty; after a
        // PK-layout bind with at least one seat it already holds them, so nothing is copied.
        if (pkSeatHolders.isEmpty()) {
            pkSeatHolders.addAll(targetHolders);
        }
    }

    @Override
    public void clearSeatViews() {
        // Clears the single container, which holds every seat view because getSeatParent returns
        // it for every index.
        getSeatContainer().removeAllViews();
    }

    @Override
    public void bindSeatNameView(View avatarView, TextView nameView, VoiceRoomSeat seat) {
        // Name styling is delegated to SeatAvatarBinder; the avatarView argument is not used.
        SeatAvatarBinder.bindNameStyle(nameView, seat);
    }

    @Override
    public View getSeatViewByKey(String micIndex) {
        // "master" maps to position 0, any other key is parsed as an int, and a negative result is
        // clamped to 0; a position at or past the holder count yields null, so "3" with 2 holders
        // returns null.
        int position = TextUtils.equals(micIndex, "master") ? 0 : NumberFormatUtil.getInstance().toInt(micIndex);
        if (position < 0) position = 0;
        return position < seatHolders.size() ? seatHolders.get(position).itemView : null;
    }

    @Override
    public void clearData() {
    }

    @Override
    public void createSeatHolder(List<SeatViewHolder2> holders, ViewGroup row, int index) {
        // The holder is appended to holders, so holders.get(index) matches the seat only if
        // callers create holders in increasing index order.
        SeatViewHolder2 holder = new SeatViewHolder2();
        holders.add(holder);

        // Inflated without attaching to row so that fresh margin params can be set before the view
        // is added below.
        View itemView = LayoutInflater.from(getContext()).inflate(
                RoomResources.LayoutIds.item_room_seat, row, false);
        holder.setItemView(itemView);

        // 初始化游戏排名相关视图
        holder.gameRankLayout = itemView.findViewById(RoomResources.ViewIds.game_rank_layout);
        holder.gameRankText = (TextView) itemView.findViewById(RoomResources.ViewIds.game_rank_text);

        // New MarginLayoutParams replace any inflated ones; the seat's position comes purely from
        // the top and left margins set next.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Example: a 1080 px screen and a 168 px seat (56 dp at 3x density) give columnWidth 216
        // and paddingX 24, which centres the seat in its column.
        int columnWidth = WeApplicationContext.getInstance().screenWidth / COLUMN_COUNT;
        int seatRealWidth = DensityUtil.dp2px(SEAT_SIZE_DP);
        int paddingX = (columnWidth > seatRealWidth) ?
                (columnWidth - seatRealWidth) / 2 : 0;

        // Index 7 gives rowIndex 1 and col 2, so topMargin is one row spacing and leftMargin is 2
        // * 216 + 24 = 456 in the example above.
        int rowIndex = (int) Math.floor(index / (float) COLUMN_COUNT);
        int col = index % COLUMN_COUNT;

        params.topMargin = rowIndex * DensityUtil.dp2px(ROW_SPACING_DP);
        params.leftMargin = col * columnWidth + paddingX;

        holder.itemView.setLayoutParams(params);
        // The view is added before the avatar setup below, which uses the container as its clip
        // root.
        row.addView(holder.itemView);


        // bg_seat_head is applied here with the flag true; bindSeatAt later reapplies a background
        // read from the avatar's tag with the flag false.
        holder.avatarView.setHeadImageBgResId(RoomResources.DrawableRes.bg_seat_head, true);
        holder.avatarView.setTargetClipRootView(getSeatContainer());
        holder.avatarOverlay.setTargetClipRootView(getSeatContainer());
    }


    /**
     * Runs the shared item binding, then the title badge, then resets the head background from the
     * tag_head_bg_res tag with no head padding, and finally tags the item view with the seat's mic
     * index; both holders and seats must have an entry at index.
     */
    public void bindSeatAt(List<SeatViewHolder2> holders, List<VoiceRoomSeat> seats, int index, View.OnClickListener listener) {
        bindSeatItem(holders, seats, index, listener);
        SeatViewHolder2 holder = holders.get(index);
        VoiceRoomSeat seat = seats.get(index);

        // 设置大神标识
        bindGreatGodBadge(holder, seat);

        // 设置头像背景（兼容旧数据）
        Object viewTag = holder.avatarView.getTag(RoomResources.ViewIds.tag_head_bg_res);
        // A missing tag falls back to background id 0; a tag that is present must hold an Integer
        // or the cast throws.
        holder.avatarView.setHeadImageBgResId(viewTag != null ? (int)viewTag : 0,false);
        holder.avatarView.setHeadPadding(0);

        // 设置麦位索引标识
        holder.itemView.setTag(RoomResources.ViewIds.tag_mic_index, seat.getMicIndex());
    }

    /**
     * Binding order matters: name and frame first, then the avatar by lock and occupancy, then the
     * seat-0 override, click, number and visibility through bindSeatView, gender, level badge,
     * theme, AI timer, and last the game rank, whose else branch can re-show or hide the gift view
     * set earlier.
     */
    private void bindSeatItem(List<SeatViewHolder2> holders, List<VoiceRoomSeat> seats,
                              int index, View.OnClickListener listener) {
        SeatViewHolder2 holder = holders.get(index);
        VoiceRoomSeat seat = seats.get(index);

        bindSeatNameView(holder.seatBg, holder.nameText, seat);
        bindSeatAvatarFrame(holder, seat);

        // 麦位状态处理
        if (seat.getMicPosState() < 0) {
            // A negative mic position state marks the seat locked: the status text is shown and
            // the avatar is cleared to resource 0.
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(RoomResources.StringRes2.seat_locked);
            holder.avatarView.setHeadAndWidgetData( 0);
        } else {
            // A seat counts as occupied only when it has both a non-empty avatar URL and a
            // positive uid; the widget variant is used when a widget is attached.
            holder.statusText.setVisibility(View.GONE);

            // 非空位处理
            if (!TextUtils.isEmpty(seat.getAvatarUrl()) && seat.getUid() > 0) {
                if (seat.getWidget() == null) {
                    holder.avatarView.setHeadAndWidgetData(seat.getAvatarUrl());
                } else {
                    holder.avatarView.setHeadAndWidget(seat.getWidget(), seat.getAvatarUrl());
                }
            } else if (index > 0) {
                // Unoccupied seats other than index 0 get a placeholder avatar; index 0 is handled
                // by the block below.
                bindEmptySeatAvatar(index, seat, holder);
            }
        }

        // 特殊处理房主麦位（0号位）
        if (index == 0 && seat.isEmpty()) {
            // This runs after the state branch, so an empty seat 0 always ends with the
            // master-empty status, a cleared avatar and the room-master name, overriding a locked
            // status set above.
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(RoomResources.StringRes2.master_seat_empty);
            holder.avatarView.setHeadAndWidgetData(0);
            holder.nameText.setText(RoomResources.StringRes2.room_master);
            holder.nameText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.color_seat_text));
        }

        // 点击事件处理
        if (listener != null) {
            // A supplied listener replaces the built-in one; refreshSeats uses this path for
            // other-room seats.
            holder.avatarView.setOnClickListener(listener);
        } else {
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that come too quickly after the previous one are dropped via
                    // DensityUtil.isNotFastClick.
                    if (!DensityUtil.isNotFastClick(view)) {
                        return;
                    }
                    // The seat is read from the current seats field at click time, not from the
                    // list that was bound, so index must still be within that field's list when
                    // the click arrives.
                    final VoiceRoomSeat selectSeat = RoomSeatHelper.this.seats.get(index);
                    final RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo == null) {
                        return;
                    }

                    // Each click builds a fresh RoomVoiceManageMemberHelper into memberHelper; the
                    // context must be a BaseActivity or the cast throws.
                    memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getContext());
                    RoomVoiceManageParams params = new RoomVoiceManageParams();
                    params.setNewVoiceRoomMember(selectSeat);
                    params.setRoomId(roomInfo.getRoomId());
                    params.setRoomInfo(roomInfo);
                    memberHelper.setParams(params);
                    memberHelper.setListener(memberListener);
                    memberHelper.onSeatClicked(selectSeat, view);
                }
            });
        }

        // Sets the number badge, the name and frame visibility, and the income; bindSeatView
        // returns at once when getRoomInfo() is null.
        bindSeatView(index, holder, seat);

        // 性别处理
        if (BaseSeatAdapter.isGenderEnabled(getRoomInfo())) {
            // The gender icon is bound only when the room enables gender display, so otherwise the
            // view keeps whatever an earlier bind left.
            BaseSeatAdapter.bindGenderIcon(holder.genderView, seat);
        }
        SeatAvatarBinder.bindBadge(holder.levelBadge, seat);
        if (getRoomInfo() != null) {
            bindSeatTheme(holder, seat);
        }
        // An AI seat shows a countdown only while its expiry is still ahead of the server clock;
        // the duration is expiry minus now, so expiry 5000 and now 2000 gives 3000 in the same
        // units.
        if (seat.isAi == 1 && seat.aiExpireTime > ConfigTable.config.getCurrentServerTimeStamp()) {
            if (holder.aiTimerView != null) {
                holder.aiTimerView.setVisibility(View.VISIBLE);
                startCountdown(holder.aiTimerView, seat.aiExpireTime - ConfigTable.config.getCurrentServerTimeStamp());
            }
            // 隐藏礼物区域
            if (holder.giftView != null) {
                holder.giftView.setVisibility(View.GONE);
            }
        } else {
            // 隐藏计时器
            if (holder.aiTimerView != null) {
                holder.aiTimerView.setVisibility(View.GONE);
            }
        }
        // 绑定游戏排名
        bindGameRank(holder, seat);

    }

    /**
     * Shows the title image only when the room enables the skill display and the seat has a URL; a
     * null seat, holder or title view leaves everything untouched.
     */
    private void bindGreatGodBadge(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        if (seat != null && holder != null && holder.greatGodTitleView != null) {
            if (getRoomInfo() != null && getRoomInfo().isShowGreatGodSkill()
                    && !TextUtils.isEmpty(seat.greatHonoraryTitleUrl)) {
                holder.greatGodTitleView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.greatGodTitleView, seat.greatHonoraryTitleUrl);
            } else {
                holder.greatGodTitleView.setVisibility(View.GONE);
            }
        }
    }

    // 根据开黑信息展示游戏排名
    private void bindGameRank(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        // The rank shows only when kaiheiInfo's open value is exactly 1 and the seat has a
        // non-empty gameRank; the separate null check on getOpen keeps the == 1 comparison from
        // unboxing null.
        if (getRoomInfo() != null
                && getRoomInfo().roomExtra != null
                && getRoomInfo().roomExtra.kaiheiInfo != null
                && getRoomInfo().roomExtra.kaiheiInfo.getOpen() != null
                && getRoomInfo().roomExtra.kaiheiInfo.getOpen() == 1
                && !TextUtils.isEmpty(seat.gameRank)) {
            // 展示游戏排名
            if (holder.gameRankLayout != null) {
                holder.gameRankLayout.setVisibility(View.VISIBLE);
            }
            if (holder.gameRankText != null) {
                holder.gameRankText.setText(seat.gameRank);
            }
            // 隐藏礼物区域
            if (holder.giftView != null) {
                // A shown rank takes the place of the gift area.
                holder.giftView.setVisibility(View.GONE);
            }
        } else {
            // 隐藏游戏排名
            if (holder.gameRankLayout != null) {
                holder.gameRankLayout.setVisibility(View.GONE);
            }
            // 显示礼物区域
            if (getRoomInfo() != null && getRoomInfo().isGiftStatisticOpen()) {
                if (seat.isAi != 1 && !getRoomInfo().isRoomPKing()) {
                    holder.giftView.setVisibility(View.VISIBLE);
                }
            } else if (getRoomInfo() == null || !getRoomInfo().isRoomPKing()) {
                holder.giftView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * One CountdownTimer2 is created lazily and shared by all seats; each call installs a listener
     * bound to the given text view, calls stopCountdown, then starts again with the new duration.
     */
    private void startCountdown(final TextView timeTextView, long duration) {
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer2();
        }
        countdownTimer.setListener(new CountdownTimer2.TickListener() {
                @Override
                public void onTick(long totalTime, long restTime) {
                    // restTime is split into three parts, which are shown joined by colons after a
                    // fixed prefix.
                    String[] times = DateTimeUtil.splitTimeParts(restTime, true);
                    if (timeTextView != null) {
                        timeTextView.setText("剩余" + times[0] + ":" + times[1] + ":" + times[2]);
                    }
                }

                @Override
                public void onEnd(long totalTime) {
                    if (timeTextView != null) {
                        // On completion the text is set to a fixed all-zero value.
                        timeTextView.setText("剩余00:00:00");
                    }
                }
            });
        stopCountdown();
        countdownTimer.setDuration(duration);
        countdownTimer.start();
    }

    /**
     * Returns 0 for a seat whose roomId equals the current room's id, and 1 otherwise, including
     * when there is no RoomInfo.
     */
    private int getSeatRoomType(VoiceRoomSeat seat) {
        // 本房间的麦位返回0，对方房间的麦位返回1
        if (getRoomInfo() == null || !TextUtils.equals(getRoomInfo().getRoomId(), seat.roomId)) {
            return 1;
        }
        return 0;
    }

    /**
     * In PK the name is hidden whenever gift statistics are on for the seat's room (the room's own
     * flag for type 0, pkInfo's other-room flag for type 1); otherwise an occupied seat shows its
     * frame and name, and an empty seat's frame turns INVISIBLE but keeps its space. Outside PK or
     * without RoomInfo, the frame, background and name are all shown.
     */
    public void updateSeatVisibility(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        RoomInfo roomInfo = getRoomInfo();
        final int roomType = getSeatRoomType(seat);

        if (roomInfo != null && roomInfo.isRoomPKing()) {
            if ((roomType == 0 && roomInfo.isGiftStatisticOpen())
                    || (roomType == 1 && roomInfo.pkInfo != null
                    && roomInfo.pkInfo.isOtherGiftStatisticOpen())) {
                holder.nameText.setVisibility(View.GONE);
            } else if (seat.getUid() > 0) {
                holder.seatFrame.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.VISIBLE);
            } else {
                holder.seatFrame.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.seatFrame.setVisibility(View.VISIBLE);
            holder.seatBg.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index 0 gets no number badge. Other seats show their index in an 11 dp badge, or a fixed 22
     * dp label for seat 1 or a singer seat in lover/singer-tag rooms; the badge colour then
     * depends on whether the name is empty, on the seat's special role, and on its sex.
     */
    public void bindSeatNumber(SeatViewHolder2 holder, int index, VoiceRoomSeat seat) {
        if (index > 0) {
            holder.numberText.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = holder.numberText.getLayoutParams();

            // 特殊处理交友房间
            if (getRoomInfo() != null && getRoomInfo().isLoverOrSingerTagRoom() && index == 1) {
                // Seat 1 in these rooms always gets the fixed label, whether or not it is
                // occupied.
                holder.numberText.setText("主持");
                params.width = DensityUtil.dp2px(22);
            } else if (getRoomInfo() != null && getRoomInfo().isLoverOrSingerTagRoom() &&
                    seat.getUid() > 0 && !seat.isMysteryMan() && seat.isSinger == 1) {
                // The singer label needs an occupied seat that is not a mystery man and has
                // isSinger equal to 1.
                holder.numberText.setText("歌手");
                params.width = DensityUtil.dp2px(22);
                holder.numberText.setLayoutParams(params);
            } else {
                params.width = DensityUtil.dp2px(11);
                holder.numberText.setText(String.valueOf(index));
            }
            holder.numberText.setLayoutParams(params);

            // 空座位处理
            if (TextUtils.isEmpty(seat.getName())) {
                // A seat with no name is treated as empty, and its inCome is zeroed on the model
                // itself, so later income binding for this seat shows 0.
                seat.inCome = 0;
                holder.incomeText.setText("0");
                holder.numberText.setBackgroundResource(RoomResources.DrawableRes.bg_seat_number_empty);
                holder.numberText.setTextColor(ContextCompat.getColor(getContext(),
                        RoomResources.ColorRes.color_seat_number_empty));
            } else {
                // 背景处理
                if (getRoomInfo() != null && getRoomInfo().isLoverOrSingerTagRoom() && index == 1) {
                    holder.numberText.setBackgroundResource(RoomResources.DrawableRes.bg_seat_number_host);
                } else if (getRoomInfo() != null && getRoomInfo().isLoverOrSingerTagRoom() &&
                        seat.getUid() > 0 && !seat.isMysteryMan() && seat.isSinger == 1) {
                    holder.numberText.setBackgroundResource(RoomResources.DrawableRes.bg_seat_number_singer);
                } else {
                    // The male value picks the male background; every other sex value, including
                    // an unset one, picks the female background.
                    holder.numberText.setBackgroundResource(
                            seat.getSex() == RoomEnums.Sex.male.value ?
                                    RoomResources.DrawableRes.bg_seat_number_male :
                                    RoomResources.DrawableRes.bg_seat_number_female
                    );
                }
                holder.numberText.setTextColor(ContextCompat.getColor(getContext(),
                        RoomResources.ColorRes.color_seat_number));
                // The seat's text style is applied only to occupied seats.
                BaseSeatAdapter.bindTextStyle(holder.numberText, seat);
            }
        } else {
            holder.numberText.setVisibility(View.GONE);
        }
    }

    /**
     * In PK the badge is always visible: seat 0 gets the room-master text with 4 dp side padding
     * and other seats their index, and the background tells the own room (type 0) from the other
     * room (type 1).
     */
    public void bindPkNumber(SeatViewHolder2 holder, int index, int roomType) {
        holder.numberText.setVisibility(View.VISIBLE);
        if (index == 0) {
            final int padding = DensityUtil.dp2px(4);
            holder.numberText.setText(getContext().getString(RoomResources.StringRes2.room_master));
            holder.numberText.setPadding(padding, 0, padding, 0);
        } else {
            holder.numberText.setText(String.valueOf(index));
            holder.numberText.setPadding(0, 0, 0, 0);
        }
        holder.numberText.setTextColor(ContextCompat.getColor(getContext(),
                RoomResources.ColorRes.color_seat_number));
        if (roomType == 1) {
            holder.numberText.setBackgroundResource(RoomResources.DrawableRes.bg_seat_number_host);
        } else {
            holder.numberText.setBackgroundResource(RoomResources.DrawableRes.bg_seat_number_singer);
        }
    }

    /**
     * Returns without binding anything when there is no RoomInfo, so the number, visibility and
     * income of the seat stay as they were.
     */
    public void bindSeatView(int index, SeatViewHolder2 holder, VoiceRoomSeat seat) {
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        final int roomType = getSeatRoomType(seat);

        // PK uses the PK badge style and normal mode the numbered style; visibility and income are
        // bound after either one.
        if (roomInfo.isRoomPKing()) {
            bindPkNumber(holder, index, roomType);
        } else {
            bindSeatNumber(holder, index, seat);
        }

        updateSeatVisibility(holder, seat);
        bindIncome(holder, seat, roomType);
    }

    /**
     * Placeholder priority: the last holder slot when the room shows a boss seat, then a
     * lover-boss mic, then a blank avatar while isMicOpen(), else the empty-seat icon. With 9
     * holders, index 8 is the boss slot.
     */
    public void bindEmptySeatAvatar(int index, VoiceRoomSeat seat, SeatViewHolder2 holder) {
        int seatSize = seatHolders == null ? 0 : seatHolders.size();
        if (seatHolders != null && index == seatSize - 1
                && getRoomInfo() != null && getRoomInfo().isBossNeedShow()) {
            holder.avatarView.setHeadAndWidgetData(RoomResources.DrawableRes.ic_seat_boss);
        } else if (seat.isLoverBossMic()) {
            holder.avatarView.setHeadAndWidgetData( RoomResources.DrawableRes.ic_seat_lover_boss);
        } else if (isMicOpen()) {
            holder.avatarView.setHeadAndWidgetData(0);
        } else {
            holder.avatarView.setHeadAndWidgetData( RoomResources.DrawableRes.ic_seat_empty);
        }
    }

    /**
     * Gift view visibility follows, in PK, the statistics flag of the seat's own room, and the
     * frame is shown too; outside PK it follows the current room's flag. The income text then uses
     * the PK or the normal formatter, and its style is set by tier.
     */
    public void bindIncome(SeatViewHolder2 holder, VoiceRoomSeat seat, int roomType) {
        RoomInfo roomInfo = getRoomInfo();

        if (roomInfo != null && roomInfo.isRoomPKing()) {
            if (roomType == 0 && roomInfo.isGiftStatisticOpen()) {
                holder.seatFrame.setVisibility(View.VISIBLE);
                holder.giftView.setVisibility(View.VISIBLE);
            } else if (roomType == 1 && roomInfo.pkInfo != null
                    && roomInfo.pkInfo.isOtherGiftStatisticOpen()) {
                holder.seatFrame.setVisibility(View.VISIBLE);
                holder.giftView.setVisibility(View.VISIBLE);
            } else {
                holder.giftView.setVisibility(View.GONE);
            }
        } else if (roomInfo != null && roomInfo.isGiftStatisticOpen()) {
            holder.giftView.setVisibility(View.VISIBLE);
        } else {
            holder.giftView.setVisibility(View.GONE);
        }

        // 收入显示格式处理
        if (getRoomInfo() != null && getRoomInfo().isRoomPKing()) {
            holder.incomeText.setText(NumberFormatUtil.getInstance().formatPkIncome(seat.inCome));
        } else {
            holder.incomeText.setText(NumberFormatUtil.getInstance().formatIncome(seat.inCome));
        }

        // 收入颜色处理
        int income = seat.inCome;
        // Tiers by raw inCome: up to 999 is plain with no shader, 1000-4999 is tier 2, 5000-9999
        // is tier 3, and 10000 and above is tier 4; negative values fall into tier 1. For example,
        // 4500 gets the tier-2 icon and gradient.
        if (income <= 999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(
                    RoomResources.DrawableRes.ic_income_level1, 0, 0, 0);
            // Clearing the shader is needed because a gradient from an earlier higher-tier bind
            // would otherwise stay on the reused paint.
            holder.incomeText.getPaint().setShader(null);
            holder.incomeText.setTextColor(ContextCompat.getColor(getContext(),
                    RoomResources.ColorRes.color_seat_text));
        } else if (income <= 4999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(
                    RoomResources.DrawableRes.ic_income_level2, 0, 0, 0);
            DensityUtil.setGradientText(holder.incomeText, new int[]{
                    RoomResources.ColorRes.income_level2_start,
                    RoomResources.ColorRes.income_level2_end
            }, DensityUtil.dp2px(20));
        } else if (income <= 9999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(
                    RoomResources.DrawableRes.ic_income_level3, 0, 0, 0);
            DensityUtil.setGradientText(holder.incomeText, new int[]{
                    RoomResources.ColorRes.income_level3_start,
                    RoomResources.ColorRes.income_level3_end
            }, DensityUtil.dp2px(20));
        } else {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(
                    RoomResources.DrawableRes.ic_income_level4, 0, 0, 0);
            DensityUtil.setGradientText(holder.incomeText, new int[]{
                    RoomResources.ColorRes.income_level4_start,
                    RoomResources.ColorRes.income_level4_end
            }, DensityUtil.dp2px(20));
        }
    }

    /**
     * Delegates to SeatAvatarBinder with the frame, the overlay and the avatar's inner head image.
     */
    public void bindSeatAvatarFrame(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        SeatAvatarBinder.bindAvatarSeat(seat, holder.avatarBg,
                holder.avatarOverlay, holder.avatarView.getHeadImageView());
    }

    @Override
    public void reset() {
        // Drops the other-room references after the base reset, so later refreshes and lookups
        // skip the other room until setSeatData runs again.
        super.reset();
        pkOtherSeats = null;
        pkOtherHolders = null;
    }

    @Override
    public void refreshSeats() {
        // After the base refresh, each other-room seat is rebound with seatClickListener and, when
        // pkHelper exists, gets its background from pkHelper's config; the loop runs over
        // pkOtherSeats, so pkOtherHolders must have at least as many entries.
        super.refreshSeats();

        // 刷新PK对方麦位
        if (pkOtherHolders != null && pkOtherSeats != null) {
            for (int i = 0; i < pkOtherSeats.size(); i++) {
                bindSeatAt(pkOtherHolders, pkOtherSeats, i, seatClickListener);

                if (pkHelper != null) {
                    BackgroundVideoHelper.bindSeatBackground(pkOtherHolders.get(i), pkOtherSeats.get(i),
                            pkHelper.getConfig());
                }
            }
        }
    }

    @Override
    public ViewGroup getSeatParent(int index) {
        // Every index shares the container, so seat positions come only from the margins set in
        // createSeatHolder and the layout methods.
        return getSeatContainer();
    }

    /**
     * Same key parsing and bounds rule as getSeatViewByKey, applied to the other-room holders;
     * returns null when no other-room holders are set.
     */
    public View getOtherSeatView(String micIndex) {
        if (pkOtherHolders == null) {
            return null;
        }
        int position = TextUtils.equals(micIndex, "master") ? 0
                : NumberFormatUtil.getInstance().toInt(micIndex);
        if (position < 0) position = 0;
        return position < pkOtherHolders.size() ? pkOtherHolders.get(position).itemView : null;
    }

    @Override
    public void updateSeatByKey(VoiceRoomSeat seat, String micIndex, int seatType) {
        // seatType 1 targets the other-room holders only when they exist; otherwise the key
        // addresses own-room holders. Only the avatar frame is rebound, and a position past the
        // end of the list is ignored.
        if (seatType == 1 && pkOtherHolders != null) {
            int position = TextUtils.equals(micIndex, "master") ? 0
                    : NumberFormatUtil.getInstance().toInt(micIndex);
            if (position >= pkOtherHolders.size()) {
                return;
            }
            bindSeatAvatarFrame(pkOtherHolders.get(position), seat);
        } else {
            int position = TextUtils.equals(micIndex, "master") ? 0
                    : NumberFormatUtil.getInstance().toInt(micIndex);
            if (seatHolders != null && position < seatHolders.size()) {
                bindSeatAvatarFrame(seatHolders.get(position), seat);
            }
        }
    }

    @Override
    public void refreshSeatAt(int index) {
        // Bounds are checked against seatHolders only, so seats must also have an entry at index.
        if (seatHolders == null || index < 0 || index >= seatHolders.size()) {
            return;
        }
        bindSeatAt(seatHolders, seats, index, null);
    }


    /**
     * Reapplies the five-column grid of createSeatHolder to the existing children, resets any
     * theme scale to 1, restyles through bindSeatTheme where both a holder and a seat exist, and
     * marks each view and the container with forceLayout.
     */
    private void layoutDefaultSeats() {
        int seatCount = getSeatContainer().getChildCount();
        for (int i = 0; i < seatCount; i++) {
            View seatView = getSeatContainer().getChildAt(i);
            // The cast relies on the MarginLayoutParams set in createSeatHolder; a child carrying
            // any other params type would throw.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) seatView.getLayoutParams();

            // 计算布局参数
            int row = (int) Math.floor(i / 5f);
            int col = i % 5;
            int columnWidth = WeApplicationContext.getInstance().screenWidth / 5;
            int seatSize = DensityUtil.dp2px(SEAT_SIZE_DP);
            int paddingX = columnWidth > seatSize ? (columnWidth - seatSize) / 2 : 0;

            // 应用默认布局
            params.topMargin = row * DensityUtil.dp2px(ROW_SPACING_DP);
            params.leftMargin = col * columnWidth + paddingX;

            seatView.setScaleX(1);
            seatView.setScaleY(1);
            if (seatHolders.size() > i && seats != null && seats.size() > i) {
                bindSeatTheme(seatHolders.get(i), seats.get(i));
            }

            seatView.setLayoutParams(params);
            seatView.forceLayout();
        }
        getSeatContainer().forceLayout();
    }

    /**
     * Four-column layout: child 0 sits 50 dp from the top in the fourth column, children 1-8 form
     * two rows of four starting 140 dp down, and child 9 is scaled by 1.36 and centred 20 dp from
     * the top; children past 9 keep their existing margins and scale.
     */
    private void layoutTheme1Seats() {

        int seatCount = getSeatContainer().getChildCount();
        for (int i = 0; i < seatCount; i++) {
            View seatView = getSeatContainer().getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) seatView.getLayoutParams();

            if (i == 0) {
                // 位置0 - 顶部第四列
                int topMargin = DensityUtil.dp2px(50);  // 顶部边距
                int columnWidth = WeApplicationContext.getInstance().screenWidth / 4;
                int seatSize = DensityUtil.dp2px(SEAT_SIZE_DP);
                int paddingX = columnWidth > seatSize ? (columnWidth - seatSize) / 2 : 0;
                params.topMargin = topMargin;
                // 放在第四列
                params.leftMargin = columnWidth * 3 + paddingX;
                seatView.setScaleX(1);
                seatView.setScaleY(1);
            } else if (i >= 1 && i <= 8) {
                // Example: child 6 gives row (6 - 1) / 4 = 1 and col 1, so topMargin is 140 dp
                // plus one row spacing.
                int row = (int) Math.floor((i - 1) / 4f);  // 每4个1行
                int col = (i - 1) % 4;  // 列位置循环（最多4列）

                // 行间距
                int seatSize = DensityUtil.dp2px(SEAT_SIZE_DP);
                int rowSpacing = DensityUtil.dp2px(ROW_SPACING_DP);  // 行间距

                int columnWidth = WeApplicationContext.getInstance().screenWidth / 4;
                int paddingX = columnWidth > seatSize ? (columnWidth - seatSize) / 2 : 0;
                int baseLeftMargin = DensityUtil.dp2px(140);  // 顶部边距

                params.topMargin = baseLeftMargin + rowSpacing * row;
                params.leftMargin = columnWidth * col + paddingX;
                seatView.setScaleX(1);
                seatView.setScaleY(1);
            } else if (i == 9) {
                // 位置9 - 顶部放大
                int topMargin = DensityUtil.dp2px(20);
                // Centring uses the scaled width: 168 px * 1.36 gives 228, so on a 1080 px screen
                // leftMargin is (1080 - 228) / 2 = 426.
                int scale = (int) (DensityUtil.dp2px(SEAT_SIZE_DP) * 1.36f);
                seatView.setScaleX(1.36f);
                seatView.setScaleY(1.36f);
                params.topMargin = topMargin;
                // 水平居中
                params.leftMargin = (WeApplicationContext.getInstance().screenWidth - scale) / 2 ;
            }

            if (seatHolders.size() > i && seats != null && seats.size() > i) {
                bindSeatTheme(seatHolders.get(i), seats.get(i));
            }

            seatView.setLayoutParams(params);
            seatView.forceLayout();
        }
        getSeatContainer().forceLayout();
    }

    /**
     * Children 0-7 form two rows of four starting 140 dp down; children 8 and 9 are scaled by 1.36
     * and placed 20 dp from the top in the left and right halves; any later child keeps its
     * existing params.
     */
    private void layoutTheme2Seats() {
        int seatCount = getSeatContainer().getChildCount();
        for (int i = 0; i < seatCount; i++) {
            View seatView = getSeatContainer().getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) seatView.getLayoutParams();
            if (i >= 0 && i <= 7) {
                int topMargin = DensityUtil.dp2px(140);
                int columnWidth = WeApplicationContext.getInstance().screenWidth / 4;
                int row = (int) Math.floor(i / 4f);
                int col = i % 4;
                int seatSize = DensityUtil.dp2px(SEAT_SIZE_DP);
                int rowSpacing = DensityUtil.dp2px(ROW_SPACING_DP);
                int paddingX = columnWidth > seatSize ? (columnWidth - seatSize) / 2 : 0;
                params.topMargin = topMargin + rowSpacing * row;
                params.leftMargin = columnWidth * col + paddingX;
                seatView.setScaleX(1);
                seatView.setScaleY(1);
            } else if (i >= 8 && i <= 9) {
                // 8、9号位（男方/女方）
                int topMargin = DensityUtil.dp2px(20);
                int scale = (int) (DensityUtil.dp2px(SEAT_SIZE_DP) * 1.36f);
                seatView.setScaleX(1.36f);
                seatView.setScaleY(1.36f);
                int columnWidth = WeApplicationContext.getInstance().screenWidth / 2;
                int paddingX = columnWidth > scale ? (columnWidth - scale) / 2 : 0;
                // With a 1080 px screen and a scaled width of 228: columnWidth is 540 and paddingX
                // is 156, so child 8 gets 135 + 156 = 291 and child 9 gets 540 + 156 = 696.
                params.topMargin = topMargin;
                // 位置8在左，位置9在右
                params.leftMargin = (i == 9 ? columnWidth : columnWidth / 4) + paddingX;
            }

            if (seatHolders.size() > i && seats != null && seats.size() > i) {
                bindSeatTheme(seatHolders.get(i), seats.get(i));
            }

            seatView.setLayoutParams(params);
            seatView.forceLayout();
        }
        getSeatContainer().forceLayout();
    }

    /**
     * Theme 1 uses the theme-1 layout, themes 2 and 3 share the theme-2 layout, and any other
     * value uses the default grid; without RoomInfo nothing moves.
     */
    public void layoutSeats() {

        if (getRoomInfo() == null) return;
        if (getRoomInfo().roomThemeType == 1) {
            layoutTheme1Seats();
        } else if (getRoomInfo().roomThemeType == 2 || getRoomInfo().roomThemeType == 3) {
            layoutTheme2Seats();
        } else {
            layoutDefaultSeats();
        }
    }

    /**
     * getRoomInfo() is dereferenced directly, so it must be non-null here; bindSeatItem and
     * layoutSeats both check it before this runs. Theme seats (9 in theme 1; 8 and 9 in themes 2
     * and 3) get a custom background, no number and a six-character name at size 8, while all
     * other seats go through the general branch.
     */
    public void bindSeatTheme(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        if (getRoomInfo().roomThemeType == 1 && "9".equals(seat.getMicIndex())) {
            holder.seatBg.setBackgroundResource(seat.isEmpty() ? RoomResources.DrawableRes.bg_theme_seat_empty : RoomResources.DrawableRes.bg_theme_seat_filled);
            holder.numberText.setVisibility(View.GONE);
            holder.nameText.setVisibility(seat.isEmpty() ? View.GONE : View.VISIBLE);
            holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            holder.nameText.setTextSize(8);
            if (!seat.isEmpty()) {
                holder.nameText.setText(seat.getName());
            }
        } else if (getRoomInfo().roomThemeType == 2 && ("8".equals(seat.getMicIndex()) || "9".equals(seat.getMicIndex()))) {
            // In theme 2 only an empty seat gets a placeholder label for 8 or 9; an occupied seat
            // keeps the name set earlier in binding.
            holder.seatBg.setBackgroundResource(0);
            holder.numberText.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            holder.nameText.setTextSize(8);
            if (seat.isEmpty()) {
                holder.nameText.setText("8".equals(seat.getMicIndex()) ? "男方" : "女方");
            }
        } else if (getRoomInfo().roomThemeType == 3 && ("8".equals(seat.getMicIndex()) || "9".equals(seat.getMicIndex()))) {
            // Theme 3 always sets the text, using a placeholder for an empty seat and the seat's
            // name otherwise.
            holder.seatBg.setBackgroundResource(0);
            holder.numberText.setVisibility(View.GONE);

            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            holder.nameText.setTextSize(8);

            if (seat.isEmpty()) {
                holder.nameText.setText("8".equals(seat.getMicIndex()) ? "长辈" : "晚辈");
            } else {
                holder.nameText.setText(seat.getName());
            }
        } else {
            holder.seatBg.setBackgroundResource(0);
            // The number badge is hidden only for the master mic while the room is not in PK.
            holder.numberText.setVisibility((seat.isMasterMic() && getRoomInfo() != null && !getRoomInfo().isRoomPKing()) ? View.GONE : View.VISIBLE);

            updateSeatVisibility(holder, seat);
            // Seats 8 and 9 in the general branch get a three-character limit at size 10; the
            // filter stays on the view and also applies to the setText calls that follow.
            if ("8".equals(seat.getMicIndex()) || "9".equals(seat.getMicIndex())) {
                holder.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                holder.nameText.setTextSize(10);
                if (!seat.isEmpty()) {
                    holder.nameText.setText(seat.getName());
                }

            }
            // Empty-seat label priority: the room master, then the theme-empty text when any theme
            // is set, then a fixed label with the number hidden for seat 1 in lover/singer-tag
            // rooms, then the seat's microName, then the default empty text.
            if (seat.isEmpty()) {
                if (seat.isMasterMic()) {
                    holder.nameText.setText(RoomResources.StringRes2.room_master);
                } else {
                    if (getRoomInfo().roomThemeType > 0) {
                        holder.nameText.setText(RoomResources.StringRes2.seat_theme_empty);
                    } else {
                        if (getRoomInfo().isLoverOrSingerTagRoom() && TextUtils.equals(seat.getMicIndex(), "1")) {
                            holder.nameText.setText(("主持"));
                            holder.numberText.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(seat.microName)) {
                                holder.nameText.setText(seat.microName);
                            } else {
                                holder.nameText.setText(RoomResources.StringRes2.seat_empty);
                            }
                        }
                    }
                }
            }

        }
        // Any theme also gets the theme frame background and a name colour taken from the seat's
        // noble level, with color_seat_number passed as the fallback.
        if (getRoomInfo().roomThemeType > 0) {
            holder.seatFrame.setBackgroundResource(RoomResources.DrawableRes.bg_theme_seat_frame);
            int color = NobleColorUtil.getNobleColorRes(seat.getNobleLevel(), RoomResources.ColorRes.color_seat_number);
            holder.nameText.setTextColor(ContextCompat.getColor(getContext(), color));
        }

    }

}
