/*
 * Lays out and binds the seats of a voice room: a master seat at top left, a host seat at top
 * right, numbered seats in two rows on each side, and a stage header centred between them.
 * createSeatHolder inflates one item per seat and tags it with its micIndex. bindSeat then fills
 * in the avatar, the name or stage text, and either the heart count or the PK income. findSeatView
 * and moveHostToSecond find items through that tag. Margins and item scale follow the screen's
 * height-to-width ratio measured against DESIGN_RATIO. During PK, setSeatData supplies pkHolders
 * and refreshSeats binds otherSeats into them.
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

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.DatingRoleEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 相亲房麦位适配器：master 与 host 分列左右，并显示相亲阶段提示。
 */
public class RoomSeatAdapter2 extends BaseSeatAdapter<SeatViewHolder2, RoomSeatFrameBGView> {
    /**
     * Design height-to-width ratio that getScale divides by. The field is public, static and not
     * final, so a change to it alters every later scale and margin computed by this class.
     */
    public static float DESIGN_RATIO = 2.1083333f;
    TextView hostLabel;
    TextView actionText;
    View hostView;
    ImageView hostImage;
    /**
     * Holders for the other room's seats during PK. They are supplied by setSeatData and nulled by
     * recycle. They stay index-aligned with otherSeats.
     */
    protected List<SeatViewHolder2> pkHolders;
    /**
     * Seats of the other room, filled by setSeatData or reloaded from pkInfo in setSeats while the
     * room is PKing.
     */
    protected List<VoiceRoomSeat> otherSeats;
    /**
     * Click handler that refreshSeats passes to bindSeat for pkHolders. When a null listener
     * reaches bindAvatar, bindAvatar installs its own default handler instead.
     */
    protected View.OnClickListener seatClickListener;

    /**
     * initContainer must run after super, because it reads the container's existing layout params
     * and would fail if they were null.
     */
    public RoomSeatAdapter2(RoomSeatFrameBGView targetView, int maxCount, SeatCallback callback) {
        super(targetView, maxCount, callback);
        initContainer();
    }

    /**
     * 判断麦位列表的最后一个是否是主持人。
     */
    public static boolean hasHostAtEnd(List<VoiceRoomSeat> seats) {
        if (null == seats || seats.isEmpty()) return false;
        if (TextUtils.equals(seats.get(seats.size() - 1).getMicIndex(), "host")) return true;
        return false;
    }

    /**
     * 把主持人 holder 从列表中移到第二个位置。
     */
    public static void moveHostToSecond(List<SeatViewHolder2> holders) {
        if (null == holders) return;
        // Scans for the first holder whose item is tagged "host", removes only that one, and
        // reinserts it at index 1, so [A, B, host, C] becomes [A, host, B, C].
        Iterator<SeatViewHolder2> iterator = holders.iterator();
        SeatViewHolder2 hostHolder = null;
        while (iterator.hasNext()) {
            SeatViewHolder2 holder = iterator.next();
            Object tag = holder.itemView.getTag(RoomResources.ViewIds.micIndexTag);
            if (null != tag && TextUtils.equals(tag.toString(), "host")) {
                hostHolder = holder;
                iterator.remove();
                break;
            }
        }
        if (null != hostHolder) {
            holders.add(1, hostHolder);
        }
    }

    /**
     * Posts a new empty DatingRoleEvent on the "DatingRoleEvent" LiveDataBus channel. postValue
     * hands it to observers on the main thread.
     */
    private static void onDatingRoleClick(View v) {
        DatingRoleEvent event = new DatingRoleEvent();
        LiveDataBus.getInstance().with("DatingRoleEvent").postValue(event);
    }

    private void initHostView() {
        // The header is inflated with no parent, so its own layout params are dropped and the
        // FrameLayout params below must be set explicitly.
        hostView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.datingStageHeader, null);
        hostImage = hostView.findViewById(RoomResources.ViewIds.datingRoleImage);
        hostLabel = hostView.findViewById(RoomResources.ViewIds.datingStageText);
        actionText = hostView.findViewById(RoomResources.ViewIds.datingActionText);
        hostImage.setOnClickListener(RoomSeatAdapter2::onDatingRoleClick);

