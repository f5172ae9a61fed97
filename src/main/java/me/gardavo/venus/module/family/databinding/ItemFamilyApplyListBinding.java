/*
 * Offers typed inflate and bind entry points for the item_family_apply_list layout. The
 * component-free overloads obtain DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Every path passes R.layout.item_family_apply_list to a
 * ViewDataBinding helper and returns the result as this type.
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
 * Binding for the item_family_apply_list layout.
 */
public abstract class ItemFamilyApplyListBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the observed-field slots; ItemFamilyApplyListBindingImpl passes 0.
   */
  protected ItemFamilyApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemFamilyApplyListBinding>inflateInternal(inflater, R.layout.item_family_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned view itself.
    return ViewDataBinding.<ItemFamilyApplyListBinding>inflateInternal(inflater, R.layout.item_family_apply_list, null, false, component);
  }

  public static ItemFamilyApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to this layout id on the view and casts it to this type.
    return (ItemFamilyApplyListBinding) bind(component, view, R.layout.item_family_apply_list);
  }
}
