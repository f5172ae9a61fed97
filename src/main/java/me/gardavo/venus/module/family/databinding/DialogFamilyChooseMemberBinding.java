/*
 * Offers inflate and bind entry points for the dialog_family_choose_member layout. Its binding
 * carries just the root, since no views are mapped by id and no variables are declared. New view
 * trees come from inflate, and existing ones are wrapped by bind. The overloads without a
 * component argument fill in the library's default one.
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
 * Binding for the dialog_family_choose_member layout.
 */
public abstract class DialogFamilyChooseMemberBinding extends ViewDataBinding {

  /**
   * The local field count sizes the base class's table of observed fields; the implementation
   * passes 0.
   */
  protected DialogFamilyChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs both the layout inflation and the binding creation, so the views
    // and the binding always match.
    return ViewDataBinding.<DialogFamilyChooseMemberBinding>inflateInternal(inflater, R.layout.dialog_family_choose_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so it has no layout parameters until the caller adds
    // it to one.
    return ViewDataBinding.<DialogFamilyChooseMemberBinding>inflateInternal(inflater, R.layout.dialog_family_choose_member, null, false, component);
  }

  public static DialogFamilyChooseMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFamilyChooseMemberBinding) bind(component, view, R.layout.dialog_family_choose_member);
  }
}
