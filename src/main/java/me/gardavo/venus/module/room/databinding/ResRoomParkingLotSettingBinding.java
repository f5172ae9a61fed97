/*
 * Holds an inflated view tree's root and three child views, found by id once when bind builds the
 * object; getRoot hands back the same root.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.room.R;

/**
 * View binding of res_room_parking_lot_setting, the parking lot's switches included in its page: views found by id.
 */
public final class ResRoomParkingLotSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final CheckedTextView showSwitch;

  @NonNull
  public final CheckedTextView openSwitch;

  private ResRoomParkingLotSettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches the whole tree under rootView and returns null for an id absent from
    // it.
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.showSwitch = rootView.findViewById(R.id.showSwitch);
    // The switches are CheckedTextView; findViewById's generic return inserts a cast here, so a
    // view of another class under that id fails at runtime with ClassCastException.
    this.openSwitch = rootView.findViewById(R.id.openSwitch);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResRoomParkingLotSettingBinding bind(@NonNull View rootView) {
    // No cast or null check here: a null root fails with NullPointerException at the first lookup
    // in the constructor.
    return new ResRoomParkingLotSettingBinding(rootView);
  }
}
