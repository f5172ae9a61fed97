/*
 * Lays out and binds the seats of a voice room on a seat container that positions each seat by
 * margins, extending RoomSeatHelper. After the superclass constructor runs, the container is
 * switched to wrap its content so it grows to fit the seats placed on it. createSeatView inflates
 * one view per seat, appends its holder to the given list, scales it by the screen's aspect ratio
 * and positions it: master and lover-host seats near the top centre, all others on a four-column
 * grid. bindSeatNumber and bindSeatTheme later restyle the number badge, tag and name of an
 * existing holder from the current VoiceRoomSeat, and bindSeatNumber can also reset a seat's
 * inCome to zero.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.RoomSeatFrameBGView;
import me.gardavo.venus.module.room.RoomResources;

public class FrameSeatPresenter extends RoomSeatHelper {
  /**
   * Screen height-to-width ratio at which seats are drawn at scale 1; taller screens scale seats
   * up, wider ones down.
   */
  public static float SEAT_ASPECT_RATIO = 2.1083333f;
  private static final int SEAT_SIZE_DP2 = 67;
  private static final int COLUMN_COUNT = 4;

  /**
   * Multiplies by 1f first so the ratio is computed in float; e.g. a 2400x1080 screen gives 2.222
   * / 2.1083 ≈ 1.054.
   */
  private float getSeatScale() {
    return (WeApplicationContext.getScreen().screenHeight * 1f / WeApplicationContext.getScreen().screenWidth)
        / SEAT_ASPECT_RATIO;
  }

  /**
   * Shrinks the scaled size by 5% for each seat beyond the first; e.g. 67 at scale 1.054 with 3
   * seats gives 67 × 1.054 × 0.9025 ≈ 63.7, truncated to 63.
   */
  private int getScaledSize(float dp2, int seatCount) {
    return (int) (dp2 * getSeatScale() * Math.pow(0.95, seatCount - 1));
  }

  public FrameSeatPresenter(RoomSeatFrameBGView roomSeatBGView,
      int anchorPosition, SeatLayoutHelper.SeatCallback callback) {
    super(roomSeatBGView, anchorPosition, callback);
    adjustLayoutHeight();
  }

  private void adjustLayoutHeight() {
    // Reuses the container's existing layout params; if it has none, the height assignment throws
    // a NullPointerException.
    ViewGroup.LayoutParams params = getSeatContainer().getLayoutParams();
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getSeatContainer().setLayoutParams(params);
  }

  @Override
  public void bindSeatNumber(SeatViewHolder2 holder, int position, VoiceRoomSeat seat) {
    // Positions 0 and 1 are left untouched; from 2 on the badge is 11 dp wide, widened to 22 dp
    // only for the singer badge.
    if (position > 1) {
      ViewGroup.LayoutParams params = holder.seatNumberView.getLayoutParams();
      params.width = DensityUtil.dpToPx(11);
      // An unnamed seat counts as empty: its model's inCome is cleared and the income text shows
      // 0, so no earlier total stays on screen.
      if (TextUtils.isEmpty(seat.getName())) {
        seat.inCome = 0;
        holder.incomeView.setText("0");
        // Both branches use the same background; only the text colour differs for the lover-boss
        // seat.
        if (seat.isLoverBossMic()){
          holder.seatNumberView.setBackgroundResource(RoomResources.DrawableRes.seatNumberBg);
          holder.seatNumberView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.highTierEnd));
        }else{
          holder.seatNumberView.setBackgroundResource(RoomResources.DrawableRes.seatNumberBg);
          holder.seatNumberView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorEmptySeat));
        }
        holder.seatNumberView.setText(String.valueOf(position));
      } else {
        // The fixed text 歌手 appears only when a room is bound, isMysteryMan is false and isSinger
        // equals 1; otherwise the badge background follows the occupant's sex.
        if (getRoom()!=null && !seat.isMysteryMan() && seat.isSinger==1){
          holder.seatNumberView.setBackgroundResource(RoomResources.DrawableRes.singerBadge);
          holder.seatNumberView.setText("歌手");
          params.width = DensityUtil.dpToPx(22);
        }else{
          holder.seatNumberView.setBackgroundResource(seat.getSex() == SeatSexType.Gender.male.value ? RoomResources.DrawableRes.maleBg : RoomResources.DrawableRes.femaleBg);
          SeatLayoutHelper.bindSeatGender(holder.seatNumberView, seat);
          holder.seatNumberView.setText(String.valueOf(position));
        }
        holder.seatNumberView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorSeatName));
      }
      // Writing the params back is what applies the width change; mutating them alone does not
      // request a new layout.
      holder.seatNumberView.setLayoutParams(params);
    }

  }

  @Override
  public void bindSeatTheme(SeatViewHolder2 holder, VoiceRoomSeat seat) {
    // 去掉多余背景图层
    holder.seatBgView.setBackgroundResource(0);

    /*---------可能被隐藏的角标-麦序+房主--------*/
    holder.seatNumberView.setVisibility((seat.isMasterMic() || seat.isLoverHostMic()) && getRoom()!=null && (!getRoom().isRoomPKing()) ? View.GONE : View.VISIBLE);
    // masterTagView comes from findViewById in createSeatView and can be null when the layout
    // lacks the tag id; the tag shows only on an occupied master or lover-host seat.
    if (holder.masterTagView != null) {
      holder.masterTagView.setVisibility(
              (seat.isMasterMic() || seat.isLoverHostMic()) && seat.getUid()>0 ? View.VISIBLE : View.GONE
      );
    }

    // 加载头像
    bindSeatAvatarFrame(holder, seat);

    // 麦位空显示"纯色"
    if (seat.isEmpty()) {
      // Empty seats default to the empty-seat colour; the master seat switches to the normal text
      // colour, the lover-host seat keeps the default, and the lover-boss seat gets its own
      // colour. Other seats show their microName, or the generic empty label when it is blank.
      int color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorEmptySeat);
      if (seat.isMasterMic()) {
        color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorText);
        holder.nameView.setText(RoomResources.StringRes2.stringMasterMic);
      }  else if (seat.isLoverHostMic()) {
        holder.nameView.setText(RoomResources.StringRes2.stringLoverHost);
      } else if (seat.isLoverBossMic()) {
        color = ContextCompat.getColor(getContext(), RoomResources.ColorRes.colorLoverBoss);
        holder.nameView.setText(RoomResources.StringRes2.stringLoverBoss);
      } else {
        if (!TextUtils.isEmpty(seat.microName)){
          holder.nameView.setText(seat.microName);
        }else{
          holder.nameView.setText(RoomResources.StringRes2.stringEmptySeat);
        }
      }
      holder.nameView.setTextColor(color);
    }
  }

  @Override
  public void createSeatView(List<SeatViewHolder2> map, ViewGroup container, int seatIndex) {
    // The holder is appended before inflation, so the list order follows the order of
    // createSeatView calls.
    SeatViewHolder2 holder = new SeatViewHolder2();
    map.add(holder);
    VoiceRoomSeat seat = seats.get(seatIndex);
    View view;
    // Inflates without attaching so the layout params set below replace the inflated ones; the
    // view is added to the container explicitly further down.
    if (seat.isMasterMic() || seat.isLoverHostMic()) {
      view = LayoutInflater.from(getContext())
          .inflate(RoomResources.LayoutIds.layoutMasterSeat, getSeatContainer(), false);
    } else {
      view = LayoutInflater.from(getContext())
          .inflate(RoomResources.LayoutIds.layoutSeat, getSeatContainer(), false);
    }
    holder.setRootView(view);
    holder.masterTagView = (TextView) view.findViewById(RoomResources.ViewIds.seatTagView);

    holder.avatarView.setHeadImageBgResId(RoomResources.DrawableRes.seatAvatarBg, true);


    // 设置麦位缩放
    holder.scaleView.setScaleX(getSeatScale());
    holder.scaleView.setScaleY(getSeatScale());

    if (seat.isMasterMic()) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      // With FrameLayout centring, the 50 dp right margin shifts the master seat left of centre;
      // the lover-host branch mirrors this with a left margin.
      params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

      int width = DensityUtil.dpToPx(50);
      params.rightMargin = width;

      holder.masterTagView.setVisibility(View.VISIBLE);
      holder.masterTagView.setText(RoomResources.StringRes2.stringMasterMic);
      holder.rootView.setLayoutParams(params);
    } else if (seat.isLoverHostMic()) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

      int width = DensityUtil.dpToPx(50);
      params.leftMargin = width;

      holder.masterTagView.setVisibility(View.VISIBLE);
      holder.masterTagView.setText(RoomResources.StringRes2.stringLoverHost);
      holder.rootView.setLayoutParams(params);
    } else {
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

      // Non-host seats skip the first two grid cells: seatIndex 3 gives posIndex 5, row 1, column
      // 1, and seatIndex 6 gives posIndex 8, row 2, column 0.
      int posIndex = seatIndex + 2;

      int row = (int) Math.floor(posIndex / 4f);
      int col = posIndex % 4;

      int width = WeApplicationContext.getScreen().screenWidth / 4;
      int seatSize = DensityUtil.dpToPx(SEAT_SIZE_DP2);
      // Centres a 67 dp seat in a quarter-screen cell; on a 1080 px screen at density 3 the cell
      // is 270 px, the seat 201 px and the margin 34 px, so column 1 starts at 304 px.
      int horizontalMargin = width > seatSize ? (width - seatSize) / 2 : 0;
      // Only row 2 gets the doubled 170 dp top margin; every other row, including rows 0 and 1,
      // uses 85 dp.
      int verticalMargin = DensityUtil.dpToPx(85);
      if (row == 2) {
        verticalMargin = verticalMargin *2;
      }
      params.topMargin = verticalMargin;
      params.leftMargin = (width * col + horizontalMargin);
      holder.rootView.setLayoutParams(params);
    }
    // Stores the seat's mic index on the root view under seatTagKey.
    holder.rootView.setTag(RoomResources.ViewIds.seatTagKey, seat.getMicIndex());

    getSeatContainer().addView(holder.rootView);
    // The ripple view is looked up after the view joins the container; the seat layout must
    // contain it, or the clip call throws a NullPointerException.
    HeadRippleView rippleView =  view.findViewById(RoomResources.ViewIds.seatRippleView);
    rippleView.setTargetClipRootView(getSeatContainer());
  }
}
