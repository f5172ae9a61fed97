/*
 * Lays out voice-room seats two per item: the seat list is split into consecutive pairs, and each
 * pair is inflated into one item. In each item, the header view holds the even-index seat and the
 * cover view holds the odd-index seat. The constructor sizes seats from the screen width, and
 * setSeats rebuilds the holders and then binds each seat. getSeatView maps a seat index to its
 * half of a pair, and every lookup by index or micIndex goes through it. refreshRelations rebuilds
 * the pairs and shows a relation label when one seat's relation names the other seat's uid. Each
 * method first calls PatchProxy, and when the result reports isSupported, that result replaces the
 * method body.
 */
package me.gardavo.venus.module.room.helper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.AccompanyMicroRelation;
import me.gardavo.venus.base.model.chat.AccompanyRoomMember;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.RoomSeatTrimmer;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 语音房座位布局管理器（双排模式）
 * <p>
 * 每个条目包含相邻的两个座位，条目按左右两列、上下两排排列；
 * 实现座位宽度动态适配、名称标签样式、相邻座位关系标签、麦位动效等。
 */
public class VoiceRoomSeatAdapter2 extends BaseSeatAdapter<RoomTopViewHolder, RoomSeatFrameBGView> {
    public static float seatScale = 2.1083333f;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel width of one pair item, set once in initLayout and read by addSeatItem for every
     * item's layout params.
     */
    private int seatWidth;
    /**
     * Pixel gap used to the left of, between and to the right of the two columns.
     */
    private int seatMargin;
    /**
     * Side of the square head container, scaled down together with seatWidth on narrow screens.
     */
    private int seatSize;
    /**
     * 相邻座位配对
     */
    private List<AccompanyRoomMember> members = new ArrayList<>();

    public VoiceRoomSeatAdapter2(RoomSeatFrameBGView container, int maxSeats, SeatCallback callback) {
        super(container, maxSeats, callback);
        // The sizes computed here are read by addSeatItem, so they must exist before any setSeats
        // call builds items.
        initLayout();
    }

    /**
     * Master is the seat whose micIndex is exactly "master"; with a null micIndex TextUtils.equals
     * returns false.
     */
    private boolean isMaster(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111831,
                new Class[]{String.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return TextUtils.equals(micIndex, "master");
    }

    private boolean isHost(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111832,
                new Class[]{String.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return TextUtils.equals(micIndex, "host");
    }

    private void initLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111813, new Class[0],
                void.class).isSupported) {
            return;
        }

        // The container height becomes wrap_content so it grows to fit both rows; the cast
        // requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) getContainer().getLayoutParams();
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getContainer().setLayoutParams(containerParams);

        //座位最佳宽度
        float bestSeatWidth = DensityUtil.dp2px(172);
        seatMargin = DensityUtil.dp2px(9);
        //两列，左、中、右三处间距
        seatWidth = (WeApplicationContext.getInstance().screenWidth - seatMargin * 3) / 2;

