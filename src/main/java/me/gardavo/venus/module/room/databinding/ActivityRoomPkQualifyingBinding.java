/*
 * Declares the typed handle for the PK qualifying layout: sixteen non-null view fields, filled
 * once in the constructor, and a bindable RoomPKQualifyingVM held in mVm. Callers get an instance
 * through inflate or bind, each of which resolves the binding for
 * R.layout.activity_room_pk_qualifying through ViewDataBinding. The subclass supplies setVm and
 * the lookup of views by id. Views are handed to the constructor rather than found here, so the
 * parameter order must match the order in which the subclass casts them.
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
 * Binding for the activity_room_pk_qualifying layout: its views are found by id.
 */
public abstract class ActivityRoomPkQualifyingBinding extends ViewDataBinding {

  /**
   * The public view fields are final and set once in the constructor, so a reference to one stays
   * valid for the binding's whole life.
   */
  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final android.widget.TextView ruleButton;

  @NonNull
  public final android.widget.TextView refreshButton;

  @NonNull
  public final android.widget.FrameLayout endorseContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView seasonImage;

  @NonNull
  public final android.widget.FrameLayout endorseLayout;

  @NonNull
  public final android.widget.FrameLayout rankContainer;

  @NonNull
  public final android.widget.TextView rankTitle;

  @NonNull
  public final android.widget.ImageView rankImage;

  @NonNull
  public final android.widget.TextView nickName;

  @NonNull
  public final android.widget.TextView fightValue;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final android.widget.TextView levelLabel;

  @NonNull
  public final android.widget.TextView starText;

  @NonNull
  public final android.widget.ImageView headerArea;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomPKQualifyingVM mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view arguments follow in the same order as the fields.
   */
  protected ActivityRoomPkQualifyingBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager, android.widget.TextView ruleButton, android.widget.TextView refreshButton, android.widget.FrameLayout endorseContainer, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView seasonImage, android.widget.FrameLayout endorseLayout, android.widget.FrameLayout rankContainer, android.widget.TextView rankTitle, android.widget.ImageView rankImage, android.widget.TextView nickName, android.widget.TextView fightValue, android.widget.ImageView levelIcon, android.widget.TextView levelLabel, android.widget.TextView starText, android.widget.ImageView headerArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.ruleButton = ruleButton;
    this.refreshButton = refreshButton;
    this.endorseContainer = endorseContainer;
    this.appBarLayout = appBarLayout;
    this.seasonImage = seasonImage;
    this.endorseLayout = endorseLayout;
    this.rankContainer = rankContainer;
    this.rankTitle = rankTitle;
    this.rankImage = rankImage;
    this.nickName = nickName;
    this.fightValue = fightValue;
    this.levelIcon = levelIcon;
    this.levelLabel = levelLabel;
    this.starText = starText;
    this.headerArea = headerArea;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind. Assigning mVm directly
   * would skip both steps.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPKQualifyingVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomPKQualifyingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomPkQualifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component. When attachToRoot is false, root only supplies layout
    // parameters and does not become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPkQualifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityRoomPkQualifyingBinding>inflateInternal(inflater, R.layout.activity_room_pk_qualifying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomPkQualifyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPkQualifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPkQualifyingBinding>inflateInternal(inflater, R.layout.activity_room_pk_qualifying, null, false, component);
  }

  public static ActivityRoomPkQualifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPkQualifyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_room_pk_qualifying layout.
    return (ActivityRoomPkQualifyingBinding) bind(component, view, R.layout.activity_room_pk_qualifying);
  }
}
