/*
 * Entry points for inflating or binding dialog_bbs_recommend_act, a layout that exposes no views
 * or variables through this type. The two overloads without a component look up DataBindingUtil's
 * default and pass it on; the deprecated ones hand the layout id to
 * ViewDataBinding.inflateInternal or to bind, then cast the result to this type.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_bbs_recommend_act layout.
 */
public abstract class DialogBbsRecommendActBinding extends ViewDataBinding {

  /**
   * Carries the count of watched observable fields up to ViewDataBinding; the Impl gives 0.
   */
  protected DialogBbsRecommendActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBbsRecommendActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsRecommendActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise it is returned
    // unattached.
    return ViewDataBinding.<DialogBbsRecommendActBinding>inflateInternal(inflater, R.layout.dialog_bbs_recommend_act, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBbsRecommendActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsRecommendActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the view is returned detached.
    return ViewDataBinding.<DialogBbsRecommendActBinding>inflateInternal(inflater, R.layout.dialog_bbs_recommend_act, null, false, component);
  }

  public static DialogBbsRecommendActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBbsRecommendActBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBbsRecommendActBinding) bind(component, view, R.layout.dialog_bbs_recommend_act);
  }
}
