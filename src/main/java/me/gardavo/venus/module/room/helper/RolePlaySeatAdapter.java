/*
 * Lays out a role-play voice room's seats inside one shared FrameLayout container: master and host
 * seats go at the top corners and six numbered role seats are placed by fixed margins. setSeats
 * lets the base adapter build the seat holders, then inflates a stage panel, result images, score
 * texts and a luck icon into the same container. onRoomStateChanged switches between the stage
 * arrangement (states 0 and 1) and the result arrangement (state 6), which moves seats according
 * to the sorted result pairs. Seat views are found by their mic-index tag, and many bind steps
 * change look when isSeatInResult finds the seat in the state-6 results.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.GravityInt;
import androidx.core.content.ContextCompat;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomAnonymousChoiceInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.BorderMaskRecyclerView;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.R;

/**
 * 角色扮演房间麦位适配器
 */
public class RolePlaySeatAdapter extends BaseSeatAdapter<SeatViewHolder3, RoomSeatFrameBGView> {

    /**
     * Stage panel inflated by inflateRolePlayViews; it is visible in states 0 and 1 and hidden
     * when results are shown.
     */
    private View stageLayout;
    /**
     * Holder of the five result images; hidden until showRolePlayResults makes it visible.
     */
    private View resultImageLayout;
    /**
     * Result images looked up inside resultImageLayout; showRolePlayResults picks which of them
     * are visible and where they sit, depending on how many result pairs there are.
     */
    private ImageView resultImageTop;
    private ImageView resultImageLeft;
    private ImageView resultImageRight;
    private ImageView resultImageBottom;
    private ImageView resultImageCenter;
    /**
     * Holder of the three score texts. It is added after the seats, so it draws above them.
     */
    private View resultTextLayout;
    /**
     * Built in code rather than inflated, and moved by setting its left and top margins from a
     * seat view's X and Y.
     */
    private ImageView luckIcon;
    private TextView resultScoreOne;
    private TextView resultScoreTwo;
    private TextView resultScoreThree;
    /**
     * Created lazily by updateRipple and reset to null whenever the stage panel is re-inflated,
     * because it is bound to that panel's recycler view.
     */
    private RolePlayRippleHelper rippleHelper;
    /**
     * Recycler view found inside the current stage panel; updateRipple does nothing while it is
     * null.
     */
    private BorderMaskRecyclerView seatRecyclerView;

    /**
     * Forces the container to wrap its content once the base class has stored the container.
     */
    public RolePlaySeatAdapter(RoomSeatFrameBGView seatFrameBGView, int maxCapacity, SeatCallback callback) {
        super(seatFrameBGView, maxCapacity, callback);
        setupLayoutHeight();
    }

    /**
     * Needs the container to already have layout params; they are changed in place and reassigned
     * so the new height takes effect.
     */
    private void setupLayoutHeight() {
        final ViewGroup.LayoutParams params = getContainer().getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getContainer().setLayoutParams(params);
    }

    /**
     * The base class sets up the seats first; then this adds a fresh stage panel, result layers
     * and luck icon, so every call rebuilds the overlays too.
     */
    @Override
    public void setSeats(List<VoiceRoomSeat> seats) {
        super.setSeats(seats);
        inflateRolePlayViews();
    }

    /**
     * 清除所有麦位视图
     */
    @Override
    public void clearSeatViews() {
        // Also removes the stage panel, result layers and luck icon, so they exist again only
        // after the next inflateRolePlayViews.
        getContainer().removeAllViews();
    }

