package me.gardavo.venus.module.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout_room_user_card_ktv_song_rank_info include of the room user card; the card reads only its root.
 */
public final class LayoutRoomUserCardKtvSongRankInfoBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private LayoutRoomUserCardKtvSongRankInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomUserCardKtvSongRankInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRoomUserCardKtvSongRankInfoBinding(rootView);
  }
}
