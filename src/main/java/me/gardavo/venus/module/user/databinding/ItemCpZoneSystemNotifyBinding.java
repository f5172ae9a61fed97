/*
 * Typed binding for item_cp_zone_system_notify with two TextViews, tvContent and tvTime, set once
 * in the constructor. Each inflate and bind overload ends at ViewDataBinding with this layout id,
 * and the ones with no component argument fill in DataBindingUtil.getDefaultComponent(). Callers
 * write the text views directly, because the binding itself sets nothing on them.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_cp_zone_system_notify layout.
 */
public abstract class ItemCpZoneSystemNotifyBinding extends ViewDataBinding {

  /**
   * Slot 1 of the subclass's mapped array, the view with id tvContent.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Slot 2, the view with id tvTime.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Both views arrive already cast by the subclass, and the fields are final.
   */
  protected ItemCpZoneSystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneSystemNotifyBinding>inflateInternal(inflater, R.layout.item_cp_zone_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemCpZoneSystemNotifyBinding>inflateInternal(inflater, R.layout.item_cp_zone_system_notify, null, false, component);
  }

  public static ItemCpZoneSystemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneSystemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of an inflated item_cp_zone_system_notify, and the cast depends on
    // it.
    return (ItemCpZoneSystemNotifyBinding) bind(component, view, R.layout.item_cp_zone_system_notify);
  }
}
