/*
 * Supplies typed entry points for the fragment_points_record layout. The inflate overloads build a
 * new view tree along with its binding, and the bind overloads attach a binding to existing views.
 * All of them pass R.layout.fragment_points_record to a ViewDataBinding helper, which returns the
 * subclass for that id.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the fragment_points_record layout.
 */
public abstract class FragmentPointsRecordBinding extends ViewDataBinding {

  /**
   * The local field count is given by the subclass; here that is 0.
   */
  protected FragmentPointsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component and continues in the overload that takes one.
   */
  @NonNull
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a false attach flag keeps the view out of root but uses root's layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsRecordBinding>inflateInternal(inflater, R.layout.fragment_points_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsRecordBinding>inflateInternal(inflater, R.layout.fragment_points_record, null, false, component);
  }

  public static FragmentPointsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding found for this layout id to this type.
   */
  @Deprecated
  public static FragmentPointsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsRecordBinding) bind(component, view, R.layout.fragment_points_record);
  }
}
