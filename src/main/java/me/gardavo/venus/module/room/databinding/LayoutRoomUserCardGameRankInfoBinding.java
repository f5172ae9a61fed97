package me.gardavo.venus.module.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout_room_user_card_game_rank_info include of the room user card; the card reads only its root.
 */
public final class LayoutRoomUserCardGameRankInfoBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private LayoutRoomUserCardGameRankInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomUserCardGameRankInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRoomUserCardGameRankInfoBinding(rootView);
  }
}
