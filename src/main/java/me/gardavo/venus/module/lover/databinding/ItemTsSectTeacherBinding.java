/*
 * Entry points for a typed binding of the item_ts_sect_teacher layout: inflate creates the views
 * from the layout resource, and bind wraps a view that was already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate, so each path
 * ends in a deprecated overload that calls ViewDataBinding and casts to this type.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the item_ts_sect_teacher layout.
 */
public abstract class ItemTsSectTeacherBinding extends ViewDataBinding {

  /**
   * Subclasses call this with their component, root and local field count, passed on unchanged.
   */
  protected ItemTsSectTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTsSectTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSectTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTsSectTeacherBinding>inflateInternal(inflater, R.layout.item_ts_sect_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsSectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSectTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container and must
    // be added by the caller.
    return ViewDataBinding.<ItemTsSectTeacherBinding>inflateInternal(inflater, R.layout.item_ts_sect_teacher, null, false, component);
  }

  /**
   * Delegates with the default component; the view must come from this layout for the cast to
   * hold.
   */
  public static ItemTsSectTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsSectTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTsSectTeacherBinding) bind(component, view, R.layout.item_ts_sect_teacher);
  }
}
