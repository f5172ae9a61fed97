/*
 * Abstract binding type for the refine-treasure record layout, with no view fields or variables,
 * plus the static entry points that produce it. Each inflate overload without a component forwards
 * to its deprecated twin with DataBindingUtil's default component, and those twins call
 * inflateInternal with the layout id. The two bind methods follow the same pattern for a view that
 * is already inflated. The constructor is protected and the class is abstract, so callers get the
 * concrete subclass through these methods.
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
 * Binding for the activity_refine_treasure_record layout.
 */
public abstract class ActivityRefineTreasureRecordBinding extends ViewDataBinding {

  protected ActivityRefineTreasureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRefineTreasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineTreasureRecordBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineTreasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityRefineTreasureRecordBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_record, null, false, component);
  }

  public static ActivityRefineTreasureRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefineTreasureRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_refine_treasure_record,
    // since the library picks the binding class by that layout id.
    return (ActivityRefineTreasureRecordBinding) bind(component, view, R.layout.activity_refine_treasure_record);
  }
}
