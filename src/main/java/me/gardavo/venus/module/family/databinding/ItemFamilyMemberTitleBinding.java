/*
 * Supplies typed inflate and bind entry points for the item_family_member_title layout. Overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * overloads taking one explicitly. Those pass this layout's resource id to ViewDataBinding's
 * inflateInternal or bind, so each path ends with the same id.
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
 * Binding for the item_family_member_title layout.
 */
public abstract class ItemFamilyMemberTitleBinding extends ViewDataBinding {

  /**
   * The local field count is handed on to ViewDataBinding; the subclass shown uses zero.
   */
  protected ItemFamilyMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFamilyMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberTitleBinding>inflateInternal(inflater, R.layout.item_family_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a view with no parent and no parent layout params.
    return ViewDataBinding.<ItemFamilyMemberTitleBinding>inflateInternal(inflater, R.layout.item_family_member_title, null, false, component);
  }

  /**
   * For a view inflated from this layout by other code; no inflation happens here.
   */
  public static ItemFamilyMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this layout id to be this type.
    return (ItemFamilyMemberTitleBinding) bind(component, view, R.layout.item_family_member_title);
  }
}
