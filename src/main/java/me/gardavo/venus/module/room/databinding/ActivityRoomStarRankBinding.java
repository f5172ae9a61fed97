/*
 * Typed handle for the star-rank layout: two ConstraintLayout click areas, a FixedViewPager and a
 * header image, plus a bindable RoomStarRankVM. The inflate and bind methods resolve the binding
 * for R.layout.activity_room_star_rank through ViewDataBinding, and the subclass supplies the
 * views and setVm. The constructor assigns each view once, so the parameter order must match the
 * casts in the subclass.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_room_star_rank layout: its views are found by id.
 */
public abstract class ActivityRoomStarRankBinding extends ViewDataBinding {

  /**
   * The binding sets no click listener on these areas, so callers must attach their own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clickAreaLeft;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clickAreaRight;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final android.widget.ImageView ivRankHeader;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomStarRankVM mVm;

  protected ActivityRoomStarRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clickAreaLeft, androidx.constraintlayout.widget.ConstraintLayout clickAreaRight, me.gardavo.venus.base.view.FixedViewPager viewPager, android.widget.ImageView ivRankHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickAreaLeft = clickAreaLeft;
    this.clickAreaRight = clickAreaRight;
    this.viewPager = viewPager;
    this.ivRankHeader = ivRankHeader;
  }

  /**
   * The implementation also marks the model dirty and schedules a rebind, which a direct write to
   * mVm would skip.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomStarRankVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomStarRankVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component. root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomStarRankBinding>inflateInternal(inflater, R.layout.activity_room_star_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must place it in a view tree.
    return ViewDataBinding.<ActivityRoomStarRankBinding>inflateInternal(inflater, R.layout.activity_room_star_rank, null, false, component);
  }

  public static ActivityRoomStarRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomStarRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_room_star_rank layout.
    return (ActivityRoomStarRankBinding) bind(component, view, R.layout.activity_room_star_rank);
  }
}