        DensityUtil.setTextGradient(
                hostLabel,
                new int[]{
                        RoomResources.ColorRes.stageGradientStart,
                        RoomResources.ColorRes.stageGradientEnd
                },
                DensityUtil.dp(20)
        );

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header sits 125dp down, scaled as a first-row margin, so the factor 0.95 ^ 0 leaves
        // it at 125dp times getScale().
        lp.topMargin = scaledMargin(DensityUtil.dp(125), 1);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        hostView.setLayoutParams(lp);
        hostView.setScaleX(getScale());
        hostView.setScaleY(getScale());

        // A new header is added on every call, and clearSeats removes it together with the seat
        // items. refreshHint runs only after hostLabel and actionText have been found, since it
        // returns early while either is null.
        getContainer().addView(hostView);
        refreshHint();
    }

    private boolean isHost(String micIndex) {
        return TextUtils.equals(micIndex, "host");
    }

    private boolean isMaster(String micIndex) {
        return TextUtils.equals(micIndex, "master");
    }

    private boolean isSeat7(String micIndex) {
        return TextUtils.equals(micIndex, "7");
    }

    private int getSeatSource(VoiceRoomSeat seat) {
        // Returns 0 for a seat whose roomId matches the current room and 1 otherwise, including
        // when room info is null. bindIncome and bindPkSeat use this to choose between the
        // own-room and other-room gift statistic switch.
        return null != getRoomInfo() && TextUtils.equals(getRoomInfo().getRoomId(), seat.roomId) ? 0 : 1;
    }

    @Override
    public void bindSeatName(View seatBg, TextView nameText, VoiceRoomSeat seat) {
        // The master and host seats show their name or an empty string, with no dating-stage text
        // and no background change. Other seats with no name get the empty-seat label and a side
        // background. Named seats go through bindDatingStageText.
        if (isMaster(seat.getMicIndex())) {
            nameText.setText(TextUtils.isEmpty(seat.getName()) ? "" : seat.getName());
        } else if (isHost(seat.getMicIndex())) {
            nameText.setText(TextUtils.isEmpty(seat.getName()) ? "" : seat.getName());
        } else if (TextUtils.isEmpty(seat.getName())) {
            nameText.setText(getContext().getString(RoomResources.StringRes2.seatEmptyName));
            setSeatBgByPosition(seatBg, seat);
        } else {
            bindDatingStageText(seatBg, nameText, seat);
        }

        // A valid noble level overrides the color with that level's noble color. Otherwise an
        // empty name gets the empty color and any other name the normal color.
        nameText.setTextColor(
                BaseUser.isValidNobleLevel(seat.nobleLevel)
                        ? ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColor(seat.nobleLevel, RoomResources.ColorRes.seatNameNormal))
                        : ContextCompat.getColor(getContext(), TextUtils.isEmpty(seat.getName()) ? RoomResources.ColorRes.seatNameEmpty : RoomResources.ColorRes.seatNameNormal)
        );
    }

    private void bindDatingStageText(View seatBg, TextView nameText, VoiceRoomSeat seat) {
        // Without room info, neither the text nor the background is touched, so the view keeps
        // whatever an earlier bind set.
        if (null == getRoomInfo()) return;
        // Stage 2 shows the chosen label when choiceIndex > 0 and the choosing label otherwise.
        // Stage 3 shows the formatted choiceIndex when heartShowed is set, chosen or no-choice
        // labels in the other cases, and the unchosen background when there is no choice. Any
        // other stage shows the plain name.
        if (getRoomInfo().datingStage == 2) {
            if (seat.choiceIndex > 0) {
                nameText.setText(getContext().getString(RoomResources.StringRes2.datingChosen));
                seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgChosen);
            } else {
                nameText.setText(getContext().getString(RoomResources.StringRes2.datingChoosing));
                setSeatBgByPosition(seatBg, seat);
            }
        } else if (getRoomInfo().datingStage == 3) {
            if (seat.heartShowed && seat.choiceIndex > 0) {
                nameText.setText(getContext().getString(RoomResources.StringRes2.datingChoiceFormat, seat.choiceIndex));
                setSeatBgByPosition(seatBg, seat);
            } else if (seat.choiceIndex > 0) {
                nameText.setText(getContext().getString(RoomResources.StringRes2.datingChosen));
                seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgChosen);
            } else {
                nameText.setText(getContext().getString(RoomResources.StringRes2.datingNoChoice));
                seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgUnchosen);
            }
        } else {
            nameText.setText(seat.getName());
            setSeatBgByPosition(seatBg, seat);
        }
    }

    private void setSeatBgByPosition(View seatBg, VoiceRoomSeat seat) {
        // Seat positions up to 4 get the left background and all others the right one, matching
        // the side createSeatHolder puts them on.
        if (NumberFormatUtil.getInstance().getSeatPosition(seat.getMicIndex()) <= 4) {
            seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgLeft);
        } else {
            seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgRight);
        }
    }

    private void bindAvatar(SeatViewHolder2 holder, int index, VoiceRoomSeat seat, View.OnClickListener seatClickListener) {
        // A negative micPosState is treated as locked, and takes priority over any avatar. A real
        // avatar needs both a non-empty URL and a uid above 0. Otherwise the head is set to 0 or
        // the empty-head drawable, depending on isSpeakerAllowed().
        if (seat.getMicPosState() < 0) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(RoomResources.StringRes2.seatLocked);
            holder.headView.setHeadAndWidgetData(RoomResources.DrawableRes.seatClosedHead);
        } else if (!TextUtils.isEmpty(seat.getAvatarUrl()) && seat.getUid() > 0) {
            holder.statusText.setVisibility(View.GONE);
            if (null == seat.getWidget()) {
                holder.headView.setHeadAndWidgetData(seat.getAvatarUrl());
            } else {
                holder.headView.setHeadAndWidget(seat.getWidget(), seat.getAvatarUrl());
            }
        } else {
            holder.statusText.setVisibility(View.GONE);
            if (isSpeakerAllowed()) {
                holder.headView.setHeadAndWidgetData(0);
            } else {
                holder.headView.setHeadAndWidgetData(RoomResources.DrawableRes.seatEmptyHead);
            }
        }

        // An empty master seat is always overridden with the master-empty status and closed head,
        // even after the branches above.
        if (isMaster(seat.getMicIndex()) && seat.isEmpty()) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(RoomResources.StringRes2.masterEmpty);
            holder.headView.setHeadAndWidgetData(RoomResources.DrawableRes.seatClosedHead);
        }

        // The seat index is stored on the head's parent so the default click handler can read it
        // back as an Integer.
        View view = (View) holder.headView.getParent();
        if (null != view) {
            view.setTag(index);
        }
        if (null != seatClickListener) {
            holder.headView.setOnClickListener(seatClickListener);
        } else {
            // The default handler ignores clicks while the view is not visible or room info is
            // null. It looks the seat up in this adapter's seats list by the stored index, and
            // creates a fresh RoomVoiceManageMemberHelper on each click, wired to micListener.
            holder.headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DensityUtil.isViewVisible(v)) return;
                    if (null == getRoomInfo()) return;
                    int indexFinal = (Integer) ((View) v.getParent()).getTag();
                    VoiceRoomSeat item = seats.get(indexFinal);
                    memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getContext());
                    RoomVoiceManageParams params = new RoomVoiceManageParams();
                    params.setNewVoiceRoomMember(item);
                    params.setRoomId(getRoomInfo().getRoomId());
                    params.setRoomType(7);
                    params.setRoomInfo(getRoomInfo());
                    memberHelper.setParams(params);
                    memberHelper.setListener(micListener);
                    memberHelper.onSeatClicked(item, v);
                }
            });
        }
    }

    private void bindHeart(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        // incomeText is reused here for the heartbeat count. The heart row is hidden in stage 0
        // and on master and host seats.
        holder.incomeText.setText(String.valueOf(seat.heartbeat));
        if (getRoomInfo().datingStage == 0 || isMaster(seat.getMicIndex()) || isHost(seat.getMicIndex())) {
            holder.heartLayout.setVisibility(View.GONE);
        } else {
            holder.heartLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindIncome(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        int seatSource = getSeatSource(seat);
        // When the matching gift statistic switch is on, both rows are shown. Otherwise only the
        // heart row is hidden, and giftLayout keeps its previous visibility.
        if (seatSource == 0 && getRoomInfo().isGiftStatisticOpen() ||
                seatSource == 1 && null != getRoomInfo().pkInfo && getRoomInfo().pkInfo.isOtherGiftStatisticOpen()) {
            holder.giftLayout.setVisibility(View.VISIBLE);
            holder.heartLayout.setVisibility(View.VISIBLE);
        } else {
            holder.heartLayout.setVisibility(View.GONE);
        }
        holder.incomeText.setText(NumberFormatUtil.getInstance().formatNumber(seat.inCome));
        int income = seat.inCome;
        // The tier follows inCome: up to 999 is tier 1, 1000 to 4999 tier 2, 5000 to 9999 tier 3,
        // and 10000 or more tier 4. For example, 5000 gets the tier 3 icon and gradient.
        if (income <= 999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.incomeIconLevel1, 0, 0, 0);
            // Clears any gradient shader that a higher tier left on this same TextView, so the
            // plain color set next is the one drawn.
            holder.incomeText.getPaint().setShader(null);
            holder.incomeText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.incomeTextNormal));
        } else if (income <= 4999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.incomeIconLevel2, 0, 0, 0);
            DensityUtil.setTextGradientWide(
                    holder.incomeText,
                    new int[]{RoomResources.ColorRes.incomeLevel2Start, RoomResources.ColorRes.incomeLevel2End},
                    DensityUtil.dp(20)
            );
        } else if (income <= 9999) {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.incomeIconLevel3, 0, 0, 0);
            DensityUtil.setTextGradientWide(
                    holder.incomeText,
                    new int[]{RoomResources.ColorRes.incomeLevel3Start, RoomResources.ColorRes.incomeLevel3End},
                    DensityUtil.dp(20)
            );
        } else {
            holder.incomeText.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.incomeIconLevel4, 0, 0, 0);
            DensityUtil.setTextGradientWide(
                    holder.incomeText,
                    new int[]{RoomResources.ColorRes.incomeLevel4Start, RoomResources.ColorRes.incomeLevel4End},
                    DensityUtil.dp(20)
            );
        }
    }

    private void bindPkSeat(SeatViewHolder2 holder, VoiceRoomSeat seat) {
        // The index label is hidden for the master seat and for the seat whose uid equals the room
        // info uid. The host seat shows the literal text "9", and other seats show their micIndex.
        if (isMaster(seat.getMicIndex()) || getRoomInfo().uid == seat.getUid()) {
            holder.micIndexText.setVisibility(View.GONE);
        } else {
            holder.micIndexText.setVisibility(View.VISIBLE);
            if (isHost(seat.getMicIndex())) {
                holder.micIndexText.setText("9");
            } else {
                holder.micIndexText.setText(seat.getMicIndex() + "");
            }
        }

        int seatSource = getSeatSource(seat);
        boolean show = (seatSource == 0 && getRoomInfo().isGiftStatisticOpen()) ||
                (seatSource == 1 && null != getRoomInfo().pkInfo && getRoomInfo().pkInfo.isOtherGiftStatisticOpen());
        // With the statistic on, the name is hidden in favour of the gift row. An empty seat uses
        // INVISIBLE rather than GONE, so the layout keeps its space.
        if (show) {
            holder.giftLayout.setVisibility(View.VISIBLE);
            holder.seatBg.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.GONE);
        } else if (seat.isEmpty()) {
            holder.giftLayout.setVisibility(View.INVISIBLE);
            holder.seatBg.setVisibility(View.INVISIBLE);
            holder.nameText.setVisibility(View.INVISIBLE);
        } else {
            holder.giftLayout.setVisibility(View.VISIBLE);
            holder.seatBg.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(seat.getName());
            holder.nameText.setTextColor(
                    BaseUser.isValidNobleLevel(seat.nobleLevel)
                            ? ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColor(seat.nobleLevel, RoomResources.ColorRes.seatNameNormal))
                            : ContextCompat.getColor(getContext(), TextUtils.isEmpty(seat.getName()) ? RoomResources.ColorRes.seatNameEmpty : RoomResources.ColorRes.seatNameNormal)
            );
        }
    }

    private void hideIfEmpty(TextView hint, VoiceRoomSeat seat) {
        if (null == hint) return;
        // Only hides the hint, never shows it again, so an occupied seat leaves the hint in
        // whatever state it had before.
        if (seat.isEmpty()) hint.setVisibility(View.GONE);
    }

    @Override
    public View findSeatView(String micIndex) {
        // Linear search over holders, comparing each item's micIndex tag. It returns null when the
        // container is missing, there are no holders, or nothing matches.
        if (null == getContainer() || holders.size() < 1) return null;
        for (int i = 0; i < holders.size(); i++) {
            SeatViewHolder2 holder = holders.get(i);
            View itemView = holder.itemView;
            String index = (String) itemView.getTag(RoomResources.ViewIds.micIndexTag);
            if (null != index && TextUtils.equals(index, micIndex)) return itemView;
        }
        return null;
    }

    private String getDatingStageText() {
        if (null == getRoomInfo()) return "";
        int stage = getRoomInfo().datingStage;
        // Stages 0 to 3 map to their own titles. Any other value falls back to the stage 0 title.
        return stage == 0
                ? getContext().getString(RoomResources.StringRes2.datingStage0Title)
                : stage == 1
                ? getContext().getString(RoomResources.StringRes2.datingStage1Title)
                : stage == 2
                ? getContext().getString(RoomResources.StringRes2.datingStage2Title)
                : stage == 3
                ? getContext().getString(RoomResources.StringRes2.datingStage3Title)
                : getContext().getString(RoomResources.StringRes2.datingStage0Title);
    }

    private void initContainer() {
        ViewGroup.LayoutParams params = getContainer().getLayoutParams();
        // Wrap-content height lets the container grow to fit the absolutely positioned seat items.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getContainer().setLayoutParams(params);
    }

    /**
     * 按屏幕缩放比例计算 margin，并按行数逐行乘以 0.95：designMargin * scale * 0.95 ^ (rowIndex-1)。
     */
    private int scaledMargin(float designMargin, int rowIndex) {
        // Example: a 600 px margin at scale 1.0 on row 2 gives 600 × 1.0 × 0.95 = 570 px. Row 1
        // applies no reduction.
        return (int) (designMargin * getScale() * Math.pow(0.95, rowIndex - 1));
    }

    /**
     * Example: a 2400×1080 screen has ratio 2.2222, and 2.2222 / 2.1083333 gives about 1.054, so
     * items grow by about 5%.
     */
    private float getScale() {
        // The scale is the screen's height/width ratio divided by DESIGN_RATIO. A screen whose
        // ratio equals DESIGN_RATIO gets 1, and a lower ratio shrinks the seats. It is recomputed
        // on every call.
        return WeApplicationContext.getInstance().screenHeight * 1.0f
                / WeApplicationContext.getInstance().screenWidth
                / DESIGN_RATIO;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void bindSeats(List<VoiceRoomSeat> seats) {
        super.bindSeats(seats);
        // The header is added after the base class binds the seats, so it is placed on top of the
        // seat items in the FrameLayout.
        initHostView();
        if (null != displayHolders) {
            displayHolders.clear();
        }

        // When the last seat is the host, a copy of holders is reordered, so displayHolders shows
        // the host second while holders keeps seat order for index lookups.
        if (hasHostAtEnd(seats)) {
            List<SeatViewHolder2> list = new ArrayList<>();
            list.addAll(holders);
            moveHostToSecond(list);
            displayHolders.addAll(list);
        } else {
            displayHolders.addAll(holders);
        }

        for (int i = 0; i < displayHolders.size(); i++) {
            SeatViewHolder2 holder = displayHolders.get(i);
        }
    }

    @Override
    public ViewGroup getSeatContainer(int seatIndex) {
        // All seats share the one container, whatever the seat index.
        return getContainer();
    }

    @Override
    public View getHeadView(String micIndex) {
        View seatView = findSeatView(micIndex);
        return null != seatView ? seatView.findViewById(RoomResources.ViewIds.headWithWidget) : null;
    }

    public ImageView getHostImage() {
        return hostImage;
    }

    public TextView getActionText() {
        return actionText;
    }

    public void setHintClickListener(View.OnClickListener listener) {
        // Does nothing until initHostView has created actionText.
        if (null == actionText) return;
        actionText.setOnClickListener(listener);
    }

    @Override
    public void clearSeats() {
        // Removes every child, the stage header included.
        getContainer().removeAllViews();
    }

    @Override
    public void createSeatHolder(List<SeatViewHolder2> holders, ViewGroup container, int seatIndex) {
        SeatViewHolder2 holder = new SeatViewHolder2();
        holders.add(holder);
        VoiceRoomSeat seat = seats.get(seatIndex);
        View itemView = null;
        // Master and host seats inflate the host item layout, and all other seats inflate the
        // normal seat layout. In both cases the holder is appended before inflation, so its index
        // matches seatIndex.
        if (isMaster(seat.getMicIndex()) || isHost(seat.getMicIndex())) {
            itemView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.hostSeatItem, getContainer(), false);
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.seatItem, getContainer(), false);
        }
        holder.setItemView(itemView);
        holder.roleText = itemView.findViewById(RoomResources.ViewIds.roleText);
        holder.headView.setHeadImageBgResId(RoomResources.DrawableRes.headImageBg, true);
        holder.scaleView.setScaleX(getScale());
        holder.scaleView.setScaleY(getScale());

        // The master is pinned top-left and the host top-right, each 60dp in from its edge, and
        // their margins are not scaled.
        if (isMaster(seat.getMicIndex())) {
            FrameLayout.LayoutParams masterParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            masterParams.gravity = Gravity.START | Gravity.TOP;
            masterParams.leftMargin = DensityUtil.dp(60);
            holder.roleText.setVisibility(View.VISIBLE);
            holder.roleText.setText(RoomResources.StringRes2.masterRoleLabel);
            holder.itemView.setLayoutParams(masterParams);
        } else if (isHost(seat.getMicIndex())) {
            FrameLayout.LayoutParams hostParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            hostParams.gravity = Gravity.END | Gravity.TOP;
            hostParams.rightMargin = DensityUtil.dp(60);
            holder.roleText.setVisibility(View.VISIBLE);
            holder.roleText.setText(RoomResources.StringRes2.hostRoleLabel);
            holder.itemView.setLayoutParams(hostParams);
        } else {
            FrameLayout.LayoutParams seatParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.micIndexText.setText(seat.getMicIndex() + " ");
            int seatPosition = NumberFormatUtil.getInstance().getSeatPosition(seat.getMicIndex());
            // Positions 1 to 4 sit on the left. Positions 1 and 2 are on row 1 with a 110dp top
            // margin, and 3 and 4 on row 2 with 200dp × 0.95, both scaled. Positions 1 and 3 touch
            // the edge, while 2 and 4 are 70dp in.
            if (seatPosition <= 4) {
                holder.seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgLeft);
                seatParams.gravity = Gravity.START | Gravity.TOP;
                seatParams.topMargin = (seatPosition != 1 && seatPosition != 2)
                        ? scaledMargin(DensityUtil.dp(200), 2)
                        : scaledMargin(DensityUtil.dp(110), 1);
                seatParams.leftMargin = (seatPosition == 1 || seatPosition == 3)
                        ? DensityUtil.dp(0)
                        : DensityUtil.dp(70);
            } else {
                holder.seatBg.setBackgroundResource(RoomResources.DrawableRes.seatBgRight);
                seatParams.gravity = Gravity.END | Gravity.TOP;
                // On the right, positions 5 and 6 are row 1 and the rest row 2. Positions 6 and 8
                // touch the edge, while 5 and 7 are 70dp in.
                seatParams.topMargin = (seatPosition != 5 && seatPosition != 6)
                        ? scaledMargin(DensityUtil.dp(200), 2)
                        : scaledMargin(DensityUtil.dp(110), 1);
                seatParams.rightMargin = (seatPosition == 6 || seatPosition == 8)
                        ? DensityUtil.dp(0)
                        : DensityUtil.dp(70);
            }
            holder.itemView.setLayoutParams(seatParams);
        }

        // findSeatView, moveHostToSecond and bindSeat rely on this micIndex tag to identify the
        // item.
        holder.itemView.setTag(RoomResources.ViewIds.micIndexTag, seat.getMicIndex());
        getContainer().addView(holder.itemView);

        HeadRippleView rippleView = itemView.findViewById(RoomResources.ViewIds.headRipple);
        // The ripple is clipped against the shared container rather than its own item.
        rippleView.setTargetClipRootView(getContainer());
    }

    public void bindSeat(List<SeatViewHolder2> holders, List<VoiceRoomSeat> seats, int seatIndex, View.OnClickListener seatClickListener) {
        SeatViewHolder2 holder = holders.get(seatIndex);
        VoiceRoomSeat seat = seats.get(seatIndex);
        // The tag is written before binding and again after it, so lookups by micIndex find this
        // item for the seat just bound.
        holder.itemView.setTag(RoomResources.ViewIds.micIndexTag, seat.getMicIndex());
        bindAvatar(holder, seatIndex, seat, seatClickListener);
        // PK binding needs both a PKing room and pkHolders. bindIncome runs after bindPkSeat, so
        // its visibility changes override those made there. Without PK, the name and heart count
        // are bound instead.
        if (getRoomInfo().isRoomPKing() && null != pkHolders) {
            bindPkSeat(holder, seat);
            bindIncome(holder, seat);
        } else {
            bindSeatName(holder.seatBg, holder.nameText, seat);
            bindHeart(holder, seat);
        }
        SeatAvatarBinder.bind(seat, holder.avatarImage, holder.rippleView, holder.headView.getHeadImageView());
        if (shouldShowSeatTag(getRoomInfo())) {
            bindSeatTag(holder.seatBadge, seat);
        }
        hideIfEmpty(holder.emptyHint, seat);
        holder.itemView.setTag(RoomResources.ViewIds.micIndexTag, seat.getMicIndex());
    }

    @Override
    public void refreshSeat(int seatIndex) {
        // The index is checked against holders before binding, and the refresh is skipped when
        // room info is null. The null listener makes bindAvatar install its default handler.
        if (null != holders && seatIndex >= 0 && seatIndex < holders.size() && null != getRoomInfo()) {
            bindSeat(holders, seats, seatIndex, null);
        }
    }

    @Override
    public void refreshSeats() {
        super.refreshSeats();
        // Each otherSeats entry i is bound into pkHolders[i], so pkHolders must be at least as
        // long as otherSeats. The background video state is applied only when backgroundHelper
        // exists.
        if (null != pkHolders && null != otherSeats) {
            for (int i = 0; i < otherSeats.size(); i++) {
                bindSeat(pkHolders, otherSeats, i, seatClickListener);
                if (null != backgroundHelper) {
                    BackgroundVideoHelper.bindBackground(pkHolders.get(i), otherSeats.get(i), backgroundHelper.getState());
                }
            }
        }
    }

    public void refreshHint() {
        if (null == actionText || null == hostLabel || null == getRoomInfo()) return;
        hostLabel.setText(getDatingStageText());
        // The action text is shown to the master or host at any stage, and to a guest only in
        // stage 2. INVISIBLE keeps its space in the header.
        if (!getRoomInfo().isMaster() && !getRoomInfo().isHost() &&
                (getRoomInfo().datingStage != 2 || !getRoomInfo().isGuest())) {
            actionText.setVisibility(View.INVISIBLE);
        } else {
            actionText.setVisibility(View.VISIBLE);
            int stage = getRoomInfo().datingStage;
            // In stage 2, the master and host get the stage 1 action text and a guest gets the
            // guest-choose text. Stages outside 0 to 3 fall back to the stage 0 action.
            String text = stage == 0
                    ? getContext().getString(RoomResources.StringRes2.datingStage0Action)
                    : stage == 1
                    ? getContext().getString(RoomResources.StringRes2.datingStage1Action)
                    : stage == 2
                    ? getContext().getString(getRoomInfo().isMaster() || getRoomInfo().isHost()
                    ? RoomResources.StringRes2.datingStage1Action
                    : RoomResources.StringRes2.datingGuestChooseAction)
                    : stage == 3
                    ? getContext().getString(RoomResources.StringRes2.datingStage3Action)
                    : getContext().getString(RoomResources.StringRes2.datingStage0Action);
            actionText.setText(text);
        }
    }

    @Override
    public void updateAvatar(VoiceRoomSeat seat, String heartUserId, int source) {
        // Source 1 means a seat from the other PK room, located through pkInfo by uid. An index at
        // or beyond pkHolders' size is ignored.
        if (source == 1 && null != pkHolders) {
            int index = getRoomInfo().getPkInfo().getIndexForOtherSeat(seat.getUid());
            if (index >= pkHolders.size()) return;
            SeatViewHolder2 holder = pkHolders.get(index);
            SeatAvatarBinder.bind(seat, holder.avatarImage, holder.rippleView, holder.headView.getHeadImageView());
        } else {
            // Own-room seats are found by matching heartUserId against the micIndex tags. When no
            // item matches, the state is logged and nothing is bound.
            View view = findSeatView(heartUserId);
            if (null == view) {
                LogUtil.log("wx", "view=" + view + ", pking=" + (null != getRoomInfo() && getRoomInfo().isRoomPKing()));
                return;
            }
            SeatAvatarBinder.bind(
                    seat,
                    (ImageView) view.findViewById(RoomResources.ViewIds.avatarImage),
                    (HeadRippleView) view.findViewById(RoomResources.ViewIds.headRipple),
                    ((HeadWithWidgetView) view.findViewById(RoomResources.ViewIds.headWithWidget)).getHeadImageView()
            );
        }
    }

    public View getSeatViewByIndex(String micIndex) {
        if (null == pkHolders) return null;
        // "master" maps to holder 0, and other micIndex values map to their seat position. A
        // negative position is clamped to 0, and a position at or beyond pkHolders' size returns
        // null.
        int seatPosition = TextUtils.equals(micIndex, "master")
                ? 0
                : NumberFormatUtil.getInstance().getSeatPosition(micIndex);
        if (seatPosition < 0) seatPosition = 0;
        return seatPosition < pkHolders.size() ? pkHolders.get(seatPosition).itemView : null;
    }

    public void setSeatData(List<SeatViewHolder2> holders, List<SeatViewHolder2> pkHolders,
                            List<VoiceRoomSeat> otherSeats, View.OnClickListener seatClickListener) {
        // Must be called before refreshSeats for PK seats to be bound, because refreshSeats skips
        // them while pkHolders or otherSeats is null.
        super.setHolders(holders);
        this.pkHolders = pkHolders;
        this.otherSeats = otherSeats;
        this.seatClickListener = seatClickListener;
    }

    @Override
    public void recycle() {
        super.recycle();
        // The base class recycles first, and then the PK references are dropped, so later
        // refreshSeats calls skip the PK loop.
        this.otherSeats = null;
        this.pkHolders = null;
    }

    @Override
    public void setSeats(List<VoiceRoomSeat> seats) {
        // While the room is PKing and pkHolders is set, otherSeats is reloaded from pkInfo before
        // the base class receives the new list.
        if (null != this.pkHolders && null != getRoomInfo() && getRoomInfo().isRoomPKing()) {
            this.otherSeats = getRoomInfo().pkInfo.getOtherSeats();
        }
        super.setSeats(seats);
    }
}
