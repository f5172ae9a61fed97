/*
 * Gives callers typed ways to get the binding of the item_marriage_choose_user layout: the inflate
 * overloads build fresh views from the layout, and the bind overloads wrap a view tree that was
 * already inflated from it. Each plain overload supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding to do the work.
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
 * Binding for the item_marriage_choose_user layout.
 */
public abstract class ItemMarriageChooseUserBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight through; the concrete subclass gives 0 because it
   * observes no fields.
   */
  protected ItemMarriageChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new views are added to root; with false, a non-null root only lends
   * its layout parameters.
   */
  @NonNull
  public static ItemMarriageChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarriageChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarriageChooseUserBinding>inflateInternal(inflater, R.layout.item_marriage_choose_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemMarriageChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarriageChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarriageChooseUserBinding>inflateInternal(inflater, R.layout.item_marriage_choose_user, null, false, component);
  }

  public static ItemMarriageChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarriageChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_marriage_choose_user, since the binding is
    // looked up by that layout id.
    return (ItemMarriageChooseUserBinding) bind(component, view, R.layout.item_marriage_choose_user);
  }
}
