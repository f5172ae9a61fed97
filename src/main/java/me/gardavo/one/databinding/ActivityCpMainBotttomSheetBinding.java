/*
 * Abstract data binding for the activity_cp_main_botttom_sheet layout, exposing its container
 * FrameLayout and its headLayout view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead. Both bind overloads end in ViewDataBinding.bind
 * with the same layout id, so the data binding library picks the concrete binding.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

public abstract class ActivityCpMainBotttomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View headLayout;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The two views
   * are stored once and never reassigned.
   */
  protected ActivityCpMainBotttomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headLayout = headLayout;
  }

  @Deprecated
  @NonNull
  public static ActivityCpMainBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpMainBotttomSheetBinding>inflateInternal(inflater, R.layout.activity_cp_main_botttom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpMainBotttomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is not attached to anything. The caller
    // must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCpMainBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpMainBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpMainBotttomSheetBinding>inflateInternal(inflater, R.layout.activity_cp_main_botttom_sheet, null, false, component);
  }

  public static ActivityCpMainBotttomSheetBinding bind(@NonNull View view) {
    // The view must come from activity_cp_main_botttom_sheet, because the two-argument bind casts
    // its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpMainBotttomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCpMainBotttomSheetBinding)bind(component, view, R.layout.activity_cp_main_botttom_sheet);
  }
}
