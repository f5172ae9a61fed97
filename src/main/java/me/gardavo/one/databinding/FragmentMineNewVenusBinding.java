/*
 * Typed entry points for the fragment_mine_new_venus layout: inflate it alone, inflate it into a
 * parent, or bind to a view that already holds it. None of them keep state. Each short overload
 * adds DataBindingUtil's default component and calls the deprecated variant, which hands the
 * layout id to ViewDataBinding.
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
 * Binding for the fragment_mine_new_venus layout.
 */
public abstract class FragmentMineNewVenusBinding extends ViewDataBinding {

  /**
   * There are no fields to set, and the subclass passes zero local fields.
   */
  protected FragmentMineNewVenusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineNewVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent and attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentMineNewVenusBinding>inflateInternal(inflater, R.layout.fragment_mine_new_venus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineNewVenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the root.
    return ViewDataBinding.<FragmentMineNewVenusBinding>inflateInternal(inflater, R.layout.fragment_mine_new_venus, null, false, component);
  }

  public static FragmentMineNewVenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewVenusBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that was inflated from fragment_mine_new_venus, and the result is cast to this
    // type.
    return (FragmentMineNewVenusBinding) bind(component, view, R.layout.fragment_mine_new_venus);
  }
}
