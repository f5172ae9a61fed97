/*
 * Binding type for activity_dream_voyage_record with no view fields and no variables; only the
 * root is reachable, through the base class. Instances come from an inflate overload or from bind
 * on a view already built from this layout. The overloads without a component supply the default
 * one and forward.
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
 * Binding for the activity_dream_voyage_record layout.
 */
public abstract class ActivityDreamVoyageRecordBinding extends ViewDataBinding {

  /**
   * Only forwards to the base. The subclass passes zero observed fields.
   */
  protected ActivityDreamVoyageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityDreamVoyageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's id with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageRecordBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityDreamVoyageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageRecordBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_record, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static ActivityDreamVoyageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ActivityDreamVoyageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDreamVoyageRecordBinding) bind(component, view, R.layout.activity_dream_voyage_record);
  }
}
