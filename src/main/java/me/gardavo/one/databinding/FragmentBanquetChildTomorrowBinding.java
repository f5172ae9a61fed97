/*
 * Gives callers typed ways to inflate the fragment_banquet_child_tomorrow layout, or to attach to
 * a view already inflated from it. Each returns a binding object for that layout id. The
 * two-argument and one-argument overloads pass DataBindingUtil's default component and forward to
 * the deprecated forms, which do the work through ViewDataBinding.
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
 * Binding for the fragment_banquet_child_tomorrow layout.
 */
public abstract class FragmentBanquetChildTomorrowBinding extends ViewDataBinding {

  /**
   * Holds no view fields or variables of its own. The subclass passes a local field count of zero
   * because nothing in the layout is observed.
   */
  protected FragmentBanquetChildTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBanquetChildTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetChildTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<FragmentBanquetChildTomorrowBinding>inflateInternal(inflater, R.layout.fragment_banquet_child_tomorrow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBanquetChildTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetChildTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentBanquetChildTomorrowBinding>inflateInternal(inflater, R.layout.fragment_banquet_child_tomorrow, null, false, component);
  }

  public static FragmentBanquetChildTomorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBanquetChildTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already has this layout inflated. The result is cast to this type
    // because the layout id passed is this binding's own.
    return (FragmentBanquetChildTomorrowBinding) bind(component, view, R.layout.fragment_banquet_child_tomorrow);
  }
}
