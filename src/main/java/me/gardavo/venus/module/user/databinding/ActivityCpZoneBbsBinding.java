/*
 * Base binding type for activity_cp_zone_bbs. It exposes no view fields and no variables, only the
 * constructor the subclass calls and the static factories. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * either inflate R.layout.activity_cp_zone_bbs or look up the binding of a view already inflated
 * from it.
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
 * Binding for the activity_cp_zone_bbs layout.
 */
public abstract class ActivityCpZoneBbsBinding extends ViewDataBinding {

  /**
   * _localFieldCount sets how many observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ActivityCpZoneBbsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpZoneBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated tree, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityCpZoneBbsBinding>inflateInternal(inflater, R.layout.activity_cp_zone_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityCpZoneBbsBinding>inflateInternal(inflater, R.layout.activity_cp_zone_bbs, null, false, component);
  }

  public static ActivityCpZoneBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_cp_zone_bbs.
    return (ActivityCpZoneBbsBinding) bind(component, view, R.layout.activity_cp_zone_bbs);
  }
}
