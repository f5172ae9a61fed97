/*
 * Binds the seat row of a grab-the-mic singing room. createSeatViews adds one weighted seat view
 * per call, and bindSeat fills in the name, gift count, ready mark and grab score.
 * refreshReadyState and refreshGrabScore redraw one seat, and showGrabResultTip plays a rising tip
 * over a seat. Grab state is read from the room's RoomKTVGrabInfo through getGrabInfo on every
 * use. A mic index of "master" maps to position 0, and every other index goes through
 * micIndexToPosition.
 */
package me.gardavo.venus.module.room.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomKTVGrabInfo;
import me.gardavo.venus.base.model.chat.RoomKTVGrabScoreInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.RoomSeatBGView;
import me.gardavo.venus.module.room.RoomResources;

public class GrabSeatAdapter extends SeatAvatarBinder {
    /**
     * Robust patch hook used by every PatchProxy check in this class. When a check reports
     * isSupported, the patched result is used and the rest of the method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GrabSeatAdapter(RoomSeatBGView rootView, int seatSize, SeatEventHelper.SeatCallback callback) {
        super(rootView, seatSize, callback);
    }

    /**
     * 设置礼物数量显示
     */
    private void updateGiftCountView(TextView giftCountView, int count) {
        if (PatchProxy.proxy(new Object[]{giftCountView, new Integer(count)}, this, changeQuickRedirect, false, 112007, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A room in PK formats the count with the PK score format, and any other room uses the
        // ordinary score format. Only the text changes here; the icon and colour are chosen by
        // tier below.
        if (getRoom() != null && getRoom().isRoomPKing()) {
            giftCountView.setText(NumberFormatUtil.getInstance().formatPkScore(count));
        } else {
            giftCountView.setText(NumberFormatUtil.getInstance().formatScore(count));
        }
        // Tiers by count: up to 999 is small with a solid colour, 1000 to 4999 is medium, 5000 to
        // 9999 is large, and 10000 or more is huge. For example, 4999 gets the medium gradient and
        // 5000 the large one. Counts of zero or below fall into the small tier.
        if (count <= 999) {
            giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconSmall, 0, 0, 0);
            // Clears any shader the paint still holds from an earlier gradient-tier bind of this
            // view, so the solid colour set next is what shows.
            giftCountView.getPaint().setShader(null);
            giftCountView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorGiftSmall));
        } else if (count <= 4999) {
            giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconMedium, 0, 0, 0);
            // The gradient tiers set no text colour; the gradient is built over 20dp.
            DensityUtil.applyGradient(giftCountView, new int[]{RoomResources.ColorRes.giftGradientMediumStart,
                    RoomResources.ColorRes.giftGradientMediumEnd}, DensityUtil.dpToPx(20.0F));
        } else if (count <= 9999) {
            giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconLarge, 0, 0, 0);
            DensityUtil.applyGradient(giftCountView, new int[]{RoomResources.ColorRes.giftGradientLargeStart,
                    RoomResources.ColorRes.giftGradientLargeEnd}, DensityUtil.dpToPx(20.0F));
        } else {
            giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconHuge, 0, 0, 0);
            DensityUtil.applyGradient(giftCountView, new int[]{RoomResources.ColorRes.giftGradientHugeStart,
                    RoomResources.ColorRes.giftGradientHugeEnd}, DensityUtil.dpToPx(20.0F));
        }
    }

    private RoomKTVGrabInfo getGrabInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112015, new Class[0], RoomKTVGrabInfo.class);
        if (result.isSupported) {
            return (RoomKTVGrabInfo) result.result;
        }
        // Null when no room is attached, so every caller checks for null first. Callers call this
        // again on each use rather than keeping the value.
        return getRoom() != null ? getRoom().roomKTVGrabInfo : null;
    }

    private void updateReadyState(GrabSeatViewHolder holder, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{holder, seat}, this, changeQuickRedirect, false, 112012, new Class[]{GrabSeatViewHolder.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ready marks are drawn only while the grab state is 0; in any other state this returns
        // without touching the views.
        if (getGrabInfo() == null || getGrabInfo().getState() != 0) {
            return;
        }

        // The seat must be non-null, because its uid is read for both the ready check and the
        // visibility.
        if (holder != null && holder.readyButton() != null) {
            if (getGrabInfo().isReady(seat.getUid())) {
                holder.readyButton().setBackgroundResource(RoomResources.DrawableRes.bgSelected);
                holder.readyButton().setText(RoomResources.StringRes.textReady);
            } else {
                holder.readyButton().setBackgroundResource(RoomResources.DrawableRes.bgUnselected);
                holder.readyButton().setText(RoomResources.StringRes.textNotReady);
            }

            // 空麦位不显示准备状态
            holder.readyButton().setVisibility(seat.getUid() <= 0 ? View.GONE : View.VISIBLE);

            // The life badge is hidden throughout the ready state; updateGrabScore is what can
            // show it again.
            if (holder.lifeBadge() != null) {
                holder.lifeBadge().setVisibility(View.GONE);
            }
        }
    }

    private void updateTextColor(GrabSeatViewHolder holder, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{holder, seat}, this, changeQuickRedirect, false, 112008, new Class[]{GrabSeatViewHolder.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // The holder itself must be non-null. Only the ready button's text colour is reset to the
        // default on each bind.
        if (holder.readyButton() == null) {
            return;
        } else {
            holder.readyButton().setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorDefaultText));
        }
    }

    private void updateGrabScore(GrabSeatViewHolder holder, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{holder, seat}, this, changeQuickRedirect, false, 112014, new Class[]{GrabSeatViewHolder.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null || holder.readyButton() == null || getGrabInfo() == null) {
            return;
        }
        // Passes only when the state is not 0, or the state is 0 with start flag 1. For example,
        // state 0 with flag 0 returns here, so the ready marks drawn by updateReadyState stay.
        // State 0 with flag 1 goes on and overwrites them with the score.
        if (getGrabInfo().getState() == 0 && getGrabInfo().getStartFlag() != 1) {
            return;
        }

        RoomKTVGrabScoreInfo scoreInfo = getGrabInfo().getUserGrabScore(seat.getUid());

        // -1 means no score: the user has no score entry.
        int score = -1;

        if (scoreInfo != null) {
            score = scoreInfo.getTotalScore();
        }

        // The button is hidden for an empty seat or a missing score, so a score of 0 is still
        // shown.
        holder.readyButton().setVisibility(seat.getUid() <= 0 || score <= -1 ? View.GONE : View.VISIBLE);

        if (score > -1) {
            // Female seats get the selected background and all others get the unselected one. For
            // example, a score of 85 shows as "85分".
            if (seat.getSex() == SeatSexType.Gender.female.code.intValue()) {
                holder.readyButton().setBackgroundResource(RoomResources.DrawableRes.bgSelected);
            } else {
                holder.readyButton().setBackgroundResource(RoomResources.DrawableRes.bgUnselected);
            }
            holder.readyButton().setText(score + "分");
        }
        if (holder.lifeBadge() != null) {
            // The badge appears only when a score entry exists and its life count is 0 or below.
            // No entry, or lives left, keeps it hidden.
            if (scoreInfo == null || scoreInfo.getLifeNum() > 0) {
                holder.lifeBadge().setVisibility(View.GONE);
            } else {
                holder.lifeBadge().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindExtra(View seatContentView, TextView nameView, VoiceRoomSeat seat) {

    }

    public void refreshReadyState(VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{voiceRoomSeat}, this, changeQuickRedirect, false, 112011, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (voiceRoomSeat == null) {
            return;
        }
        int position = 0;
        // The master seat is always position 0, and any other seat's mic index is converted to a
        // position.
        if (!TextUtils.equals(voiceRoomSeat.getMicIndex(), "master")) {
            position = NumberFormatUtil.getInstance().micIndexToPosition(voiceRoomSeat.getMicIndex());
        }
        // A null holder is tolerated, because updateReadyState skips drawing when the holder is
        // null.
        GrabSeatViewHolder holder = (GrabSeatViewHolder) viewHolders.get(position);
        updateReadyState(holder, voiceRoomSeat);
    }

    public void refreshGrabScore(VoiceRoomSeat voiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{voiceRoomSeat}, this, changeQuickRedirect, false, 112013, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (voiceRoomSeat == null) {
            return;
        }
        int position = 0;
        if (!TextUtils.equals(voiceRoomSeat.getMicIndex(), "master")) {
            position = NumberFormatUtil.getInstance().micIndexToPosition(voiceRoomSeat.getMicIndex());
        }
        // Same mapping as refreshReadyState. Redraws only this seat's score and life badge,
        // without a full bindSeat.
        GrabSeatViewHolder holder = (GrabSeatViewHolder) viewHolders.get(position);
        updateGrabScore(holder, voiceRoomSeat);
    }

    /**
     * 展示抢麦结果提示
     */
    public void showGrabResultTip(VoiceRoomSeat seat, String mResultTip, boolean result) {
        if (PatchProxy.proxy(new Object[]{seat, mResultTip, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 112016, new Class[]{VoiceRoomSeat.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No tip is shown unless a grab user exists.
        if (seat == null || getGrabInfo() == null || getGrabInfo().getGrabUser() == null) {
            return;
        }

        int pos = 0;
        if (TextUtils.equals(seat.getMicIndex(), "master")) {
            pos = 0;
        } else {
            pos = NumberFormatUtil.getInstance().micIndexToPosition(seat.getMicIndex());
        }
        GrabSeatViewHolder holder = (GrabSeatViewHolder) viewHolders.get(pos);
        if (holder == null || holder.resultTipView() == null) {
            return;
        }
        holder.resultTipView().setText(mResultTip);
        holder.resultTipView().setVisibility(View.VISIBLE);
        // Alpha starts at 0 so that the fade-in below begins from nothing even though the view is
        // already VISIBLE.
        holder.resultTipView().setAlpha(0);
        int textColor = result ? RoomResources.ColorRes.colorHighlight : RoomResources.ColorRes.colorDefaultText;
        holder.resultTipView().setTextColor(ContextCompat.getColor(getContext(), textColor));

        // The running set is kept in the view's tag. Ending it jumps that set to its final values
        // and clears it, so two tips never animate the same view at once.
        AnimatorSet tag = (AnimatorSet) holder.resultTipView().getTag();
        if (tag != null) {
            tag.end();
            holder.resultTipView().setTag(null);
        }

        AnimatorSet animatorSet = new AnimatorSet();

        // The tip rises 10dp by default. A successful result whose text contains both "成功" and
        // "牛啊" rises 15dp. mResultTip must be non-null when result is true.
        int aniTransUpDistance = -DensityUtil.dpToPx(10.0F);
        if (result) {
            if (mResultTip.contains("成功") && mResultTip.contains("牛啊")) {
                aniTransUpDistance = -DensityUtil.dpToPx(15.0F);
            }
        }

        ObjectAnimator tipIn = ObjectAnimator.ofFloat(holder.resultTipView(), "alpha", 0f, 1f);
        ObjectAnimator tipUp = ObjectAnimator.ofFloat(holder.resultTipView(), "translationY", 0f, aniTransUpDistance);
        // This animator is given only a target value, so it animates from the current translationY
        // to that same value. In effect it holds the tip in place for 2700ms.
        ObjectAnimator tipUpEnd = ObjectAnimator.ofFloat(holder.resultTipView(), "translationY", aniTransUpDistance);
        ObjectAnimator tipOut = ObjectAnimator.ofFloat(holder.resultTipView(), "alpha", 1f, 0f);
        ObjectAnimator tipReset = ObjectAnimator.ofFloat(holder.resultTipView(), "translationY", aniTransUpDistance, 0f);
        tipIn.setDuration(300);
        tipUp.setDuration(300);
        tipUpEnd.setDuration(2700);
        tipOut.setDuration(300);
        tipReset.setDuration(10);
        // Timeline: fade in and rise together over 300ms, hold for 2700ms, fade out over 300ms,
        // then snap back to 0 over 10ms. That is about 3310ms in total.
        animatorSet.play(tipIn).with(tipUp);
        animatorSet.play(tipUpEnd).after(tipUp);
        animatorSet.play(tipOut).after(tipUpEnd);
        animatorSet.play(tipReset).after(tipOut);
        animatorSet.start();

        holder.resultTipView().setTag(animatorSet);
    }

    @Override
    public void bindSeatView(int position, SeatViewHolder svh, VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), svh, seat}, this, changeQuickRedirect, false, 112010, new Class[]{Integer.TYPE, SeatViewHolder.class, VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // The seat content area is hidden for every seat in this layout, occupied or empty.
        svh.seatContent.setVisibility(View.GONE);

        if (seat.getUid() > 0) {
            int defaultTextColor = RoomResources.ColorRes.colorDefaultText;

            // An occupied seat's name colour comes from its noble level, falling back to the
            // default text colour.
            int textColor = NobleColorUtil.getNobleColor(seat.nobleLevel, defaultTextColor);
            textColor = ContextCompat.getColor(getContext(), textColor);

            // A blank name is shown as a single space.
            svh.nameView.setText(TextUtils.isEmpty(seat.getName()) ? " " : seat.getName());
            svh.nameView.setTextColor(textColor);
        } else {
            // Empty seats show a label in the empty-seat colour: position 0 shows the master-seat
            // text, and others show their number, so position 3 shows "3麦".
            if (position == 0) {
                // 房主位的名字
                svh.nameView.setText(getContext().getString(RoomResources.StringRes.textMasterSeat));
            } else {
                svh.nameView.setText(position + "麦");
            }
            svh.nameView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorEmptySeat));
        }
    }

    @Override
    public void createSeatViews(List<SeatViewHolder> seats, ViewGroup seatContainerView, int microFormation) {
        if (PatchProxy.proxy(new Object[]{seats, seatContainerView, new Integer(microFormation)}, this, changeQuickRedirect, false, 112005, new Class[]{List.class, ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The container must be a LinearLayout, or this cast fails.
        LinearLayout container = (LinearLayout) seatContainerView;
        GrabSeatViewHolder seatVH = new GrabSeatViewHolder();
        // One holder is appended per call, so the order of calls decides the seat positions.
        seats.add(seatVH);
        View view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.seatGrabLayout, container, false);
        seatVH.setRootView(view);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 on every seat makes the seats share the row's width equally.
        lp.weight = 1;
        seatVH.rootView.setLayoutParams(lp);
        seatVH.headWidget.setHeadImageBgResId(RoomResources.DrawableRes.seatHeadBg, true);
        container.addView(seatVH.rootView);
        // Both widgets clip against the same root view, which the base class supplies.
        seatVH.headWidget.setTargetClipRootView(getClipRootView());
        seatVH.clipWidget.setTargetClipRootView(getClipRootView());
    }

    @Override
    public void bindHeadWidget(int position, SeatViewHolder svh) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), svh}, this, changeQuickRedirect, false, 112009, new Class[]{Integer.TYPE, SeatViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every position gets the same head widget resource.
        svh.headWidget.setHeadAndWidgetData(RoomResources.DrawableRes.seatHeadWidgetRes);
    }

    @Override
    public void bindSeat(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 112006, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The base class binds first, and the grab-specific views are then layered on top of it.
        super.bindSeat(position);
        GrabSeatViewHolder vh = (GrabSeatViewHolder) viewHolders.get(position);
        VoiceRoomSeat seat = seats.get(position);
        // A missing holder or seat at this position skips the grab-specific binding.
        if (vh == null || seat == null) {
            return;
        }
        if (getRoom() != null && getRoom().isGiftStatisticOpen()) {
            vh.giftContainer.setVisibility(View.VISIBLE);
            // 如果麦位为空，清空礼物
            if (TextUtils.isEmpty(seat.getName())) {
                // A seat with an empty name has its income reset to 0 in the model itself, not
                // only in the view, so a later bind also shows 0.
                seat.inCome = 0;
                updateGiftCountView(vh.giftCountView, 0);
            } else {
                updateGiftCountView(vh.giftCountView, seat.inCome);
            }
        } else {
            // INVISIBLE rather than GONE keeps the gift area's space, so the seat layout doesn't
            // shift when statistics are turned off.
            vh.giftContainer.setVisibility(View.INVISIBLE);
            updateGiftCountView(vh.giftCountView, 0);
        }
        // Order matters: the text colour is reset first, then the ready marks are drawn, and the
        // score last, which can overwrite the ready button when the start flag is 1.
        updateTextColor(vh, seat);
        updateReadyState(vh, seat);
        updateGrabScore(vh, seat);
    }
}
