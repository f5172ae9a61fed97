/*
 * Abstract data binding for activity_cpdd_hour_rank, exposing its container, backButton and
 * statusBar views along with a bindable CpddHourRankVM. The concrete binding implements setVm,
 * which stores the model that getVm returns. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id and fall back to DataBindingUtil's default
 * component when none is given. The bind overloads go through ViewDataBinding.bind in the same
 * way.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.CpddHourRankVM;

public abstract class ActivityCpddHourRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View statusBar;

  /**
   * Written through setVm in the concrete binding and read there when the back button is clicked.
   */
  @Bindable
  protected CpddHourRankVM vm;

  protected ActivityCpddHourRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backButton, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.statusBar = statusBar;
  }

  public abstract void setVm(@Nullable CpddHourRankVM vm);

  @Nullable
  public CpddHourRankVM getVm() {
    // Returns null until setVm has been called with a non-null model.
    return vm;
  }

  @Deprecated
  @NonNull
  public static ActivityCpddHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpddHourRankBinding>inflateInternal(inflater, R.layout.activity_cpdd_hour_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpddHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the single-argument form, this lets the caller supply a parent and choose whether the
   * root is attached to it.
   */
  @NonNull
  public static ActivityCpddHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpddHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpddHourRankBinding>inflateInternal(inflater, R.layout.activity_cpdd_hour_rank, null, false, component);
  }

  public static ActivityCpddHourRankBinding bind(@NonNull View view) {
    // The view must come from activity_cpdd_hour_rank, because the cast in the two-argument bind
    // depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpddHourRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpddHourRankBinding)bind(component, view, R.layout.activity_cpdd_hour_rank);
  }
}
