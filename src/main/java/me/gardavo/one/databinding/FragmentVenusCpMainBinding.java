/*
 * Typed entry points for the fragment_venus_cp_main layout that inflate it or bind an existing
 * view, returning this abstract type. With no views by id and no variables, it holds no state. The
 * short overloads use DataBindingUtil's default component and forward to the deprecated ones,
 * which call into ViewDataBinding with the layout id.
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
 * Binding for the fragment_venus_cp_main layout.
 */
public abstract class FragmentVenusCpMainBinding extends ViewDataBinding {

  /**
   * Only passes its arguments up, because the binding keeps no fields of its own.
   */
  protected FragmentVenusCpMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVenusCpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusCpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters.
    return ViewDataBinding.<FragmentVenusCpMainBinding>inflateInternal(inflater, R.layout.fragment_venus_cp_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenusCpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusCpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the root.
    return ViewDataBinding.<FragmentVenusCpMainBinding>inflateInternal(inflater, R.layout.fragment_venus_cp_main, null, false, component);
  }

  public static FragmentVenusCpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenusCpMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from this layout.
    return (FragmentVenusCpMainBinding) bind(component, view, R.layout.fragment_venus_cp_main);
  }
}
