/*
 * Gives typed inflate and bind factories for the fragment_have_skin layout through the
 * ViewDataBinding base. Overloads without a component argument add DataBindingUtil's default
 * component and call the deprecated forms. Only those deprecated forms pass
 * R.layout.fragment_have_skin to the base class. The class declares no view fields or variables.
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
 * Binding for the fragment_have_skin layout.
 */
public abstract class FragmentHaveSkinBinding extends ViewDataBinding {

  /**
   * Passes the subclass's count of observed fields on to the base class.
   */
  protected FragmentHaveSkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHaveSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; otherwise root is only its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHaveSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHaveSkinBinding>inflateInternal(inflater, R.layout.fragment_have_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHaveSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHaveSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, leaving placement to the caller.
    return ViewDataBinding.<FragmentHaveSkinBinding>inflateInternal(inflater, R.layout.fragment_have_skin, null, false, component);
  }

  public static FragmentHaveSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHaveSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentHaveSkinBinding) bind(component, view, R.layout.fragment_have_skin);
  }
}
