/*
 * Wraps the fragment_banquet_child_today layout in a typed binding that exposes no views or
 * variables. The overloads without a component argument pass DataBindingUtil's default component
 * on. The others give this layout's id to ViewDataBinding, which inflates the views or wraps an
 * existing root and returns the binding cast to this type.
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
 * Binding for the fragment_banquet_child_today layout.
 */
public abstract class FragmentBanquetChildTodayBinding extends ViewDataBinding {

  /**
   * Subclasses pass a local field count of zero because nothing in the layout is observed.
   */
  protected FragmentBanquetChildTodayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBanquetChildTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetChildTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view stays unattached.
    return ViewDataBinding.<FragmentBanquetChildTodayBinding>inflateInternal(inflater, R.layout.fragment_banquet_child_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBanquetChildTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetChildTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent; the caller adds the root.
    return ViewDataBinding.<FragmentBanquetChildTodayBinding>inflateInternal(inflater, R.layout.fragment_banquet_child_today, null, false, component);
  }

  public static FragmentBanquetChildTodayBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBanquetChildTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBanquetChildTodayBinding) bind(component, view, R.layout.fragment_banquet_child_today);
  }
}
