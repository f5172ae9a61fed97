/*
 * Declares the typed binding for activity_family_apply_list, which keeps no views as fields and
 * has no variables, so the class offers only its constructor and the static factories. Overloads
 * without a component pass DataBindingUtil's default component. They end in ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the bind overloads cast the result to this
 * type.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the activity_family_apply_list layout.
 */
public abstract class ActivityFamilyApplyListBinding extends ViewDataBinding {

  /**
   * Protected, so only a subclass constructs it; ActivityFamilyApplyListBindingImpl passes 0
   * observed fields.
   */
  protected ActivityFamilyApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyApplyListBinding>inflateInternal(inflater, R.layout.activity_family_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyApplyListBinding>inflateInternal(inflater, R.layout.activity_family_apply_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_family_apply_list.
   */
  public static ActivityFamilyApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyApplyListBinding) bind(component, view, R.layout.activity_family_apply_list);
  }
}
