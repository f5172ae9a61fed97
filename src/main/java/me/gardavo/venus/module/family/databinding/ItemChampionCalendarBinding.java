/*
 * Declares the binding type for the champion calendar item layout, with no view or variable
 * fields, and offers inflate and bind entry points for that layout id. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated overloads,
 * which call the ViewDataBinding statics.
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
 * Binding for the item_champion_calendar layout.
 */
public abstract class ItemChampionCalendarBinding extends ViewDataBinding {

  protected ItemChampionCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a default component set later is still
    // picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChampionCalendarBinding>inflateInternal(inflater, R.layout.item_champion_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChampionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChampionCalendarBinding>inflateInternal(inflater, R.layout.item_champion_calendar, null, false, component);
  }

  public static ItemChampionCalendarBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChampionCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating this layout's binding type for the given layout id.
    return (ItemChampionCalendarBinding) bind(component, view, R.layout.item_champion_calendar);
  }
}
