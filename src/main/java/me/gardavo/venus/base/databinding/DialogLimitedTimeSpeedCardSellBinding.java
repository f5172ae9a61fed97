/*
 * Holds the static factories that inflate this dialog layout or attach to a view already inflated
 * from it, returning the binding the data binding library builds. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those make the single call to inflateInternal or bind, passing this layout's resource id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_limited_time_speed_card_sell layout.
 */
public abstract class DialogLimitedTimeSpeedCardSellBinding extends ViewDataBinding {

  /**
   * Passes the local field count through unchanged. The subclass gives 0 because it watches
   * nothing.
   */
  protected DialogLimitedTimeSpeedCardSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view, and with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the two-argument overload, so the layout id is
    // named in these two places only.
    return ViewDataBinding.<DialogLimitedTimeSpeedCardSellBinding>inflateInternal(inflater, R.layout.dialog_limited_time_speed_card_sell, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the other public overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given layout params by a
    // parent.
    return ViewDataBinding.<DialogLimitedTimeSpeedCardSellBinding>inflateInternal(inflater, R.layout.dialog_limited_time_speed_card_sell, null, false, component);
  }

  public static DialogLimitedTimeSpeedCardSellBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitedTimeSpeedCardSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is then cast to this
    // type.
    return (DialogLimitedTimeSpeedCardSellBinding) bind(component, view, R.layout.dialog_limited_time_speed_card_sell);
  }
}
