/*
 * Base type for the anniversary-detail binding. It holds the two id'd views and the bindable view
 * model, and offers static factories that either inflate
 * R.layout.activity_cp_zone_anniversary_detail or bind to a view already inflated from it. The
 * plain inflate overloads and the one-argument bind supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work through ViewDataBinding. setVm is left to
 * the generated subclass, which also stores the model and requests the rebind.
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
 * Binding for the activity_cp_zone_anniversary_detail layout: its views are found by id.
 */
public abstract class ActivityCpZoneAnniversaryDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView daysText;

  @NonNull
  public final android.view.View contentView;

  /**
   * Only the subclass's setVm writes this field, and getVm returns it as is. It is therefore null
   * until a view model has been set.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM mVm;

  /**
   * The view arguments come from the subclass's slot array in the order daysText, then
   * contentView. Their positions must stay aligned with that mapping.
   */
  protected ActivityCpZoneAnniversaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView daysText, android.view.View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = daysText;
    this.contentView = contentView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCpZoneAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it adds the default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAnniversaryDetailBinding>inflateInternal(inflater, R.layout.activity_cp_zone_anniversary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root that has no layout params from a parent.
    return ViewDataBinding.<ActivityCpZoneAnniversaryDetailBinding>inflateInternal(inflater, R.layout.activity_cp_zone_anniversary_detail, null, false, component);
  }

  public static ActivityCpZoneAnniversaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneAnniversaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, and the cast assumes the view was inflated from
    // activity_cp_zone_anniversary_detail.
    return (ActivityCpZoneAnniversaryDetailBinding) bind(component, view, R.layout.activity_cp_zone_anniversary_detail);
  }
}