        // The scale is capped at 1, so wide screens keep the 66dp head size. For example, on a
        // 1080-px screen where dp2px gives 27 for 9dp and 516 for 172dp, seatWidth = (1080 - 81) /
        // 2 = 499, the scale is about 0.967, and seatSize = (int)(198 × 0.967) = 191.
        float seatWidthScale = seatWidth >= bestSeatWidth ? 1f : seatWidth / bestSeatWidth;
        seatSize = (int) (DensityUtil.dp2px(66) * seatWidthScale);
    }

    /**
     * 构建座位组，每两个相邻座位配成一组
     */
    private void buildMembers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111823,
                new Class[0],
                void.class).isSupported) {
            return;
        }
        // A null or empty seat list returns before members is cleared.
        if (seats == null || seats.isEmpty()) {
            return;
        }
        members.clear();
        // Integer division: 8 seats give 4 pairs and 7 seats give 3, so an odd last seat joins no
        // pair.
        int memberSize = seats.size() / 2;
        for (int i = 0; i < memberSize; i++) {
            AccompanyRoomMember m = new AccompanyRoomMember();
            // The whole list is scanned for each pair, but only indices 2i and 2i+1 match: the
            // even one becomes the left seat and the odd one the right seat.
            for (int n = 0; n < seats.size(); n++) {
                if ((n / 2) == i) {
                    if ((n % 2) == 0) {
                        m.setLeftSeat(seats.get(n));
                    } else {
                        m.setRightSeat(seats.get(n));
                    }
                }
            }
            members.add(m);
        }
    }

    private View getSeatView(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false,
                111829,
                new Class[]{int.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (seats == null || index < 0 || index >= seats.size()) {
            return null;
        }
        // Seat index 4 maps to pair 2's header view and index 5 to pair 2's cover view; a -1 index
        // from a failed micIndex lookup has already returned null above.
        int position = index / 2;
        if (seatHolders == null || position >= seatHolders.size()) {
            return null;
        }
        RoomTopViewHolder holder = seatHolders.get(position);
        if (holder == null) {
            return null;
        }
        return index % 2 == 0 ? holder.getHeaderView() : holder.getCoverView();
    }

    private void bindRelationLabel(TextView relationName, AccompanyMicroRelation m) {
        if (PatchProxy.proxy(new Object[]{relationName, m}, this, changeQuickRedirect, false, 111822,
                new Class[]{TextView.class, AccompanyMicroRelation.class}, void.class).isSupported) {
            return;
        }
        if (relationName == null || m == null) {
            return;
        }
        relationName.setText(m.getRelationName());
        // Starts from the default relation color; any exception thrown while parsing getColor
        // leaves that default in place.
        int bgColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.relationDefault);
        try {
            bgColor = Color.parseColor(m.getColor());
        } catch (Exception e) {
        }
        relationName.setBackground(DensityUtil.createRoundDrawable(DensityUtil.dp2px(55), bgColor, true, 0));
    }

    /**
     * 绑定座位头像与点击事件
     *
     * @param head     座位头像视图
     * @param position 座位位置索引
     * @param seat     座位数据源
     */
    private void bindSeatHead(HeadWithWidgetView head, int position, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{head, new Integer(position), seat}, this,
                changeQuickRedirect,
                false, 111825, new Class[]{HeadWithWidgetView.class, int.class, VoiceRoomSeat.class},
                void.class).isSupported) {
            return;
        }
        // 绑定头像与装扮挂件
        if (seat.getMicPosState() < 0) {
            // 座位不可用
            head.setHeadAndWidgetData(RoomResources.DrawableRes.seatLocked);
        } else if (!TextUtils.isEmpty(seat.getAvatarUrl()) && seat.getUid() > 0) {
            //1)有头像
            if (seat.getWidget() == null) {
                //1.1 没有头饰
                head.setHeadAndWidgetData(seat.getAvatarUrl());
            } else {
                //1.2 有头饰
                head.setHeadAndWidget(seat.getWidget(), seat.getAvatarUrl());
            }
        } else {
            // A seat without an avatar URL or without a positive uid counts as empty; the master
            // seat gets its own empty image.
            if (isMaster(seat.getMicIndex())) {
                head.setHeadAndWidgetData(RoomResources.DrawableRes.seatMasterEmpty);
            } else {
                head.setHeadAndWidgetData(RoomResources.DrawableRes.seatEmpty);
            }
        }
        //绑定tag
        View seatParent = (View) head.getParent();
        // The click handler reads this position tag back from the head's parent to find the seat,
        // so it is rebound on every bindSeatHead call.
        if (seatParent != null) {
            seatParent.setTag(position);
        }
        //点击头像打开麦位管理
        head.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,
                        111833, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                if (!DensityUtil.canClick(v)) {
                    return;
                }
                if (getRoomInfo() == null) {
                    return;
                }
                // The seat is looked up at click time in the current seats list, using the integer
                // position tag on the head's parent.
                int tag = (int) ((View) v.getParent()).getTag();
                VoiceRoomSeat mPos = seats.get(tag);
                // A new helper is created on each click and stored in memberHelper, replacing any
                // earlier one; it receives the seat, the room id and info, and micListener for
                // results.
                memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) getContext());
                RoomVoiceManageParams params = new RoomVoiceManageParams();
                params.setNewVoiceRoomMember(mPos);
                params.setRoomId(getRoomInfo().getRoomId());
                params.setRoomType(21);
                params.setRoomInfo(getRoomInfo());
                memberHelper.setParams(params);
                memberHelper.setListener(micListener);
                memberHelper.onSeatClicked(mPos, v);
            }
        });
    }

    private void bindMicAction(DynamicImageView imageView, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{imageView, seat}, this, changeQuickRedirect, false,
                111824,
                new Class[]{DynamicImageView.class, VoiceRoomSeat.class}, void.class).isSupported) {
            return;
        }
        // 绑定麦位动态特效（动效底图）
        if (seat.getUid() != 0 && !TextUtils.isEmpty(seat.microActionUrl)) {
            // Shown only when the seat is occupied (uid not 0) and has an action URL.
            imageView.setVisibility(View.VISIBLE);
            int tagKey = RoomResources.ViewIds.micActionUrlTag;
            // The last shown URL is kept in a view tag; when the URL matches and the view is still
            // playing, the method returns early so the looping animation does not restart on every
            // rebind.
            Object tag = imageView.getTag(tagKey);
            String oldActionUrl = tag != null ? (String) tag : "";
            if (!TextUtils.isEmpty(oldActionUrl) && TextUtils.equals(seat.microActionUrl,
                    oldActionUrl)
                    && imageView.isPlaying()) {
                /*相同内容不刷新*/
                return;
            }
            //设置无限播放
            imageView.setLoopCount(-1);
            imageView.show(seat.microActionUrl);
            imageView.setTag(tagKey, seat.microActionUrl);
        } else {
            // Clearing the tag makes the next show of any URL start playback instead of being
            // skipped by the same-URL check.
            imageView.setTag(RoomResources.ViewIds.micActionUrlTag, "");
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public View findViewByMicIndex(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111830,
                new Class[]{String.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View seatItem = getSeatItemView(micIndex);
        // Returns the head view inside the seat, or null when the micIndex matches no seat.
        return seatItem != null ? seatItem.findViewById(RoomResources.ViewIds.headView) : null;
    }

    @Override
    public void setSeats(List<VoiceRoomSeat> seat) {
        if (PatchProxy.proxy(new Object[]{seat}, this, changeQuickRedirect, false, 111814,
                new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // Removes the old item views before rebuilding; seatHolders is cleared separately below,
        // and the two must stay in step.
        clearSeats();
        resetState();
        // A list longer than maxSeats is cut to its first maxSeats entries and passed through
        // RoomSeatTrimmer; shorter and null lists are used as given.
        seats = seat != null && seat.size() > maxSeats
                ? RoomSeatTrimmer.getInstance().trim(seat.subList(0, maxSeats))
                : seat;
        seatHolders.clear();
        int size = seats == null ? 0 : seats.size();
        // One holder is added per pair, in pair order, so seatHolders index i matches pair i in
        // getSeatView; an odd last seat gets no holder, and bindSeat skips it.
        for (int i = 0; i < size / 2; i++) {
            ViewGroup position = getSeatContainer(i);
            addSeatItem(seatHolders, position, i);
        }
        size = seats == null ? 0 : seats.size();
        // Binding starts only after all holders exist, because each bind finds its view through
        // seatHolders.
        for (int i = 0; i < size; i++) {
            bindSeat(i);
        }
    }

    @Override
    public void clearSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111815,
                new Class[0],
                void.class).isSupported) {
            return;
        }
        // Only the views are removed; the holders and the seats list are reset by setSeats.
        getContainer().removeAllViews();
    }

    @Override
    public void bindSeatName(View seatNameView, TextView seatNameTv, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{seatNameView, seatNameTv, seat}, this,
                changeQuickRedirect,
                false, 111826, new Class[]{View.class, TextView.class, VoiceRoomSeat.class},
                void.class).isSupported) {
            return;
        }
        //设置名字
        seatNameView.setVisibility(View.VISIBLE);
        // The master seat gets 6dp padding on both sides; other seats get a narrower 2dp start
        // padding.
        if (TextUtils.equals(seat.getMicIndex(), "master")) {
            //主持人
            seatNameTv.setPadding(DensityUtil.dp2px(6), 0, DensityUtil.dp2px(6), 0);
        } else {
            seatNameTv.setPadding(DensityUtil.dp2px(2), 0, DensityUtil.dp2px(6), 0);
        }
        // An occupied seat's name is colored by nobleLevel, falling back to the seatName color; a
        // blank name is shown as a single space.
        if (seat.getUid() > 0) {
            //有人，显示名字
            int color = ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColor(seat.nobleLevel,
                    RoomResources.ColorRes.seatName));
            seatNameTv.setText(TextUtils.isEmpty(seat.getName()) ? " " : seat.getName());
            seatNameTv.setTextColor(color);
        } else {
            //没人
            if (TextUtils.equals(seat.getMicIndex(), "master")) {
                seatNameTv.setText(RoomResources.StringRes2.masterEmptyName);
                seatNameTv.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seatName));
            } else {
                seatNameTv.setText(getContext().getString(RoomResources.StringRes2.seatEmptyName));
                seatNameTv.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seatNameEmpty));
            }
        }
    }

    @Override
    public View getSeatItemView(String micIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{micIndex}, this, changeQuickRedirect, false, 111828,
                new Class[]{String.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (getContainer() == null || seats == null || seats.isEmpty()) {
            return null;
        }
        // Linear search for the first seat whose micIndex matches; if none matches, -1 is passed
        // to getSeatView, which returns null.
        int curMicIndex = -1;
        for (int i = 0; i < seats.size(); i++) {
            if (TextUtils.equals(seats.get(i).getMicIndex(), micIndex)) {
                curMicIndex = i;
                break;
            }
        }
        return getSeatView(curMicIndex);
    }

    @Override
    public void resetState() {
    }

    @Override
    public void addSeatItem(List<RoomTopViewHolder> holders, ViewGroup containerParams, int i) {
        if (PatchProxy.proxy(new Object[]{holders, containerParams, new Integer(i)}, this,
                changeQuickRedirect, false, 111817, new Class[]{List.class, ViewGroup.class,
                        int.class}, void.class).isSupported) {
            return;
        }
        RoomTopViewHolder holder = new RoomTopViewHolder();
        // The holder is added before its view is set up, so its index in holders equals i.
        holders.add(holder);
        View containerView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.seatPairItem,
                getContainer(), false);
        holder.bindView(containerView);
        //设置座椅宽度
        FrameLayout.LayoutParams seatParams = new FrameLayout.LayoutParams(seatWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The rank view is hidden by default and shown below only for pair 1.
        if (holder.getRankView() != null) {
            holder.getRankView().setVisibility(View.GONE);
        }
        // Pairs 0 and 1 form the top row and pairs 2 and 3 the bottom row, 100dp lower. Left items
        // use leftMargin, and right items use gravity END plus rightMargin. Indices above 3 get no
        // params here and keep the inflated ones.
        if (i == 0) {
            //左对齐第1组座位
            seatParams.leftMargin = seatMargin;
            holder.itemView.setLayoutParams(seatParams);
        } else if (i == 1) {
            //右对齐第2组座位
            //右对齐，保证右边同样间距
            seatParams.rightMargin = seatMargin;
            seatParams.gravity = Gravity.END;
            holder.itemView.setLayoutParams(seatParams);
            //右边显示排行标签
            if (holder.getRankView() != null) {
                holder.getRankView().setVisibility(View.VISIBLE);
            }
        } else if (i == 2) {
            //左对齐第3组座位
            //下排
            seatParams.topMargin = DensityUtil.dp2px(100);
            seatParams.leftMargin = seatMargin;
            holder.itemView.setLayoutParams(seatParams);
        } else if (i == 3) {
            //右对齐第4组座位
            //下排
            seatParams.topMargin = DensityUtil.dp2px(100);
            //右对齐，保证右边同样间距
            seatParams.rightMargin = seatMargin;
            seatParams.gravity = Gravity.END;
            holder.itemView.setLayoutParams(seatParams);
        }
        // The header view holds the pair's even seat; the cover view block below repeats the same
        // sizing for the odd seat.
        if (holder.getHeaderView() != null) {
            //头像波纹
            HeadRippleView voiceRoomHeadSFV = holder.getHeaderView().findViewById(RoomResources.ViewIds.rippleView);
            //头像
            HeadWithWidgetView voiceRoomHeadView = holder.getHeaderView().findViewById(RoomResources.ViewIds.headView);
            //头像背景框
            View seatViewContainer = holder.getHeaderView().findViewById(RoomResources.ViewIds.headContainer);
            //设置宽高保持1比1
            LinearLayout.LayoutParams seatParamsRoot = (LinearLayout.LayoutParams) seatViewContainer
                    .getLayoutParams();
            // With seatSize 191, the container is 191 × 191, the head is (int)(191 × 0.725) = 138
            // px, and the ripple is 191.
            seatParamsRoot.height = seatSize;
            seatParamsRoot.width = seatSize;
            seatViewContainer.setLayoutParams(seatParamsRoot);
            voiceRoomHeadView.setHeadSize((int) (seatSize * 0.725f));
            voiceRoomHeadSFV.setHeadSize(seatSize);
            voiceRoomHeadView.setHeadAndWidgetData(RoomResources.DrawableRes.seatEmpty);
            voiceRoomHeadView.setTargetClipRootView(getContainer());
            voiceRoomHeadSFV.setTargetClipRootView(getContainer());
            //麦位动效
            DynamicImageView picMicAction = holder.getHeaderView().findViewById(RoomResources.ViewIds.micActionView);
            //父布局不裁剪子视图
            if (seatViewContainer.getParent() != null) {
                ((ViewGroup) seatViewContainer.getParent()).setClipChildren(false);
                // The parent and grandparent stop clipping, so the ripple and the mic action view,
                // which is larger than the container, can draw past its bounds.
                if (((ViewGroup) seatViewContainer.getParent()).getParent() != null) {
                    ((ViewGroup) ((ViewGroup) seatViewContainer.getParent()).getParent()).setClipChildren(false);
                }
            }
            // The action view is 1.21 × seatSize, for example 231 px for 191, and is centred over
            // the head.
            int actionSize = (int) (seatSize * 1.21f);
            FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(actionSize, actionSize);
            lp0.gravity = Gravity.CENTER;
            picMicAction.setLayoutParams(lp0);
        }
        if (holder.getCoverView() != null) {
            //头像波纹
            HeadRippleView voiceRoomHeadSFV = holder.getCoverView().findViewById(RoomResources.ViewIds.rippleView);
            //头像
            HeadWithWidgetView voiceRoomHeadView = holder.getCoverView().findViewById(RoomResources.ViewIds.headView);
            //头像背景框
            View seatViewContainer = holder.getCoverView().findViewById(RoomResources.ViewIds.headContainer);
            //设置宽高保持1比1
            LinearLayout.LayoutParams seatParamsRoot = (LinearLayout.LayoutParams) seatViewContainer
                    .getLayoutParams();
            seatParamsRoot.height = seatSize;
            seatParamsRoot.width = seatSize;
            seatViewContainer.setLayoutParams(seatParamsRoot);
            voiceRoomHeadView.setHeadSize((int) (seatSize * 0.725f));
            voiceRoomHeadSFV.setHeadSize(seatSize);
            voiceRoomHeadView.setHeadAndWidgetData(RoomResources.DrawableRes.seatEmpty);
            voiceRoomHeadView.setTargetClipRootView(getContainer());
            voiceRoomHeadSFV.setTargetClipRootView(getContainer());
            DynamicImageView picMicAction = holder.getCoverView().findViewById(RoomResources.ViewIds.micActionView);
            //父布局不裁剪子视图
            if (seatViewContainer.getParent() != null) {
                ((ViewGroup) seatViewContainer.getParent()).setClipChildren(false);
                if (((ViewGroup) seatViewContainer.getParent()).getParent() != null) {
                    ((ViewGroup) ((ViewGroup) seatViewContainer.getParent()).getParent()).setClipChildren(false);
                }
            }
            int actionSize = (int) (seatSize * 1.21f);
            FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(actionSize, actionSize);
            lp0.gravity = Gravity.CENTER;
            picMicAction.setLayoutParams(lp0);
        }
        // Stores the pair index on the item view under seatIndexTag.
        holder.itemView.setTag(RoomResources.ViewIds.seatIndexTag, i);
        getContainer().addView(holder.itemView);
    }

    public void bindSeatNumber(int index, TextView seatNumberTv, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), seatNumberTv, seat}, this,
                changeQuickRedirect, false,
                111827, new Class[]{int.class, TextView.class, VoiceRoomSeat.class}, void.class).isSupported) {
            return;
        }
        // Index 0 gets no number; every other seat shows its list index, so seat 3 shows "3".
        if (index != 0) {
            // Here, as in bindSeatName, an empty seat is judged by its uid.
            if (seat.getUid() <= 0) {
                //无人
                seatNumberTv.setVisibility(View.VISIBLE);
                seatNumberTv.setBackgroundResource(RoomResources.DrawableRes.seatNumberEmptyBg);
                seatNumberTv.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.seatNumberEmpty));
            } else {
                //有人
                seatNumberTv.setVisibility(View.VISIBLE);
            }
            seatNumberTv.setText(String.valueOf(index));
            // Runs after the empty-seat background and color, so its style is the last one applied
            // to the number view.
            BaseSeatAdapter.applySeatNumberStyle(seatNumberTv, seat);
        } else {
            //主持人
            seatNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111820, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The base refresh runs first, and then the relation labels are rebuilt from the current
        // seats.
        super.refreshLayout();
        refreshRelations();
    }

    @Override
    public ViewGroup getSeatContainer(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                111816,
                new Class[]{int.class},
                ViewGroup.class);
        if (result.isSupported) {
            return (ViewGroup) result.result;
        }
        // Every pair goes into the one container; placement comes only from the margins and
        // gravity set in addSeatItem.
        return getContainer();
    }

    @Override
    public void bindSeatAvatar(VoiceRoomSeat seat, String micIndex, int pos) {
        if (PatchProxy.proxy(new Object[]{seat, micIndex, new Integer(pos)}, this,
                changeQuickRedirect,
                false, 111818, new Class[]{VoiceRoomSeat.class, String.class, int.class},
                void.class).isSupported) {
            return;
        }
        // The seat is found by micIndex, not by pos; an unknown micIndex returns with no change.
        View seatItem = getSeatItemView(micIndex);
        if (seatItem == null) {
            return;
        }
        //邀请动画
        ImageView inviteMicIv = seatItem.findViewById(RoomResources.ViewIds.inviteView);
        //弧形发光
        HeadRippleView roomRippleView = seatItem.findViewById(RoomResources.ViewIds.rippleView);
        HeadWithWidgetView roomHeadView = seatItem.findViewById(RoomResources.ViewIds.headView);
        SeatAvatarBinder.bind(seat, inviteMicIv, roomRippleView, roomHeadView.getHeadImageView());
    }

    /**
     * 刷新每组座位的关系标签显隐
     */
    public void refreshRelations() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111821, new Class[0],
                void.class).isSupported) {
            return;
        }
        buildMembers();
        if (members == null || members.isEmpty()) {
            return;
        }

        // Labels are updated only when the pair count equals the holder count; otherwise nothing
        // changes, including labels already shown.
        if (members.size() == seatHolders.size()) {
            //展示关系标签
            for (int i = 0; i < members.size(); i++) {
                AccompanyRoomMember m = members.get(i);
                RoomTopViewHolder holder = seatHolders.get(i);
                if (m == null || holder == null || holder.getContainer() == null) {
                    continue;
                }
                //隐藏
                holder.getContainer().setVisibility(View.GONE);
                //展示
                if (m.getLeftSeat() == null || m.getRightSeat() == null || m.getLeftSeat().isEmpty() ||
                        m.getRightSeat()
                                .isEmpty()) {
                    continue;
                }

                // The left seat's relation is checked first, and if it names the right seat's uid,
                // its label is used; otherwise the right seat's relation is checked against the
                // left uid. If neither matches, the label stays hidden.
                if (m.getLeftSeat().microRelation != null && !TextUtils.isEmpty(m.getLeftSeat()
                        .microRelation
                        .getRelationName()) &&
                        m.getLeftSeat().microRelation.getUid() == m.getRightSeat().getUid()) {
                    holder.getContainer().setVisibility(View.VISIBLE);
                    bindRelationLabel(holder.getTitleView(), m.getLeftSeat().microRelation);
                } else if (m.getRightSeat().microRelation != null && !TextUtils.isEmpty(m.getRightSeat()
                        .microRelation
                        .getRelationName()) &&
                        m.getRightSeat().microRelation.getUid() == m.getLeftSeat().getUid()) {
                    holder.getContainer().setVisibility(View.VISIBLE);
                    bindRelationLabel(holder.getTitleView(), m.getRightSeat().microRelation);
                }
            }
        }

    }

    @Override
    public void bindSeat(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                111819,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (seats == null || i < 0 || i >= seats.size()) {
            return;
        }
        VoiceRoomSeat seat = seats.get(i);
        // Null for indices past the last full pair, such as an odd last seat, which then gets no
        // binding.
        View seatView = getSeatView(i);
        if (seatView == null || seat == null) {
            return;
        }
        HeadWithWidgetView head = seatView.findViewById(RoomResources.ViewIds.headView);
        View nameBar = seatView.findViewById(RoomResources.ViewIds.nameBar);
        TextView seatNameTv = seatView.findViewById(RoomResources.ViewIds.nameText);
        //对话框邀请头像
        ImageView pickImage = seatView.findViewById(RoomResources.ViewIds.inviteView);
        //弧形发光
        HeadRippleView rippleView = seatView.findViewById(RoomResources.ViewIds.rippleView);
        TextView seatNumberTv = seatView.findViewById(RoomResources.ViewIds.seatNumber);
        DynamicImageView picMicAction = seatView.findViewById(RoomResources.ViewIds.micActionView);
        // The head is bound first, which also sets its position tag; then the number, name, avatar
        // binder and mic action follow.
        bindSeatHead(head, i, seat);
        bindSeatNumber(i, seatNumberTv, seat);
        bindSeatName(nameBar, seatNameTv, seat);
        SeatAvatarBinder.bind(seat, pickImage, rippleView, head.getHeadImageView());
        bindMicAction(picMicAction, seat);
    }
}
