/*
 * Lays out and fills the seat views of a voice room inside one RoomSeatFrameBGView container.
 * addSeatView inflates one holder per seat, places it at fixed dp offsets chosen by its mic index,
 * scales it by the screen ratio and tags its root with that mic index string. The lookups by key
 * (findSeatViewByKey, findHeadViewByKey, updateSeatAvatar) depend on that tag. bindSeatItem fills
 * the head, name, gift or kick score and mic label of a seat. It takes a PK branch only while the
 * room reports PK and pkSeatHolders is set; setPkSeats and clearPkSeats switch that state on and
 * off. Head clicks go to a caller's listener or to onSeatClicked, which opens the member action
 * helper.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.R;

/**
 * 语音房麦位布局 — 按麦位摆放座位视图，处理麦位点击与 PK 展示。
 */
public class VoiceRoomSeatAdapter
        extends BaseSeatAdapter<SeatViewHolder2, RoomSeatFrameBGView> {

    /** 参考宽高比，用于 {@link #getScreenScale()} 计算座位缩放 */
    public static float seatAspectRatio = 2.1083333F;

    /**
     * Robust hot-patch hook shared by every method of the class. While it is null, each PatchProxy
     * guard reports the call as unsupported and the method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holders for the other side's seats during PK. Being non-null, together with isRoomPKing, is
     * what selects the PK layout in bindSeatItem and bindSeatHead.
     */
    protected List<SeatViewHolder2> pkSeatHolders;
    /**
     * Other side's seats, matched by index to pkSeatHolders; refreshPkSeats walks this list to
     * bind each holder.
     */
    protected List<VoiceRoomSeat> pkOtherSeats;
    /**
     * Listener given by setPkSeats and handed to bindSeatItem for the PK holders in place of the
     * default onSeatClicked handler.
     */
    protected View.OnClickListener seatClickListener;

    /**
     * Hands the container and seat count to the base adapter first, then changes the container
     * height, so the container is already owned by the base class when its params are edited.
     */
    public VoiceRoomSeatAdapter(RoomSeatFrameBGView container, int maxCount,
            BaseSeatAdapter.SeatCallback callback) {
        super(container, maxCount, callback);
        wrapContainerHeight();
    }


    /**
     * Requires the container to already hold layout params; the params object is edited in place
     * and set back so the container lays out again with the new height.
     */
    private void wrapContainerHeight() {
        // Same guard as in every method here: when a loaded patch reports the call as supported,
        // the patched version has already run and the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111973, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        //设置容器高度为wrapcontent
        ViewGroup.LayoutParams layoutParams = this.getContainer().getLayoutParams();
        // This is applied once from the constructor, after the base class has taken the container.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getContainer().setLayoutParams(layoutParams);

    }

    @Override
    public void setSeats(List<VoiceRoomSeat> list) {
        // Refreshes the other side's seat list from the room's PK info, then lets the base class
        // apply the new seats, then updates the kick-protect seat's visibility.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 111975, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // The other side's list is taken only while PK holders exist and the room is in PK, so
        // refreshPkSeats later binds from current data. Outside PK, pkOtherSeats keeps its old
        // value until clearPkSeats.
        if (this.pkSeatHolders != null && this.getRoomInfo() != null && this.getRoomInfo().isRoomPKing()) {
            this.pkOtherSeats = this.getRoomInfo().pkInfo.getOtherSeats();
        }

        super.setSeats(list);
        // Runs after the base update so the visibility is applied to the seat views as they stand
        // once the new seats are in place.
        this.updateKickProtectView();
    }

    @Override
    public View findHeadViewByKey(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 112000, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Finds the seat root by its mic index tag, then looks for the head child inside it;
        // returns null when no seat carries that key.
        View seatViewByKey = this.findSeatViewByKey(key);
        View view = null;
        if (seatViewByKey != null) {

            view = seatViewByKey.findViewById(R.id.seat_head_view);
        }

        return view;
    }

    /**
     * Binds the seat at position, using the same index into the holder list and the seat list, so
     * both lists must have an entry there. A null listener means bindSeatHead installs the default
     * handler, onSeatClicked.
     */
    public void bindSeatItem(List<SeatViewHolder2> list, List<VoiceRoomSeat> seatList, final int position, View.OnClickListener seatClickListener) {

        if (PatchProxy.proxy(new Object[]{list, seatList, position, seatClickListener}, this, changeQuickRedirect, false, 111987, new Class[]{List.class, List.class, Integer.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SeatViewHolder2 seatViewHolder2 = list.get(position);
        VoiceRoomSeat voiceRoomSeat = seatList.get(position);

        // Tags the root again on every bind, so findSeatViewByKey and moveHostHolderFirst see the
        // current mic index even after a holder is reused for another seat.
        seatViewHolder2.rootView.setTag(R.id.seat_mic_index_tag, voiceRoomSeat.getMicIndex());
        this.bindSeatHead(seatViewHolder2, position, voiceRoomSeat, seatClickListener);
        //PK 中按双方座位展示礼物统计与序号
        if (this.getRoomInfo().isRoomPKing() && this.pkSeatHolders != null) {
            // In PK, status, gift total and a position-based number replace the name, kick score
            // and mic label shown outside PK.
            this.bindSeatStatus(seatViewHolder2, voiceRoomSeat);
            this.bindGiftInfo(seatViewHolder2, voiceRoomSeat);
            this.bindSeatNumber(seatViewHolder2.micLabel, position, voiceRoomSeat);
        } else {
            this.bindSeatName(seatViewHolder2.giftView, seatViewHolder2.nameText, voiceRoomSeat);
            this.bindKickScore(seatViewHolder2, voiceRoomSeat);
            this.bindMicLabel(voiceRoomSeat, seatViewHolder2.micLabel);
        }

        // The avatar badge and ripple are bound on both branches.
        SeatAvatarBinder.bindAvatar(voiceRoomSeat, seatViewHolder2.avatarBadge, seatViewHolder2.rippleView,
                seatViewHolder2.headView.getHeadImageView());
        // The icon is only bound when the room allows it, so a holder that is not rebound keeps
        // whatever icon it showed before.
        if (BaseSeatAdapter.shouldShowIcon(this.getRoomInfo())) {
            BaseSeatAdapter.bindIcon(seatViewHolder2.iconView, voiceRoomSeat);
        }

        // Hidden for an empty seat, and made visible again when the holder shows an occupied seat.
        this.hideIfEmpty(seatViewHolder2.numberText, voiceRoomSeat);
    }

    /**
     * Looks up the seat tagged "kickProtect" and does nothing if there is none.
     */
    public void updateKickProtectView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View seatViewByKey = this.findSeatViewByKey("kickProtect");
        if (seatViewByKey != null) {
            // Hidden only in camp mode outside PK. With no room info, no kick-protect info or an
            // active PK, the seat is shown.
            if (this.getRoomInfo() != null && !this.getRoomInfo().isRoomPKing() &&
                    this.getRoomInfo().kickProtectInfo != null &&
                    this.getRoomInfo().kickProtectInfo.isCampMode()) {
                seatViewByKey.setVisibility(View.GONE);
            } else {
                seatViewByKey.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Lets the base class refresh, then rebuilds sortedHolders from holders. It keeps their order
     * unless the seat list ends with the host seat, in which case the host holder is moved to
     * index 1.
     */
    @Override
    public void refreshSeats(List<VoiceRoomSeat> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 111974, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshSeats(list);

        // The list is cleared in place rather than replaced, so anything holding a reference to
        // sortedHolders sees the new order.
        List<SeatViewHolder2> seatViewHolder2List = this.sortedHolders;
        if (seatViewHolder2List != null) {
            seatViewHolder2List.clear();
        }

        // The reorder runs on a copy so that holders itself keeps the base order used by
        // position-based binding.
        if (hasHostSeat(list)) {
            List<SeatViewHolder2> reorderedHolders = new ArrayList<>();
            reorderedHolders.addAll(this.holders);
            moveHostHolderFirst(reorderedHolders);
            this.sortedHolders.addAll(reorderedHolders);
        } else {
            this.sortedHolders.addAll(this.holders);
        }

    }

    /**
     * Checks only the last seat, so a host seat anywhere else in the list is not found. An empty
     * or null list gives false.
     */
    public static boolean hasHostSeat(List<VoiceRoomSeat> seatList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{seatList}, null, changeQuickRedirect, true, 112003, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (seatList == null || seatList.isEmpty()) {
            return false;
        } else {
            // For example, mic indices ["1", …, "8", "host"] give true, and ["host", "1", …, "8"]
            // give false.
            return TextUtils.equals(seatList.get(seatList.size() - 1).getMicIndex(), "host");

        }
    }

    /**
     * Removes every seat view from the container; the holder lists are left as they are.
     */
    @Override
    public void clearContainer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.getContainer().removeAllViews();

    }

    @Override
    public void releaseSeats() {

    }

    /**
     * Sets the name and its color. The master and host seats show the raw name, with null or empty
     * turned into "", and every other seat goes through SeatAvatarBinder.bindNameText.
     */
    @Override
    public void bindSeatName(View giftView, TextView nameText1, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{giftView, nameText1, voiceRoomSeat}, this, changeQuickRedirect,
                false, 111995, new Class[]{View.class, TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only ordinary seats get the shared name formatting.
        if (!voiceRoomSeat.isMasterMic() && !voiceRoomSeat.isHostMic()) {
            SeatAvatarBinder.bindNameText(nameText1, voiceRoomSeat);
        } else {
            CharSequence text = TextUtils.isEmpty(voiceRoomSeat.getName()) ? "" : voiceRoomSeat.getName();

            nameText1.setText(text);
        }
        //根据贵族颜色设置不同的文字样式
        int nobleColor = BaseUser.isValidNobleLevel(voiceRoomSeat.nobleLevel) ? NobleColorUtil.getNobleColor(voiceRoomSeat.nobleLevel, R.color.cwhite) : R.color.cwhite;


        // The color is a resource id: the noble color for a valid noble level, with cwhite as
        // fallback, and cwhite otherwise. ContextCompat turns that id into a color value.
        nameText1.setTextColor(ContextCompat.getColor(this.getContext(), nobleColor));

    }

    /**
     * After the base cleanup both PK fields are nulled, so every later pkSeatHolders != null check
     * falls back to the normal layout even if the room still reports PK.
     */
    @Override
    public void clearPkSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.clearPkSeats();
        this.pkOtherSeats = null;
        this.pkSeatHolders = null;

    }

    /**
     * Creates one holder for the seat at position in this.seats and appends it to holders before
     * inflating, so the holder index matches position. The label layout is used for the master,
     * host and kick-protect seats, and the plain layout for all others.
     */
    @Override
    public void addSeatView(List<SeatViewHolder2> holders, ViewGroup container, int position) {
        if (PatchProxy.proxy(new Object[]{holders, container, position}, this, changeQuickRedirect, false, 111984, new Class[]{List.class, ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SeatViewHolder2 seatViewHolder2 = new SeatViewHolder2();
        // Added before the view exists, so holders and seats line up by index even if inflating
        // fails afterwards.
        holders.add(seatViewHolder2);
        VoiceRoomSeat voiceRoomSeat = this.seats.get(position);

        View view;
        if (!voiceRoomSeat.isMasterMic() && !voiceRoomSeat.isHostMic() && !voiceRoomSeat.isKickProtectMic()) {
            view = LayoutInflater.from(this.getContext())
                    .inflate(R.layout.widget_seat_plain, this.getContainer(),
                            false);
        } else {
            view = LayoutInflater.from(this.getContext())
                    .inflate(R.layout.widget_seat_label, this.getContainer(),
                            false);
        }

        seatViewHolder2.setRootView(view);
        seatViewHolder2.positionLabel = (TextView) view.findViewById(R.id.seat_position_label);
        seatViewHolder2.headView.setHeadImageBgResId(R.drawable.shape_room_seat_bg, true);
        // Each seat scales by the same screen factor from getScreenScale on both axes.
        seatViewHolder2.scaleView.setScaleX(this.getScreenScale());
        seatViewHolder2.scaleView.setScaleY(this.getScreenScale());

        FrameLayout.LayoutParams seatParams;
        FrameLayout.LayoutParams labelParams;
        if (voiceRoomSeat.isMasterMic()) {
            labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gravity.END | Gravity.TOP is used for the host and seats 5–8.
            labelParams.gravity = Gravity.START | Gravity.TOP;
            // Master sits top-start, 45dp in from the left, with a visible position label and no
            // seat background.
            labelParams.leftMargin = DensityUtil.dp(45.0F);
            seatViewHolder2.positionLabel.setVisibility(View.VISIBLE);
            seatViewHolder2.positionLabel.setText(R.string.seat_master);
            seatViewHolder2.rootView.setLayoutParams(labelParams);
            seatViewHolder2.seatBg.setBackgroundResource(0);
        } else if (voiceRoomSeat.isHostMic()) {
            labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.gravity = Gravity.END | Gravity.TOP;
            labelParams.rightMargin = DensityUtil.dp(45.0F);
            seatViewHolder2.positionLabel.setVisibility(View.VISIBLE);
            seatViewHolder2.positionLabel.setText(R.string.seat_host);
            seatViewHolder2.rootView.setLayoutParams(labelParams);
            seatViewHolder2.seatBg.setBackgroundResource(0);
        } else if (voiceRoomSeat.isKickProtectMic()) {
            seatParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The kick-protect seat is centered 100dp below the top.
            seatParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            seatParams.topMargin = DensityUtil.dp(100.0F);
            seatViewHolder2.rootView.setLayoutParams(seatParams);
            seatViewHolder2.seatBg.setBackgroundResource(R.drawable.shape_room_seat_neuter_bg);
        } else {
            seatParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Ordinary seats 1–8 form two 2×2 blocks: seats 1–4 on the left and 5–8 on the right,
            // in columns at 0dp and 70dp from the edge and rows at 110dp and 200dp from the top.
            // For example, seat "3" sits at top 200dp and left 0dp.
            if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "1")) {
                seatParams.gravity = Gravity.START | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(110.0F);
                seatParams.leftMargin = 0;
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "2")) {
                seatParams.gravity = Gravity.START | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(110.0F);
                seatParams.leftMargin = DensityUtil.dp(70.0F);
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "3")) {
                seatParams.gravity = Gravity.START | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(200.0F);
                seatParams.leftMargin = DensityUtil.dp(0.0F);
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "4")) {
                seatParams.gravity = Gravity.START | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(200.0F);
                seatParams.leftMargin = DensityUtil.dp(70.0F);
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "5")) {
                seatParams.gravity = Gravity.END | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(110.0F);
                seatParams.rightMargin = DensityUtil.dp(70.0F);
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "6")) {
                seatParams.gravity = Gravity.END | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(110.0F);
                seatParams.rightMargin = 0;
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "7")) {
                seatParams.gravity = Gravity.END | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(200.0F);
                seatParams.rightMargin = DensityUtil.dp(70.0F);
            } else if (TextUtils.equals(voiceRoomSeat.getMicIndex(), "8")) {
                seatParams.gravity = Gravity.END | Gravity.TOP;
                seatParams.topMargin = DensityUtil.dp(200.0F);
                seatParams.rightMargin = 0;
            }

            // A mic index outside "1"–"8" keeps FrameLayout's default gravity and zero margins, so
            // that seat lands at the top-start corner.
            seatViewHolder2.rootView.setLayoutParams(seatParams);
        }

        // The tag is set before the view is added, so key lookups can find the seat as soon as it
        // is in the container.
        seatViewHolder2.rootView.setTag(R.id.seat_mic_index_tag, voiceRoomSeat.getMicIndex());
        this.getContainer().addView(seatViewHolder2.rootView);
        HeadRippleView rippleView = view.findViewById(R.id.seat_ripple_view);
        // Gives the ripple view the seat container as its clip root.
        rippleView.setTargetClipRootView(this.getContainer());
    }

    /**
     * Replaces the base holders with list and stores the PK holders, the other side's seats and
     * the listener. The PK layout takes effect once the room reports PK and the seats are bound
     * again.
     */
    public void setPkSeats(List<SeatViewHolder2> list, List<SeatViewHolder2> pkSeatHolders,
            List<VoiceRoomSeat> pkOtherSeats, View.OnClickListener seatClickListener) {
        if (PatchProxy.proxy(new Object[]{list, pkSeatHolders, pkOtherSeats, seatClickListener}, this,
                changeQuickRedirect, false, 111977,
                new Class[]{List.class, List.class, List.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Goes through setHolders directly, so the guard in this class runs only once.
        super.setHolders(list);
        this.pkSeatHolders = pkSeatHolders;
        this.pkOtherSeats = pkOtherSeats;
        this.seatClickListener = seatClickListener;

    }

    /**
     * After the base refresh, binds every other-side seat into its PK holder, passing the stored
     * listener.
     */
    @Override
    public void refreshPkSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.refreshPkSeats();
        if (this.pkSeatHolders != null && this.pkOtherSeats != null) {

            // The loop runs over pkOtherSeats, so pkSeatHolders needs at least as many entries or
            // the get call throws.
            for (int i = 0; i < this.pkOtherSeats.size(); ++i) {

                this.bindSeatItem(this.pkSeatHolders, this.pkOtherSeats, i, this.seatClickListener);
            }
        }

    }

    /**
     * Both sides share the one container; side is not used.
     */
    @Override
    public ViewGroup getSeatContainer(int side) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{side}, this, changeQuickRedirect,
                false, 111983, new Class[]{Integer.TYPE}, ViewGroup.class);
        if (result.isSupported) {
            return (ViewGroup) result.result;
        }
        return this.getContainer();
    }

    /**
     * Side 1 during PK finds the holder by the seat owner's uid through the PK info. Any other
     * case finds the seat view by key and binds the avatar onto children looked up by id.
     */
    @Override
    public void updateSeatAvatar(VoiceRoomSeat voiceRoomSeat, String key, int side) {
        if (PatchProxy.proxy(new Object[]{voiceRoomSeat, key, side}, this, changeQuickRedirect, false, 111986, new Class[]{VoiceRoomSeat.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int i;
        BaseItemHolder baseItemHolder;
        if (side == 1 && this.pkSeatHolders != null) {
            i = this.getRoomInfo().getPkInfo().getIndexForOtherSeat(voiceRoomSeat.getUid());
            // An index past the PK holders means no holder is shown for that user, so nothing is
            // bound.
            if (i >= this.pkSeatHolders.size()) {
                return;
            }

            baseItemHolder = this.pkSeatHolders.get(i);
            SeatAvatarBinder.bindAvatar(voiceRoomSeat, baseItemHolder.avatarBadge, baseItemHolder.rippleView,
                    baseItemHolder.headView.getHeadImageView());
        } else {
            // Returns quietly when no seat carries the key.
            View view = this.findSeatViewByKey(key);
            if (view == null) {
                return;
            }

            SeatAvatarBinder.bindAvatar(voiceRoomSeat, (ImageView) view.findViewById(R.id.seat_avatar_badge),
                    (HeadRippleView) view.findViewById(R.id.seat_ripple_view),
                    ((HeadWithWidgetView) view.findViewById(R.id.seat_head_view)).getHeadImageView());
        }
    }

    /**
     * Rebinds a single seat only when position is inside holders and room info exists. Otherwise
     * the call does nothing.
     */
    @Override
    public void refreshSeat(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 111992, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.holders != null && position >= 0 && position < this.holders.size() && this.getRoomInfo() != null) {

            // A null listener makes bindSeatHead install the default handler, onSeatClicked.
            this.bindSeatItem(this.holders, this.seats, position, null);
        }

    }

    /**
     * Removes the first holder whose root tag is "host" and reinserts it at index 1, so it follows
     * whichever holder is first. Index 1 is valid only when at least one other holder remains
     * after the removal.
     */
    public static void moveHostHolderFirst(List<SeatViewHolder2> holderList) {
        if (PatchProxy.proxy(new Object[]{holderList}, null, changeQuickRedirect, true, 112002, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (holderList == null) {
            return;
        }


        SeatViewHolder2 seatViewHolder2 = null;
        Iterator<SeatViewHolder2> iterator = holderList.iterator();

        while (iterator.hasNext()) {

            SeatViewHolder2 holder = iterator.next();
            // The tag was stored by addSeatView or bindSeatItem; holders with no tag are skipped.
            Object object = holder.rootView.getTag(R.id.seat_mic_index_tag);
            if (object != null && TextUtils.equals(object.toString(), "host")) {
                seatViewHolder2 = holder;
                iterator.remove();
                break;
            }
        }

        if (seatViewHolder2 != null) {
            // For example, tags [m, 1, 2, host] become [m, host, 1, 2].
            holderList.add(1, seatViewHolder2);
        }
    }


    private String getMicIndexText(VoiceRoomSeat voiceRoomSeat) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{voiceRoomSeat}, this, changeQuickRedirect, false, 111985,
                new Class[]{VoiceRoomSeat.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        //踢保麦位固定显示 9
        return voiceRoomSeat.isKickProtectMic() ? "9" : voiceRoomSeat.getMicIndex();

    }

    private float getScreenScale() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111981, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Ratio of screen height to screen width, divided by seatAspectRatio. For example, 2340 /
        // 1080 ≈ 2.1667, and 2.1667 / 2.1083 ≈ 1.028. Both scale axes of every seat use this
        // value.
        float f1 = (float) WeApplicationContext.getInstance().screenHeight * 1.0F /
                (float) WeApplicationContext.getInstance().screenWidth / seatAspectRatio;

        return f1;
    }

    /**
     * Multiplies width by the screen scale and by 0.95 for every step after the first. For
     * example, width 100, size 3 and scale 1.028 give 100 × 1.028 × 0.9025 ≈ 92.78, truncated to
     * 92.
     */
    private int getScaledSize(float width, int size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{width, size}, this, changeQuickRedirect, false, 111982,
                new Class[]{Float.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (int) (width * this.getScreenScale() * Math.pow(0.95, size - 1));
    }

    /**
     * 0 when the seat's roomId equals the current room's id, meaning our side; 1 otherwise,
     * including when room info is null.
     */
    private int getSeatSide(VoiceRoomSeat voiceRoomSeat) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{voiceRoomSeat}, this, changeQuickRedirect, false, 112001,
                new Class[]{VoiceRoomSeat.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        byte side = 1;

        if (this.getRoomInfo() != null && TextUtils.equals(this.getRoomInfo().getRoomId(),
                voiceRoomSeat.roomId)) {
            side = 0;

        }

        return side;

    }

    /**
     * Chooses which parts of a PK seat show. With gift statistics open for the seat's side, the
     * background and gift view show and the name hides. An empty seat hides all three. Otherwise
     * all three show, with the name.
     */
    private void bindSeatStatus(SeatViewHolder2 seatViewHolder2, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{seatViewHolder2, voiceRoomSeat}, this, changeQuickRedirect, false, 111996, new Class[]{SeatViewHolder2.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }

        int side = this.getSeatSide(voiceRoomSeat);
        // Side 0 uses the room's own statistics flag, and side 1 uses the other side's flag from
        // the PK info. Missing PK info counts as closed.
        boolean showStatus = side == 0 && this.getRoomInfo().isGiftStatisticOpen() ||
                side == 1 && this.getRoomInfo().pkInfo != null &&
                        this.getRoomInfo().pkInfo.isOtherGiftStatisticOpen();

        if (showStatus) {
            seatViewHolder2.seatBg.setVisibility(View.VISIBLE);
            seatViewHolder2.giftView.setVisibility(View.VISIBLE);
            seatViewHolder2.nameText.setVisibility(View.GONE);
        } else if (voiceRoomSeat.isEmpty()) {
            seatViewHolder2.seatBg.setVisibility(View.INVISIBLE);
            seatViewHolder2.giftView.setVisibility(View.INVISIBLE);
            seatViewHolder2.nameText.setVisibility(View.INVISIBLE);
        } else {
            seatViewHolder2.seatBg.setVisibility(View.VISIBLE);
            seatViewHolder2.giftView.setVisibility(View.VISIBLE);
            seatViewHolder2.nameText.setVisibility(View.VISIBLE);
            seatViewHolder2.nameText.setText(voiceRoomSeat.getName());
            //根据贵族颜色设置不同的文字样式
            int nobleColor = BaseUser.isValidNobleLevel(voiceRoomSeat.nobleLevel) ? NobleColorUtil.getNobleColor(voiceRoomSeat.nobleLevel, R.color.cwhite) : R.color.cwhite;
            // A valid noble level gives the noble color. Without one, an empty name turns grey
            // (c999999), while a non-empty name falls back to nobleColor, which is then cwhite.
            int color = BaseUser.isValidNobleLevel(voiceRoomSeat.nobleLevel) ? ContextCompat.getColor(this.getContext(), nobleColor) : TextUtils.isEmpty(voiceRoomSeat.getName()) ? ContextCompat.getColor(this.getContext(), R.color.c999999) : ContextCompat.getColor(this.getContext(), nobleColor);


            seatViewHolder2.nameText.setTextColor(color);
        }

    }

    /**
     * Shows the gift info layout under the same side rule as bindSeatStatus, then writes the
     * compact gift total.
     */
    private void bindGiftInfo(SeatViewHolder2 seatViewHolder2, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{seatViewHolder2, voiceRoomSeat}, this, changeQuickRedirect, false, 111989, new Class[]{SeatViewHolder2.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }

        int side = this.getSeatSide(voiceRoomSeat);
        boolean showGiftInfo = side == 0 && this.getRoomInfo().isGiftStatisticOpen() ||
                side == 1 && this.getRoomInfo().pkInfo != null &&
                        this.getRoomInfo().pkInfo.isOtherGiftStatisticOpen();

        if (showGiftInfo) {

            seatViewHolder2.seatBg.setVisibility(View.VISIBLE);
            seatViewHolder2.giftInfoLayout.setVisibility(View.VISIBLE);
        } else {

            seatViewHolder2.giftInfoLayout.setVisibility(View.GONE);
        }

        // The count is written even when the layout is hidden, so the value is ready if statistics
        // open later.
        this.bindGiftCount(seatViewHolder2, voiceRoomSeat.inCome, true);
    }

    /**
     * Writes the count in compact or plain form, then picks an icon and text style by size.
     */
    private void bindGiftCount(SeatViewHolder2 seatViewHolder2, int giftCount, boolean showFormattedText) {
        if (PatchProxy.proxy(new Object[]{seatViewHolder2, giftCount, new Byte(showFormattedText ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 111990, new Class[]{SeatViewHolder2.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (showFormattedText) {
            seatViewHolder2.giftCountText.setText(
                    NumberFormatUtil.getInstance().formatCompact(giftCount));
        } else {
            seatViewHolder2.giftCountText.setText(
                    NumberFormatUtil.getInstance().formatPlain(giftCount));
        }

        // Tiers: up to 999 is level 0 with a plain color, 1000–4999 is level 1, 5000–9999 is level
        // 2, and 10000 or more is level 3. Levels 1–3 get a 20dp gradient. For example, 7500
        // passes the first two checks but not the third, giving level 2.
        if (giftCount > 999) {
            if (giftCount > 4999) {
                if (giftCount > 9999) {
                    seatViewHolder2.giftCountText
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_level3, 0, 0,
                                    0);
                    DensityUtil.setTextGradient(seatViewHolder2.giftCountText, new int[]
                                    {R.color.gift_level3_start, R.color.gift_level3_end},
                            DensityUtil.dp(20.0F));
                } else {
                    seatViewHolder2.giftCountText
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_level2, 0, 0, 0);
                    DensityUtil.setTextGradient(seatViewHolder2.giftCountText, new int[]{
                            R.color.gift_level2_start, R.color.gift_level2_end},
                            DensityUtil.dp(20.0F));
                }
            } else {
                seatViewHolder2.giftCountText
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_level1, 0, 0, 0);
                DensityUtil.setTextGradient(seatViewHolder2.giftCountText,
                        new int[]{R.color.gift_level1_start, R.color.gift_level1_end},
                        DensityUtil.dp(20.0F));
            }
        } else {
            seatViewHolder2.giftCountText
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_level0, 0, 0, 0);
            // Removes any shader left on the paint, such as one from a higher tier on the same
            // view, so the plain color below shows.
            seatViewHolder2.giftCountText.getPaint().setShader(null);
            seatViewHolder2.giftCountText.setTextColor(
                    ContextCompat.getColor(this.getContext(), R.color.gift_count_normal));
        }

    }

    /**
     * Decides what the gift area shows outside PK: the kick score, the plain gift total, or
     * nothing.
     */
    private void bindKickScore(SeatViewHolder2 seatViewHolder2, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{seatViewHolder2, voiceRoomSeat}, this, changeQuickRedirect, false, 111991, new Class[]{SeatViewHolder2.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }

        // The kick score is shown only for a kick-protect id above 0 in state 1 or 2; other states
        // fall through to the gift statistics check.
        if (this.getRoomInfo() != null && this.getRoomInfo().kickProtectInfo != null && this.getRoomInfo().kickProtectInfo.getKickProtectId() > 0 && (this.getRoomInfo().kickProtectInfo.getState() == 1 || this.getRoomInfo().kickProtectInfo.getState() == 2)) {
            seatViewHolder2.giftInfoLayout.setVisibility(View.VISIBLE);
            seatViewHolder2.giftCountText.setText(
                    NumberFormatUtil.getInstance().formatPlain(voiceRoomSeat.kickScore));


            seatViewHolder2.giftCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kick_score, 0, 0, 0);
            seatViewHolder2.giftCountText.getPaint().setShader(null);
            seatViewHolder2.giftCountText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.gift_count_normal));
        } else if (this.getRoomInfo() != null && this.getRoomInfo().isGiftStatisticOpen()) {

            seatViewHolder2.giftInfoLayout.setVisibility(View.VISIBLE);

            // Outside kick protect the full number is shown, not the compact form used in PK.
            this.bindGiftCount(seatViewHolder2, voiceRoomSeat.inCome, false);
        } else {

            seatViewHolder2.giftInfoLayout.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a reused holder carries no old count.
            seatViewHolder2.giftCountText.setText("");
        }

    }

    private void hideIfEmpty(TextView view, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{view, voiceRoomSeat}, this, changeQuickRedirect, false, 111993,
                new Class[]{TextView.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }

        // Returns quietly when the holder has no such view.
        if (view == null) {
            return;
        }

        if (voiceRoomSeat.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hidden for the master and host seats. Every other seat shows its index text on a background
     * chosen by the seat's sex.
     */
    private void bindMicLabel(VoiceRoomSeat voiceRoomSeat, TextView micLabel) {
        if (PatchProxy
                .proxy(new Object[]{voiceRoomSeat, micLabel}, this, changeQuickRedirect, false, 111988,
                        new Class[]{VoiceRoomSeat.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }

        if (micLabel == null) {
            return;
        }


        if (!voiceRoomSeat.isMasterMic() && !voiceRoomSeat.isHostMic()) {
            micLabel.setVisibility(View.VISIBLE);
            micLabel.setText(this.getMicIndexText(voiceRoomSeat));

            // Any sex value other than female or male gets the neuter background.
            if (voiceRoomSeat.getSex() == SeatSexType.Gender.female.value.intValue()) {
                micLabel.setBackgroundResource(R.drawable.shape_room_seat_female_bg);
            } else if (voiceRoomSeat.getSex() == SeatSexType.Gender.male.value.intValue()) {
                micLabel.setBackgroundResource(R.drawable.shape_room_seat_male_bg);
            } else {
                micLabel.setBackgroundResource(R.drawable.shape_room_seat_neuter_bg);
            }
        } else {
            micLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Labels PK seats by list position: 0 shows the master string with 4dp side padding, and any
     * other position shows the number itself, such as 3 for position 3. The background marks the
     * side.
     */
    private void bindSeatNumber(TextView seatViewHolder2, int position, VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy
                .proxy(new Object[]{seatViewHolder2, position, voiceRoomSeat}, this, changeQuickRedirect,
                        false, 111997, new Class[]{TextView.class, Integer.TYPE, VoiceRoomSeat.class},
                        Void.TYPE).isSupported) {
            return;
        }
        int side = this.getSeatSide(voiceRoomSeat);


        seatViewHolder2.setVisibility(View.VISIBLE);

        // The padding is reset on the other branch because holders can be rebound to another
        // position.
        if (position == 0) {
            int dp = DensityUtil.dp(4.0F);
            seatViewHolder2.setText(this.getContext().getString(R.string.seat_master));
            seatViewHolder2.setPadding(dp, 0, dp, 0);
        } else {
            seatViewHolder2.setText(String.valueOf(position));
            seatViewHolder2.setPadding(0, 0, 0, 0);
        }

        seatViewHolder2.setTextColor(ContextCompat.getColor(this.getContext(), R.color.cwhite));

        // Side 1, the other room, uses its own background, and side 0 uses the female-seat shape.
        if (side == 1) {
            seatViewHolder2.setBackgroundResource(R.drawable.bg_seat_number_other);
        } else {
            seatViewHolder2.setBackgroundResource(R.drawable.shape_room_seat_female_bg);
        }

    }

    /**
     * Fills the head view by seat state, tags the head's parent with position, and attaches the
     * click handler.
     */
    private void bindSeatHead(SeatViewHolder2 seatViewHolder2, int position, VoiceRoomSeat seat,
            View.OnClickListener seatClickListener) {
        if (PatchProxy
                .proxy(new Object[]{seatViewHolder2, position, seat, seatClickListener}, this,
                        changeQuickRedirect, false, 111994,
                        new Class[]{SeatViewHolder2.class, Integer.TYPE, VoiceRoomSeat.class,
                                View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // A negative mic position state shows the closed label and a labeled placeholder, whatever
        // the occupant.
        if (seat.getMicPosState() < 0) {
            seatViewHolder2.headLabel.setVisibility(View.VISIBLE);
            seatViewHolder2.headLabel.setText(R.string.seat_state_closed);
            seatViewHolder2.headView.setHeadAndWidgetData(R.drawable.ic_seat_head_labeled);
        } else {
            seatViewHolder2.headLabel.setVisibility(View.GONE);
            // A seat counts as occupied only with a non-empty avatar URL and a uid above 0. The
            // widget variant is used when the seat carries a widget.
            if (!TextUtils.isEmpty(seat.getAvatarUrl()) && seat.getUid() > 0) {
                if (seat.getWidget() == null) {
                    seatViewHolder2.headView.setHeadAndWidgetData(seat.getAvatarUrl());


                } else {
                    seatViewHolder2.headView
                            .setHeadAndWidget(seat.getWidget(), seat.getAvatarUrl());


                }


            } else if (seat.isMasterMic()) {
                // An empty master seat gets its own label; other empty seats hide the label, since
                // it was set to GONE above.
                seatViewHolder2.headLabel.setVisibility(View.VISIBLE);
                seatViewHolder2.headLabel.setText(R.string.seat_master_empty);
                seatViewHolder2.headView.setHeadAndWidgetData(R.drawable.ic_seat_head_labeled);
            } else if (!seat.isHostMic() && !seat.isKickProtectMic()) {
                // An empty ordinary seat uses the special placeholder during PK and the normal one
                // otherwise. Empty host and kick-protect seats always use the special one.
                if (this.getRoomInfo().isRoomPKing() && this.pkSeatHolders != null) {
                    seatViewHolder2.headView.setHeadAndWidgetData(R.drawable.ic_seat_empty_special);
                } else {
                    seatViewHolder2.headView.setHeadAndWidgetData(R.drawable.ic_seat_empty);
                }
            } else {
                seatViewHolder2.headView.setHeadAndWidgetData(R.drawable.ic_seat_empty_special);
            }
        }
        // The position tag on the parent is what onSeatClicked reads back to find the seat.
        View view = (View) seatViewHolder2.headView.getParent();

        if (view != null) {
            view.setTag(position);
        }
        //绑定点击事件，用于弹出成员操作框
        if (seatClickListener == null) {
            // The default handler goes through onSeatClicked so the position is looked up at click
            // time from the view tag.
            seatViewHolder2.headView.setOnClickListener(v -> {
                this.onSeatClicked(v);
            });
        } else {
            seatViewHolder2.headView.setOnClickListener(seatClickListener);
        }

    }

    /**
     * Opens the member action helper for the clicked seat. It ignores clicks on views that are not
     * visible and clicks made while room info is null.
     */
    private void onSeatClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112004, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!DensityUtil.isViewVisible(view)) {
            return;
        }

        if (this.getRoomInfo() == null) {
            return;
        }


        // Reads the position stored on the head's parent by bindSeatHead and uses it as an index
        // into this.seats.
        int position = (Integer) ((View) view.getParent()).getTag();
        VoiceRoomSeat seat = this.seats.get(position);


        if (seat != null) {

            // A new helper is built on every click, using the context as a BaseActivity, so the
            // adapter's context must be one. It gets the seat, the room id and info, room type 24
            // and the mic listener.
            this.memberHelper = new RoomVoiceManageMemberHelper((BaseActivity) this.getContext());
            RoomVoiceManageParams memberParams = new RoomVoiceManageParams();
            memberParams.setNewVoiceRoomMember(seat);
            memberParams.setRoomId(this.getRoomInfo().getRoomId());
            memberParams.setRoomType(24);
            memberParams.setRoomInfo(this.getRoomInfo());
            this.memberHelper.setParams(memberParams);
            this.memberHelper.setListener(this.micListener);
            this.memberHelper.onSeatClicked(seat, view);
        }

    }

    /**
     * Scans holders in order and returns the first root whose mic index tag equals key. It returns
     * null when the container is missing, there are no holders, or no tag matches.
     */
    @Override
    public View findSeatViewByKey(String key) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 111998, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (this.getContainer() != null && this.holders.size() >= 1) {
            for (int i = 0; i < this.holders.size(); ++i) {
                SeatViewHolder2 seatViewHolder2 = this.holders.get(i);
                // The tag is cast to String, so every tag stored under this id must be a String.
                if (seatViewHolder2.rootView.getTag(R.id.seat_mic_index_tag) != null && TextUtils.equals((String) seatViewHolder2.rootView.getTag(R.id.seat_mic_index_tag), key)) {
                    return seatViewHolder2.rootView;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Looks a seat up among the PK holders only, and returns null outside PK. "master" maps to
     * position 0; any other key goes through NumberFormatUtil.getSeatIndex.
     */
    public View getSeatViewByKey(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 111999, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else if (this.pkSeatHolders == null) {
            return null;
        } else {
            int position = TextUtils.equals(key, "master") ? 0 : NumberFormatUtil.getInstance().getSeatIndex(key);

            // A negative index is clamped to 0, so an unparsable key resolves to the first PK
            // holder.
            position = position >= 0 ? position : 0;

            // A position past the PK holders gives null rather than throwing.
            return position < this.pkSeatHolders.size() ? this.pkSeatHolders.get(position).rootView : null;
        }
    }

}
