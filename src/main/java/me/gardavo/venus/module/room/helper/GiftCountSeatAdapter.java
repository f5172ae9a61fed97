/*
 * Binds seats for the gift-statistics mode, placing each seat view in a LinearLayout with equal
 * weight. createSeatView builds a GrabSeatViewHolder per seat; bindSeatView sets the name text and
 * colour; bindSeatAt runs the superclass binding first, then hides the level badge and shows or
 * hides the seat's gift count. setGiftCountText formats the count and picks an icon and a solid
 * colour or gradient by value tier. While statistics are shown, seats without a name have their
 * model's inCome reset to zero.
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

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.RoomSeatBGView;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 礼物统计麦位模式
 */

public class GiftCountSeatAdapter extends SeatAvatarBinder {

  public GiftCountSeatAdapter(RoomSeatBGView roomSeatBGView, int anchorPosition,
      SeatLayoutHelper.SeatCallback callback) {
    super(roomSeatBGView, anchorPosition, callback);
  }

  @Override
  public void bindSeatOverlay(View rootView, TextView nameView, VoiceRoomSeat seat) {

  }

  @Override
  public void bindSeatView(int position, SeatViewHolder2 seatHolder, VoiceRoomSeat seat) {
    SeatViewHolder2 holder = seatHolder;
    holder.ribbonView.setVisibility(View.GONE);

    // A positive uid marks an occupied seat; its name is coloured by noble level, falling back to
    // colorSeatName, and a blank name becomes a single space.
    if (seat.getUid() > 0) {
      int color = ContextCompat.getColor(getContext(),
          NobleColorUtil.getNobleColor(seat.nobleLevel, RoomResources.ColorRes.colorSeatName));
      String name = TextUtils.isEmpty(seat.getName()) ? " " : seat.getName();
      holder.nameView.setText(name);
      holder.nameView.setTextColor(color);
    } else {
      // Empty seat 0 shows the master-mic label; any other shows its position plus 麦, e.g.
      // position 3 gives "3麦".
      if (position == 0) {
        holder.nameView.setText(getContext().getString(RoomResources.StringRes2.stringMasterMic));
      } else {
        String number = position + "麦";
        holder.nameView.setText(number);
      }
      holder.nameView.setTextColor(
          ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorEmptyName));
    }
  }

  @Override
  public void createSeatView(List<SeatViewHolder2> map, ViewGroup container, int seatIndex) {
    // The container must be a LinearLayout or the cast throws; weight 1 with wrap-content width
    // spreads leftover space evenly across the seats.
    LinearLayout layout = (LinearLayout) container;
    GrabSeatViewHolder holder = new GrabSeatViewHolder();
    map.add(holder);
    View view = LayoutInflater.from(getContext())
        .inflate(RoomResources.LayoutIds.layoutGiftSeat, layout, false);
    holder.setRootView(view);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.weight = 1;
    holder.rootView.setLayoutParams(params);
    holder.avatarView.setHeadImageBgResId(RoomResources.DrawableRes.seatAvatarBg, true);
    layout.addView(holder.rootView);
    holder.avatarView.setTargetClipRootView(getSeatContainer());
    holder.frameView.setTargetClipRootView(getSeatContainer());
  }

  @Override
  public void bindSeatHead(int position, SeatViewHolder2 holder) {
    // In head mode 0 is passed, so no widget resource; otherwise the seat widget resource is
    // passed.
    if (isHeadMode()) {
      holder.avatarView.setHeadAndWidgetData(0);
    } else {
      holder.avatarView.setHeadAndWidgetData(RoomResources.DrawableRes.seatWidgetRes);
    }
  }

  @Override
  public void bindSeatAt(int position) {
    // The superclass binding runs first, so the badge and gift-count settings below are applied
    // after it.
    super.bindSeatAt(position);
    GrabSeatViewHolder seatHolder = seatHolders.get(position);
    VoiceRoomSeat model = seats.get(position);
    // Returns early when the holder, model or level badge is missing, leaving the gift count as it
    // was.
    if (seatHolder == null || model == null || seatHolder.getLevelBadge() == null) {
      return;
    }
    seatHolder.getLevelBadge().setVisibility(View.GONE);

    // With statistics off the layout is made INVISIBLE rather than GONE, so it keeps its space,
    // and the count is reset to 0.
    if (getRoom() != null && getRoom().isGiftStatisticOpen()) {
      seatHolder.giftCountLayout.setVisibility(View.VISIBLE);
      if (TextUtils.isEmpty(model.getName())) {
        model.inCome = 0;
        setGiftCountText(seatHolder.giftCountView, 0);
      } else {
        setGiftCountText(seatHolder.giftCountView, model.inCome);
      }
    } else {
      seatHolder.giftCountLayout.setVisibility(View.INVISIBLE);
      setGiftCountText(seatHolder.giftCountView, 0);
    }
  }

  /**
   * Uses the PK formatter while the room is in PK, otherwise the normal one, then picks a tier by
   * raw value: up to 999 gets the small icon and plain text colour; 1000–4999, 5000–9999 and 10000
   * up each get a bigger icon and their own gradient. Negative values fall into the first tier.
   */
  private void setGiftCountText(TextView giftCountView, int rankPoint) {
    if (getRoom()!=null && getRoom().isRoomPKing()){
      giftCountView.setText(NumberFormatUtil.getInstance().formatPkCount(rankPoint));
    }else{
      giftCountView.setText(NumberFormatUtil.getInstance().formatCount(rankPoint));
    }

    // 图标及文字颜色、渐变
    if (rankPoint <= 999) {
      giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconSmall, 0, 0, 0);
      // Clears any paint shader so the solid colour set next is what draws.
      giftCountView.getPaint().setShader(null);
      giftCountView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorText));
    } else if (rankPoint <= 4999) {
      giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconMedium, 0, 0, 0);
      DensityUtil.setTextGradient(giftCountView,
              new int[]{RoomResources.ColorRes.lowTierStart, RoomResources.ColorRes.lowTierEnd}, DensityUtil.dpToPx(20));
    } else if (rankPoint <= 9999) {
      giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconLarge, 0, 0, 0);
      DensityUtil.setTextGradient(giftCountView,
              new int[]{RoomResources.ColorRes.midTierStart, RoomResources.ColorRes.midTierEnd}, DensityUtil.dpToPx(20));
    } else {
      giftCountView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.giftIconHuge, 0, 0, 0);
      DensityUtil.setTextGradient(giftCountView,
              new int[]{RoomResources.ColorRes.highTierStart, RoomResources.ColorRes.highTierEnd}, DensityUtil.dpToPx(20));
    }
  }
}
