/*
 * Gives typed access to eight views of the activity_fleet_photo_detail layout: a RecyclerView, a
 * SmartRefreshLayout, a CheckBox, a TextView and four plain Views. It also holds a nullable
 * FleetPhotoDetailVM variable. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * object returned is a subclass that fills the view fields and implements setVm.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_fleet_photo_detail layout: its views are found by id.
 */
public abstract class ActivityFleetPhotoDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A CheckBox, so its checked state can be read or set directly, apart from the plain View fields
   * beside it.
   */
  @NonNull
  public final android.widget.CheckBox selectAllBox;

  /**
   * Declared as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast. The same holds for cancelView, deleteView and editBar.
   */
  @NonNull
  public final android.view.View selectAllView;

  @NonNull
  public final android.view.View cancelView;

  @NonNull
  public final android.view.View deleteView;

  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.view.View editBar;

  /**
   * Written only by the subclass's setVm. getVm returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.FleetPhotoDetailVM mVm;

  /**
   * Parameter order must match the subclass's slot casts 1 to 8. The four View parameters share a
   * type, so swapping two of them compiles but binds each field to the other view.
   */
  protected ActivityFleetPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.CheckBox selectAllBox, android.view.View selectAllView, android.view.View cancelView, android.view.View deleteView, android.widget.TextView addButton, android.view.View editBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAllBox = selectAllBox;
    this.selectAllView = selectAllView;
    this.cancelView = cancelView;
    this.deleteView = deleteView;
    this.addButton = addButton;
    this.editBar = editBar;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.FleetPhotoDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.FleetPhotoDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityFleetPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_photo_detail, null, false, component);
  }

  public static ActivityFleetPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_fleet_photo_detail layout id, so the cast holds only for
    // a root of that layout.
    return (ActivityFleetPhotoDetailBinding) bind(component, view, R.layout.activity_fleet_photo_detail);
  }
}