    /**
     * Creates one holder per seat, in seat-list order, so a holder's index in holders matches its
     * seat's index in seats.
     */
    @Override
    public void createSeatViewHolder(List<SeatViewHolder3> holders, ViewGroup parent, int index) {
        final SeatViewHolder3 holder = new SeatViewHolder3();
        holders.add(holder);

        final VoiceRoomSeat seat = seats.get(index);
        View itemView;
        // Master and host seats have their own layouts; any other seat uses the shared role-seat
        // frame.
        if (seat.isMasterMic()) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.room_include_rp_master_seat, getContainer(), false);
        } else if (seat.isHostMic()) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.room_include_rp_host_seat, getContainer(), false);
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.room_item_seat_frame_rp, getContainer(), false);
        }
        holder.setItemView(itemView);

        // Sets the head background to the default user background before any binding; bindSeatHead
        // later overrides it for role seats.
        holder.headView.setHeadImageBgResId(R.drawable.room_user_bg, true);
        // Only role seats follow the screen-ratio scale; the master and host seats keep their
        // natural size.
        if (!seat.isMasterMic() && !seat.isHostMic()) {
            holder.itemView.setScaleX(getSeatScale());
            holder.itemView.setScaleY(getSeatScale());
        }
        applySeatLayoutParams(holder, seat);
        // The mic index is stored as a tag so findSeatViewByTag can locate this view later.
        holder.itemView.setTag(R.id.tag_seat_view, seat.getMicIndex());
        getContainer().addView(holder.itemView);
    }

    /**
     * 根据座位索引定位麦位View并设置LayoutParams
     * 注意：这里的Margin是绝对像素值，不会被自动缩放
     */
    private void applySeatLayoutParams(SeatViewHolder3 holder, VoiceRoomSeat seat) {
        // 获取逻辑索引
        int index = NumberFormatUtil.getInstance().toInt(seat.getMicIndex());

        // 基础布局参数设置
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 如果是房主麦位，放在左上方
        if (seat.isMasterMic()) {
            // Master seat: pinned to the start edge, 10dp in, at the top.
            layoutParams.gravity = Gravity.START;
            layoutParams.leftMargin = DensityUtil.dp(10);
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            // 如果是主持人麦位，放在右上方
        } else if (seat.isHostMic()) {
            // Host seat: mirrors the master seat on the end edge.
            layoutParams.gravity = Gravity.END;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DensityUtil.dp(10);
            layoutParams.topMargin = 0;
        } else {
            // Seats 1 and 6 sit on the outer edges at 142dp. Seats 2/3 (76dp) and 4/5 (205dp) are
            // centred pairs. With CENTER_HORIZONTAL, FrameLayout shifts the view by half the
            // difference between the left and right margins, so a 42dp right margin moves seat 2
            // 21dp left of centre and a 42dp left margin moves seat 3 21dp right. An index outside
            // 1–6 keeps default gravity and zero margins.
            if (index == 1) {
                layoutParams.gravity = Gravity.START;
                layoutParams.leftMargin = DensityUtil.dp(10);
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = DensityUtil.dp(142);
            } else if (index == 2) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = DensityUtil.dp(42);
                layoutParams.topMargin = DensityUtil.dp(76);
            } else if (index == 3) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = DensityUtil.dp(42);
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = DensityUtil.dp(76);
            } else if (index == 4) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = DensityUtil.dp(42);
                layoutParams.topMargin = DensityUtil.dp(205);
            } else if (index == 5) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = DensityUtil.dp(42);
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = DensityUtil.dp(205);
            } else if (index == 6) {
                layoutParams.gravity = Gravity.END;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = DensityUtil.dp(10);
                layoutParams.topMargin = DensityUtil.dp(142);
            }
        }

        // Replaces any params set earlier, which is how onRoomStateChanged undoes the result
        // arrangement.
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * 检查角色麦位是否在结果中
     * @param seat 麦位数据
     * @return 是否在结果列表中
     */
    private boolean isSeatInResult(VoiceRoomSeat seat) {
        // Returns false unless the room is in dating stage 6, which the code treats as the result
        // stage, and has result data.
        final RoomInfo info = getRoomInfo();
        if (info == null || info.getDatingStage() != 6) {
            // 当前房间状态不是结果阶段
            return false;
        }

        if (info.rolePlayStageInfo == null || info.rolePlayStageInfo.getResultInfos() == null) {
            return false;
        }

        final List<RoomAnonymousChoiceInfo> results = info.rolePlayStageInfo.getResultInfos();
        for (RoomAnonymousChoiceInfo choiceInfo : results) {
            // A seat counts when its mic index matches either side of any result pair. Empty seats
            // never match, even if their index appears in the results.
            if (!seat.isEmpty() && (TextUtils.equals(choiceInfo.getMicroIndex(), seat.getMicIndex()) || TextUtils.equals(choiceInfo.getChoiceMicroIndex(), seat.getMicIndex()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindSeat(int index) {
        // Only the holder index is range-checked; the seat at the same index is then read directly
        // from seats.
        if (holders == null || index < 0 || index >= holders.size()) return;

        final SeatViewHolder3 holder = holders.get(index);
        final VoiceRoomSeat seat = seats.get(index);

        // Binds the head first, then the name, mic number, avatar, optional rank icon, score and
        // host name. The name and mic-number binders look at result membership on their own.
        bindSeatHead(holder, index, seat);
        bindSeatName(holder.seatNameContainer, holder.seatNameText, seat);
        bindSeatMicNumber(seat, holder.micNumberText);
        SeatAvatarBinder.bindAvatar(seat, holder.avatarView, holder.rippleView, holder.headView.getHeadImageView());
        // The rank icon is bound only when the room counts as a dating room.
        if (isDatingRoom(getRoomInfo())) {
            bindRankIcon(holder.rankView, seat);
        }
        // This only ever hides the score text; it is never made visible here, so making it visible
        // again is left to other code.
        hideEmptyScore(holder.scoreText, seat);
        bindSeatInfo(holder, seat);
        bindHostName(holder, seat);

        // 设置tag
        holder.itemView.setTag(R.id.tag_seat_view, seat.getMicIndex());
    }

    /**
     * Does nothing when the holder has no score text.
     */
    private void hideEmptyScore(TextView seatScoreText, VoiceRoomSeat seat) {
        if (seatScoreText == null) return;
        if (seat.isEmpty()) {
            seatScoreText.setVisibility(View.GONE);
        }
    }

    private void bindSeatHead(SeatViewHolder3 holder, int index, VoiceRoomSeat seat) {
        // 设置麦位头像和状态
        if (seat.getMicPosState() < 0) {
            holder.emptyHintText.setVisibility(View.VISIBLE);
            holder.emptyHintText.setText(R.string.str_allowinvite);
            holder.headView.setHeadAndWidgetData(R.drawable.room_selectface);
        } else if (seat.isEmpty()) {
            // Empty master seat: invite hint. Empty host seat: no hint and the role-play default
            // head. Empty role seat: take-seat hint.
            if (seat.isMasterMic()) {
                holder.emptyHintText.setVisibility(View.VISIBLE);
                holder.emptyHintText.setText(R.string.str_invite);
                holder.headView.setHeadAndWidgetData(R.drawable.room_selectface);
            } else if (seat.isHostMic()) {
                holder.emptyHintText.setVisibility(View.GONE);
                holder.headView.setHeadAndWidgetData(R.drawable.room_rp_default_head);
            } else {
                holder.emptyHintText.setVisibility(View.VISIBLE);
                holder.emptyHintText.setText(R.string.str_take_seat);
                holder.headView.setHeadAndWidgetData(R.drawable.room_selectface);
            }
        } else {
            holder.emptyHintText.setVisibility(View.GONE);

            String headUrl;
            // Role seats show the role's head image when role info exists. The master and host
            // seats always use the user's own avatar, whatever role info they carry.
            if (seat.rolePlayInfo != null) {
                headUrl = seat.rolePlayInfo.getHeadimgurl();
            } else headUrl = seat.getInitAvatarUrl();
            if (seat.isMasterMic() || seat.isHostMic()) {
                headUrl = seat.getInitAvatarUrl();
            }
            // Without a widget, the placeholder is set first and then the URL. With a widget, both
            // are set in one call.
            if (seat.getWidget() == null) {
                holder.headView.setHeadAndWidgetData(R.drawable.room_selectface);
                holder.headView.setHeadAndWidgetData(headUrl);
            } else {
                holder.headView.setHeadAndWidget(seat.getWidget(), headUrl);
            }
        }

        // 设置头像边框
        if (!seat.isMasterMic() && !seat.isHostMic()) {
            if (isSeatInResult(seat)) {
                holder.headView.setHeadImageBgResId(R.drawable.rp_result_head, false);
                holder.headView.setHeadPadding(DensityUtil.dp(2));
            } else {
                holder.headView.setHeadImageBgResId(0, false);
                holder.headView.setHeadPadding(0);
            }
        }

        // 设置麦位view点击事件
        ( (View) holder.headView.getParent()).setTag(index);
        holder.headView.setOnClickListener(v -> onSeatClick(v));
    }

    /**
     * Linear scan of the container's children. Views with no seat tag, such as the overlays, are
     * skipped, and the first child whose tag equals the given mic index wins.
     */
    private View findSeatViewByTag(String tag) {
        if (getContainer() == null || getContainer().getChildCount() < 1) return null;
        for (int i = 0; i < getContainer().getChildCount(); i++) {
            if (getContainer().getChildAt(i) == null) continue;
            if (getContainer().getChildAt(i).getTag(R.id.tag_seat_view) == null) continue;
            // The tag is cast to String, so every seat tag must be the string mic index set in
            // createSeatViewHolder or bindSeat.
            if (TextUtils.equals((String) getContainer().getChildAt(i).getTag(R.id.tag_seat_view), tag)) {
                return getContainer().getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Mic indexes "1", "2" and "3" map to female; every other value, including null, maps to male.
     */
    private int getSexByMicIndex(String index) {
        if (TextUtils.equals(index, "1") ||
            TextUtils.equals(index, "2") ||
            TextUtils.equals(index, "3")) {
            return SeatSexType.Sex.female.value;
        } else return SeatSexType.Sex.male.value;
    }

    /**
     * Screen height divided by width, held to at least 0.8, then divided by
     * RoomSeatAdapter2.baseScreenRatio. A 2400×1080 screen gives about 2.22 before that division;
     * a landscape 1080×2400 screen gives 0.45 and is raised to 0.8.
     */
    private float getSeatScale() {
        float screenRatio = WeApplicationContext.getInstance().screenHeight * 1f / WeApplicationContext.getInstance().screenWidth;
        if (screenRatio < 0.8f) {
            screenRatio = 0.8f;
        }

        return screenRatio / RoomSeatAdapter2.baseScreenRatio;
    }

    /**
     * baseDp is already in pixels here (callers pass DensityUtil.dp), so the result is pixels
     * scaled by the screen ratio and shrunk 5% per row below the first.
     */
    private int scaledDp(float baseDp, int rowIdx) {
        // 获取基础缩放比例
        float baseScale = getSeatScale();

        // 定义每排的缩放递减率（例如 0.95 表示每往下一排缩小 5%）
        final double scaleDecayRatio = 0.95;

        // 核心公式：x = baseDp * baseScale * ratio^(n-1)
        double rowFactor = Math.pow(scaleDecayRatio, rowIdx - 1);

        // Row 1 gives a factor of 1 and row 3 gives 0.9025. The cast truncates toward zero.
        return (int) (baseDp * baseScale * rowFactor);
    }

    /**
     * 格式化运气值，十万及以上以 W 为单位
     * @param score 运气值
     * @return 显示文本
     */
    private String formatScore(int score) {
        final String result;
        if (score >= 100000) {
            DecimalFormat dfModel = new DecimalFormat("0.0");
            dfModel.setRoundingMode(RoundingMode.FLOOR);
            result = (dfModel.format(score / 10000.0)) + "W";
        } else {
            result =  score + "";
        }
        return result;
    }

    /**
     * Moves seat views and result images into the result arrangement, then repositions the luck
     * icon after a short delay.
     */
    private void showRolePlayResults() {
        final RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) return;

        // Hides the stage panel before either branch, so the result images replace it whatever the
        // data holds.
        stageLayout.setVisibility(View.GONE);
        resultImageLayout.setVisibility(View.VISIBLE);
        // No result pairs: seats 1–4 form a row at 66dp, offset ±45dp and ±119dp from centre, and
        // seats 5/6 sit at 167dp. Only the bottom image is shown and the score texts are hidden.
        if (roomInfo.rolePlayStageInfo == null ||
            roomInfo.rolePlayStageInfo.getResultInfos() == null ||
            roomInfo.rolePlayStageInfo.getResultInfos().isEmpty()) {

            setFrameMargins(findSeatView("1"), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(119), DensityUtil.dp(66));
            setFrameMargins(findSeatView("2"), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(45), DensityUtil.dp(66));
            setFrameMargins(findSeatView("3"), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(45), 0, DensityUtil.dp(66));
            setFrameMargins(findSeatView("4"), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(119), 0, DensityUtil.dp(66));
            setFrameMargins(findSeatView("5"), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(37), DensityUtil.dp(167));
            setFrameMargins(findSeatView("6"), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(37), 0, DensityUtil.dp(167));

            resultTextLayout.setVisibility(View.GONE);

            resultImageBottom.setVisibility(View.VISIBLE);
            resultImageLeft.setVisibility(View.GONE);
            resultImageCenter.setVisibility(View.GONE);
            resultImageTop.setVisibility(View.GONE);
            resultImageRight.setVisibility(View.GONE);

            setFrameMargins(resultImageBottom, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(45));
        } else {
            // Sorts the room's own result list in place, so every later get(i) reads the ranked
            // order. The order is descending luck score, with ties broken by the pair's
            // female-side mic index in ascending order.
            Collections.sort(roomInfo.rolePlayStageInfo.getResultInfos(), new Comparator() {

                private int compareChoices(RoomAnonymousChoiceInfo t1, RoomAnonymousChoiceInfo t2) {
                    // Positive when t2 has the higher score, so higher scores sort first: scores
                    // 500 and 800 put the 800 pair first.
                    final int result = t2.getLuckScore() - t1.getLuckScore();
                    if (result != 0) {
                        return result;
                    } else {
                        // 如果运气值相等，再比较麦位索引
                        final int s1SexType = getSexByMicIndex(t1.getMicroIndex());
                        // The female side is whichever of the two indexes is in 1–3. If the
                        // chooser's index is male, the chosen index is used instead.
                        String s1 = s1SexType == SeatSexType.Sex.female.value ? t1.getMicroIndex() : t1.getChoiceMicroIndex();
                        final int s2SexType = getSexByMicIndex(t2.getMicroIndex());
                        String s2 = s2SexType == SeatSexType.Sex.female.value ? t2.getMicroIndex() : t2.getChoiceMicroIndex();
                        return NumberFormatUtil.getInstance().toInt(s1) - NumberFormatUtil.getInstance().toInt(s2);
                    }
                }

                @Override
                public int compare(Object o1, Object o2) {
                    final RoomAnonymousChoiceInfo t1 = (RoomAnonymousChoiceInfo) o1;
                    final RoomAnonymousChoiceInfo t2 = (RoomAnonymousChoiceInfo) o2;
                    return compareChoices(t1, t2);
                }

            });

            // 先将 TMD 狗屎的后端返回的麦位 ID 位置和前端实际位于的位置回正
            final String[] indexArrays = new String[] { "1", "2", "3", "4", "5", "6"};
            // Each pair adds its female index and then its male index, so ranked pairs sit next to
            // each other: positions 0–1 hold the top pair and 2–3 the next. The remaining indexes
            // are then appended in numeric order. For one pair with micro "4" and choice "2", the
            // list is 2, 4, 1, 3, 5, 6.
            final List<String> indexList = new ArrayList<>(6);
            for (RoomAnonymousChoiceInfo item : roomInfo.rolePlayStageInfo.getResultInfos()) {
                indexList.add(getSexByMicIndex(item.getMicroIndex()) == SeatSexType.Sex.female.value ? item.getMicroIndex() : item.getChoiceMicroIndex());
                indexList.add(getSexByMicIndex(item.getMicroIndex()) == SeatSexType.Sex.female.value ? item.getChoiceMicroIndex() : item.getMicroIndex());
            }
            // 将那些没人但是也需要显示的麦位加进去
            for (String index : indexArrays) {
                if (!indexList.contains(index)) indexList.add(index);
            }

            resultTextLayout.setVisibility(View.VISIBLE);
            // One pair: it sits at 66dp, 30dp either side of centre, and the other four seats form
            // a row at 177dp. The left, center and bottom images and one score are shown. Counts
            // above three match no branch, so seats and images keep their earlier placement.
            if (roomInfo.rolePlayStageInfo.getResultInfos().size() == 1) {
                setFrameMargins(findSeatView(indexList.get(0)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(30), DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(1)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(30), 0, DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(2)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(119), DensityUtil.dp(177));
                setFrameMargins(findSeatView(indexList.get(3)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(45), DensityUtil.dp(177));
                setFrameMargins(findSeatView(indexList.get(4)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(45), 0, DensityUtil.dp(177));
                setFrameMargins(findSeatView(indexList.get(5)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(119), 0, DensityUtil.dp(177));

                resultImageBottom.setVisibility(View.VISIBLE);
                resultImageLeft.setVisibility(View.VISIBLE);
                resultImageCenter.setVisibility(View.VISIBLE);
                resultImageTop.setVisibility(View.GONE);
                resultImageRight.setVisibility(View.GONE);

                resultScoreOne.setVisibility(View.VISIBLE);
                resultScoreTwo.setVisibility(View.GONE);
                resultScoreThree.setVisibility(View.GONE);

                // 刷新运气值
                resultScoreOne.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(0).getLuckScore()));

                setFrameMargins(resultImageLeft, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(30));
                setFrameMargins(resultImageBottom, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(160));
                setFrameMargins(resultImageCenter, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(50));
                setFrameMargins(resultScoreOne, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(68));
            } else if (roomInfo.rolePlayStageInfo.getResultInfos().size() == 2) {
                setFrameMargins(findSeatView(indexList.get(0)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(112), DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(1)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(55), DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(2)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(55), 0, DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(3)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(112), 0, DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(4)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(37), DensityUtil.dp(177));
                setFrameMargins(findSeatView(indexList.get(5)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(37), 0, DensityUtil.dp(177));

                resultImageBottom.setVisibility(View.VISIBLE);
                resultImageLeft.setVisibility(View.VISIBLE);
                resultImageCenter.setVisibility(View.VISIBLE);
                resultImageTop.setVisibility(View.VISIBLE);
                resultImageRight.setVisibility(View.GONE);

                resultScoreOne.setVisibility(View.VISIBLE);
                resultScoreTwo.setVisibility(View.VISIBLE);
                resultScoreThree.setVisibility(View.GONE);

                resultScoreOne.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(0).getLuckScore()));
                resultScoreTwo.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(1).getLuckScore()));

                setFrameMargins(resultImageLeft, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(40));
                setFrameMargins(resultImageBottom, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(160));
                setFrameMargins(resultImageCenter, Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(85), DensityUtil.dp(50));
                setFrameMargins(resultScoreOne, Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(83), DensityUtil.dp(68));
                setFrameMargins(resultImageTop, Gravity.CENTER_HORIZONTAL, DensityUtil.dp(85), 0, DensityUtil.dp(50));
                setFrameMargins(resultScoreTwo, Gravity.CENTER_HORIZONTAL, DensityUtil.dp(83), 0, DensityUtil.dp(68));
            } else if (roomInfo.rolePlayStageInfo.getResultInfos().size() == 3) {
                setFrameMargins(findSeatView(indexList.get(0)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(112), DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(1)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(55), DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(2)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(55), 0, DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(3)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(112), 0, DensityUtil.dp(66));
                setFrameMargins(findSeatView(indexList.get(4)), Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(30), DensityUtil.dp(177));
                setFrameMargins(findSeatView(indexList.get(5)), Gravity.CENTER_HORIZONTAL, DensityUtil.dp(30), 0, DensityUtil.dp(177));

                resultImageBottom.setVisibility(View.GONE);
                resultImageLeft.setVisibility(View.VISIBLE);
                resultImageCenter.setVisibility(View.VISIBLE);
                resultImageTop.setVisibility(View.VISIBLE);
                resultImageRight.setVisibility(View.VISIBLE);

                resultScoreOne.setVisibility(View.VISIBLE);
                resultScoreTwo.setVisibility(View.VISIBLE);
                resultScoreThree.setVisibility(View.VISIBLE);

                resultScoreOne.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(0).getLuckScore()));
                resultScoreTwo.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(1).getLuckScore()));
                resultScoreThree.setText(formatScore(roomInfo.rolePlayStageInfo.getResultInfos().get(2).getLuckScore()));

                setFrameMargins(resultImageLeft, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(40));
                setFrameMargins(resultImageCenter, Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(85), DensityUtil.dp(50));
                setFrameMargins(resultScoreOne, Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp(83), DensityUtil.dp(68));
                setFrameMargins(resultImageTop, Gravity.CENTER_HORIZONTAL, DensityUtil.dp(85), 0, DensityUtil.dp(50));
                setFrameMargins(resultScoreTwo, Gravity.CENTER_HORIZONTAL, DensityUtil.dp(83), 0, DensityUtil.dp(68));
                setFrameMargins(resultImageRight, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(164));
                setFrameMargins(resultScoreThree, Gravity.CENTER_HORIZONTAL, 0, 0, DensityUtil.dp(181));
            }
        }

        // 延迟刷新运气图标位置
        getContainer().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLuckIconPosition();
            }
        }, 150);
    }

    /**
     * Ignores a null view, so a missing seat is skipped silently. The view must already carry
     * FrameLayout params, because they are cast and changed in place.
     */
    private void setFrameMargins(View view, @GravityInt int gravity, int left, int right, int top) {
        if (view == null) return;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        layoutParams.topMargin = top;
        view.setLayoutParams(layoutParams);
    }


    private void refreshLuckIconPosition() {
        final RoomInfo roomInfo = getRoomInfo();
        // Requires the overlays to exist; without room info or the icon nothing changes.
        if (roomInfo == null || luckIcon == null) return;

        // Looks up the seat of the luck uid, using 0 when there is no stage info. The icon is
        // hidden when that seat is missing, empty or has no view.
        final VoiceRoomSeat seat = roomInfo.getSeat(roomInfo.rolePlayStageInfo == null ? 0 : roomInfo.rolePlayStageInfo.getLuckUid());
        if (seat == null || seat.isEmpty()) {
            luckIcon.setVisibility(View.GONE);
            return;
        }

        final View itemView = findSeatView(seat.getMicIndex());
        if (itemView == null) {
            luckIcon.setVisibility(View.GONE);
            return;
        } else {
            luckIcon.setVisibility(View.VISIBLE);
        }

        // Checks result membership directly, without the stage-6 test in isSeatInResult; emptiness
        // was already ruled out above.
        boolean isSeatInResult = false;
        if (roomInfo.rolePlayStageInfo != null && roomInfo.rolePlayStageInfo.getResultInfos() != null && !roomInfo.rolePlayStageInfo.getResultInfos().isEmpty()) {
            for (RoomAnonymousChoiceInfo choiceInfo : roomInfo.rolePlayStageInfo.getResultInfos()) {
                if ((TextUtils.equals(choiceInfo.getMicroIndex(), seat.getMicIndex()) ||
                     TextUtils.equals(choiceInfo.getChoiceMicroIndex(), seat.getMicIndex()))
                ) {
                    isSeatInResult = true;
                    break;
                }
            }
        }

        // Copies the seat's current Y, truncated to whole pixels, as the icon's top margin so the
        // two align vertically.
        final float originalY = itemView.getY();
        final int marginTop = (int) originalY;
        if (isSeatInResult) {
            // Male seats in the results and any seat outside them get the right-pointing icon,
            // overlapping the seat's right edge by 36dp. Female result seats get the left-pointing
            // icon, starting 36dp left of the seat.
            final boolean isMale = getSexByMicIndex(seat.getMicIndex()) == SeatSexType.Sex.male.value;
            if (isMale) {
                luckIcon.setImageResource(R.drawable.icon_rp_result_right);
                setFrameMargins(luckIcon, Gravity.START, (int)
                    itemView.getX() + itemView.getWidth() - DensityUtil.dp(36), 0, marginTop);
            } else {
                luckIcon.setImageResource(R.drawable.icon_rp_result_left);
                setFrameMargins(luckIcon, Gravity.START, (int)
                    itemView.getX() - DensityUtil.dp(36), 0, marginTop);
            }
        } else {
            luckIcon.setImageResource(R.drawable.icon_rp_result_right);
            setFrameMargins(luckIcon, Gravity.START, (int)
                itemView.getX() + itemView.getWidth() - DensityUtil.dp(36), 0, marginTop);
        }
    }

    /**
     * Does nothing until a stage panel with a recycler view exists and room info is present.
     */
    public void updateRipple(int speakingVolume) {
        if (seatRecyclerView == null || getRoomInfo() == null) return;

        // Created once per stage layout, bound to whichever recycler view exists at that moment.
        if (rippleHelper == null) rippleHelper = new RolePlayRippleHelper(seatRecyclerView);

        // Forwards the speaking volume to the helper bound to the current stage panel.
        rippleHelper.update(speakingVolume);
    }

    /**
     * Reads the field once, so the null check and the stop call use the same instance.
     */
    public void stopRipple() {
        final RolePlayRippleHelper helper = rippleHelper;
        if (helper != null) {
            helper.stop();
        }
    }

    /**
     * Only records the click with event id "9"; the view is not used.
     */
    private static void onRuleClick(View view) {
        EventTracker.Click.track("9", null);
    }

    /**
     * Returns early when canClick rejects the view.
     */
    private void onSeatClick(View view) {
        if (!DensityUtil.canClick(view)) return;

        // 点击头像时父 View 的 tag 为麦位下标
        final int position = (Integer) ((View) view.getParent()).getTag();
        // Reads the seat before the room-info check, using the position stored by bindSeatHead.
        final VoiceRoomSeat seat = seats.get(position);
        if (getRoomInfo() == null) return;

        // Creates a new manage helper on every click and keeps it in the inherited field. The
        // context must be a BaseActivity for the cast to succeed.
        manageMemberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getContext());
        final RoomVoiceManageParams params = new RoomVoiceManageParams();
        params.setNewVoiceRoomMember(seat);
        params.setRoomId(getRoomInfo().getRoomId());
        // The room type is fixed at 7 for every seat managed from this adapter.
        params.setRoomType(7);
        params.setRoomInfo(getRoomInfo());
        // Uses a role id of 0 when the seat has no role info.
        params.setRoleId(seat.rolePlayInfo != null ? seat.rolePlayInfo.getRoleId() : 0);
        manageMemberHelper.setManageParams(params);
        manageMemberHelper.setOnManageListener(manageListener);
        manageMemberHelper.show(seat, view);
    }

    /**
     * Applies only to the host seat. The name view is looked up by id, so layouts without it are
     * skipped.
     */
    private void bindHostName(SeatViewHolder3 holder, VoiceRoomSeat seat) {
        if (!seat.isHostMic()) return;
        if (holder == null || holder.itemView == null) return;

        final TextView seatNameText = holder.itemView.findViewById(R.id.tv_rp_host_seat_name);
        if (seatNameText == null) return;

        // Hidden for an empty host seat, but the text is still set.
        seatNameText.setVisibility(seat.isEmpty() ? View.GONE : View.VISIBLE);
        seatNameText.setText(seat.getName());
    }

    /**
     * Needs inflateRolePlayViews to have run; all three fields are used without null checks.
     */
    private void hideRolePlayViews() {
        // 隐藏所有结果相关的布局
        resultImageLayout.setVisibility(View.GONE);
        resultTextLayout.setVisibility(View.GONE);
        luckIcon.setVisibility(View.GONE);
    }

    /**
     * Without room info nothing changes. States other than 0, 1 and 6 leave the layout as it is.
     */
    public void onRoomStateChanged(int state) {
        final RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) return;
        switch (state) {
            case 0:
            case 1:
                // Restores every seat's default placement, undoing any result arrangement. The
                // loop counts seats, so holders must be at least as long as seats.
                final int count = seats == null ? 0 : seats.size();
                for (int i = 0; i < count; i++) {
                    applySeatLayoutParams(holders.get(i), seats.get(i));
                }
                stageLayout.setVisibility(View.VISIBLE);

                hideRolePlayViews();
                break;
            // In state 6 the seats are rearranged by the current result pairs.
            case 6:
                showRolePlayResults();
                break;
            default:
                break;
        }
    }

    /**
     * Gives up unless holders and seats are both non-empty and the same length, since each seat is
     * rebound through the holder at the same index.
     */
    public void updateSendTaVisibility(boolean show) {
        if (holders == null || holders.isEmpty()) return;
        if (seats == null || seats.isEmpty()) return;
        if (holders.size() != seats.size()) return;

        for (int i = 0; i < seats.size(); i++) {
            final VoiceRoomSeat seat = seats.get(i);
            // The master and host seats never get the send-TA flag.
            if (seat.isMasterMic() || seat.isHostMic()) continue;

            if (show) {
                // Shown only on occupied seats whose sex differs from the current user's sex.
                seat.isShowSendTa = seat.getSex() != UserSessionHelper.getCurrentSex() && !seat.isEmpty();
            } else {
                seat.isShowSendTa = false;
            }

            // Writes the same seat object back to the list before rebinding its luck and send-TA
            // views.
            seats.set(i, seat);
            bindSeatInfo(holders.get(i), seat);
        }
    }

    /**
     * Posts the seat on the "roomDatingAnonymousSendTa" bus channel for whoever observes it; the
     * view is not used.
     */
    private static void onSendTaClick(VoiceRoomSeat seat, View view) {
        LiveDataBus.getInstance().with("roomDatingAnonymousSendTa").setValue(seat);
    }

    /**
     * 绑定运气值和送TA按钮
     */
    private void bindSeatInfo(SeatViewHolder3 holder, VoiceRoomSeat seat) {
        // The luck score and the send-TA button share one spot, which is why one of them is
        // INVISIBLE rather than GONE.
        if (holder == null || seat == null) return;

        if (holder.luckScoreText != null) {
            // The luck score is visible only when send-TA is off, the seat is not the master seat
            // and the seat is not in the results. An empty seat shows the "none" string instead of
            // a number.
            holder.luckScoreText.setVisibility(!seat.isShowSendTa && !seat.isMasterMic() && !seat.isShowSendTa && !isSeatInResult(seat) ? View.VISIBLE : View.INVISIBLE);
            if (seat.isEmpty()) {
                holder.luckScoreText.setText(getContext().getString(R.string.str_no));
            } else {
                holder.luckScoreText.setText(formatScore(seat.luckScore));
            }
        }

        if (holder.sendTaView != null) {
            // Send-TA is visible only when the seat is flagged and is a role seat. The listener
            // captures this exact seat object.
            holder.sendTaView.setVisibility(!seat.isShowSendTa || seat.isMasterMic() || seat.isHostMic() ? View.INVISIBLE : View.VISIBLE);
            holder.sendTaView.setOnClickListener(v -> onSendTaClick(seat, v));
        }
    }

    /**
     * Inflates and adds the overlays. Each call creates new instances, so calling it twice without
     * clearing the container leaves duplicates.
     */
    private void inflateRolePlayViews() {
        // 加载阶段图片，默认加载选人阶段背景
        stageLayout = LayoutInflater.from(getContext()).inflate(R.layout.include_role_seat, null);
        // The ripple helper is stopped and dropped because it was bound to the previous panel's
        // recycler view.
        seatRecyclerView = stageLayout.findViewById(R.id.recycler_seat);
        stopRipple();
        rippleHelper = null;
        final View ruleBtn = stageLayout.findViewById(R.id.tv_rp_rule);
        // The panel is inflated without a parent, so its params are built here: 160×35dp, centred,
        // with a top margin of dp(44) times the seat scale (row 1, so no decay).
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp(160), DensityUtil.dp(35));
        params.topMargin = scaledDp(DensityUtil.dp(44), 1);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        stageLayout.setLayoutParams(params);
        stageLayout.setScaleX(getSeatScale());
        stageLayout.setScaleY(getSeatScale());
        ruleBtn.setOnClickListener(v -> onRuleClick(v));
        // Added at index 0 so it draws beneath the seats.
        getContainer().addView(stageLayout, 0);

        // 加载结果阶段图片，默认隐藏
        resultImageLayout = LayoutInflater.from(getContext()).inflate(R.layout.include_rp_result, getContainer(), false);
        resultImageTop = resultImageLayout.findViewById(R.id.iv2);
        resultImageLeft = resultImageLayout.findViewById(R.id.iv0);
        resultImageRight = resultImageLayout.findViewById(R.id.iv1);
        resultImageBottom = resultImageLayout.findViewById(R.id.iv3);
        resultImageCenter = resultImageLayout.findViewById(R.id.iv_center);
        // Also inserted at index 0, which puts it beneath the stage panel as well as the seats.
        getContainer().addView(resultImageLayout, 0);

        // 加载结果分值布局，默认隐藏
        resultTextLayout = LayoutInflater.from(getContext()).inflate(R.layout.include_rp_result_score, getContainer(), false);
        resultScoreOne = resultTextLayout.findViewById(R.id.tv0);
        resultScoreTwo = resultTextLayout.findViewById(R.id.tv1);
        resultScoreThree = resultTextLayout.findViewById(R.id.tv2);
        // Appended last, so the score texts draw on top of the seats.
        getContainer().addView(resultTextLayout);

        // 加载运气值图标，默认隐藏
        luckIcon = new ImageView(getContext());
        // Added before its params are read, because addView gives the child default params;
        // reading them before adding would return null.
        getContainer().addView(luckIcon);
        final ViewGroup.LayoutParams luckIconParams = luckIcon.getLayoutParams();
        luckIconParams.width = DensityUtil.dp(64);
        luckIconParams.height = DensityUtil.dp(25);
        luckIcon.setLayoutParams(luckIconParams);

        // 初始化时隐藏结果相关视图
        hideRolePlayViews();
    }

    @Override
    public ViewGroup getSeatContainer(int index) {
        return getContainer();
    }

    @Override
    public View getSeatAvatarView(String index) {
        // Returns the role avatar inside the seat view, or null when no seat has that mic index.
        final View seatView = findSeatView(index);
        if (seatView == null) return null;

        return seatView.findViewById(R.id.iv_role_avatar);
    }

    @Override
    public View findSeatView(String index) {
        return findSeatViewByTag(index);
    }

    @Override
    public void bindSeatName(View seatNameContainer, TextView seatNameText, VoiceRoomSeat seat) {
        // This half-transparent black colour stays in use only for a role seat with no name.
        int textColor = ContextCompat.getColor(getContext(), R.color.black_alpha50);
        String finalName;
        // Role seats use the role sequence name when role info exists, otherwise the user's
        // initial name.
        String name = seat.rolePlayInfo != null ? seat.rolePlayInfo.getRoleSeqName() : seat.getInitName();

        // The master and host seats show the initial name in the noble-level colour, falling back
        // to white. Their name background is left unchanged.
        if (seat.isMasterMic()) {
            seatNameText.setText(TextUtils.isEmpty(seat.getInitName()) ? "" : seat.getInitName());
            textColor = ContextCompat.getColor(getContext(), NobleColorUtil.getColorByLevel(seat.getNobleLevel(), R.color.white));
        } else if (seat.isHostMic()) {
            seatNameText.setText(TextUtils.isEmpty(seat.getInitName()) ? "" : seat.getInitName());
            textColor = ContextCompat.getColor(getContext(), NobleColorUtil.getColorByLevel(seat.getNobleLevel(), R.color.white));
        } else {
            finalName = getContext().getString(R.string.rp_empty_name);
            if (!TextUtils.isEmpty(name)) {
                textColor = ContextCompat.getColor(getContext(), R.color.white);
                // Outside the results, your own name is cut to 3 characters plus "·我"; in the
                // results it is cut to 2, and other names are cut to 3. Own name "ABCDE" shows
                // "ABC·我" normally and "AB·我" in the results.
                if (!isSeatInResult(seat)) {
                    if (seat.getUid() == UserSessionHelper.getUserId()) {
                        if (name.length() <= 3) {
                            finalName = name + "·我";
                        } else {
                            name = name.substring(0, 3);
                            finalName = name + "·我";
                        }
                        textColor = ContextCompat.getColor(getContext(), R.color.rp_self_color);
                    } else {
                        finalName = name;
                    }
                } else {
                    if (seat.getUid() == UserSessionHelper.getUserId()) {
                        if (name.length() <= 2) {
                            finalName = name + "·我";
                        } else {
                            name = name.substring(0, 2);
                            finalName = name + "·我";
                        }
                        textColor = ContextCompat.getColor(getContext(), R.color.rp_self_color);
                    } else {
                        if (name.length() > 3) name = name.substring(0, 3);
                        finalName = name;
                    }
                }
            }
            seatNameText.setText(finalName);

            // 更改麦位背景
            if (isSeatInResult(seat)) {
                final int sex = getSexByMicIndex(seat.getMicIndex());
                seatNameContainer.setBackgroundResource(sex == SeatSexType.Sex.female.value ? R.drawable.shape_seat_frame_name_bg_result_two : R.drawable.shape_seat_frame_name_bg_result_one);
            } else {
                seatNameContainer.setBackgroundResource(R.drawable.shape_seat_frame_name_bg);
            }
        }
        seatNameText.setTextColor(textColor);
    }

    /**
     * Leaves the master and host seats untouched, including their visibility.
     */
    public void bindSeatMicNumber(VoiceRoomSeat seat, TextView seatMicNumberText) {
        if (seatMicNumberText == null) return;
        if (seat.isMasterMic() || seat.isHostMic()) return;

        seatMicNumberText.setVisibility(View.VISIBLE);
        seatMicNumberText.setText(seat.getMicIndex());

        // In the results the badge background is cleared. Otherwise seats 1–3 get the female badge
        // and every other index gets the male badge.
        if (isSeatInResult(seat)) {
            seatMicNumberText.setBackgroundResource(0);
        } else {
            int index = NumberFormatUtil.getInstance().toInt(seat.getMicIndex());
            if (index == 1 || index == 2 || index == 3) {
                seatMicNumberText.setBackgroundResource(R.drawable.bg_rp_mic_index_female);
            } else {
                seatMicNumberText.setBackgroundResource(R.drawable.bg_rp_mic_index_male);
            }
        }
    }

    @Override
    public void onDataChanged() {
        // After the base refresh, the luck icon is hidden if the luck user's seat is no longer
        // found.
        super.onDataChanged();
        updateLuckIcon();
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void bindSeatAvatar(VoiceRoomSeat mic, String index, int rotationAngle) {
        final View seatView = findSeatView(index);
        if (seatView == null) return;

        final ImageView avatarView = seatView.findViewById(R.id.iv_avatar);
        final HeadRippleView rippleView = seatView.findViewById(R.id.viewRipple);
        // The head view and its image are found by id inside the seat view before the shared
        // avatar binder runs.
        final HeadWithWidgetView headView = seatView.findViewById(R.id.iv_role_avatar);
        final ImageView headImageView = headView.getHeadImageView();
        SeatAvatarBinder.bindAvatar(mic, avatarView, rippleView, headImageView);
    }

    private VoiceRoomSeat getMySeat() {
        return getRoomInfo() != null ? getRoomInfo().getMyVoiceSeat() : null;
    }

    /**
     * Acts only in dating stage 6. It hides the icon when the luck uid has no seat and otherwise
     * leaves the icon's position to refreshLuckIconPosition.
     */
    private void updateLuckIcon() {
        if (getRoomDatingStage() != 6) return;
        final RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) return;

        final VoiceRoomSeat seat = roomInfo.getSeat(roomInfo.rolePlayStageInfo == null ? 0 : roomInfo.rolePlayStageInfo.getLuckUid());
        if (seat == null) {
            luckIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns -1 when the callback or its room info is missing, which never matches stage 6.
     */
    private int getRoomDatingStage() {
        return callback != null && callback.getRoomInfo() != null ? callback.getRoomInfo().getDatingStage() : -1;
    }
}
