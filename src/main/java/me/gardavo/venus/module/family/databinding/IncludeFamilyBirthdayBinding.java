/*
 * Declares the binding type for the birthday include layout, which holds two image views and one
 * text view. Every inflate and bind call goes through the library with that layout id. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads, which do the real work. Subclasses pass the found views into the
 * constructor.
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
 * Binding for the include_family_birthday layout: its views are found by id.
 */
public abstract class IncludeFamilyBirthdayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.ImageView secondImage;

  /**
   * The views arrive already found and are kept as-is in final fields, so readers always see the
   * same instances; _localFieldCount goes to the superclass unchanged.
   */
  protected IncludeFamilyBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstImage, android.widget.TextView text, android.widget.ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.text = text;
    this.secondImage = secondImage;
  }

  @NonNull
  public static IncludeFamilyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFamilyBirthdayBinding>inflateInternal(inflater, R.layout.include_family_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFamilyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view stays
    // unattached until the caller adds it.
    return ViewDataBinding.<IncludeFamilyBirthdayBinding>inflateInternal(inflater, R.layout.include_family_birthday, null, false, component);
  }

  public static IncludeFamilyBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFamilyBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the component is handed on
    // untouched.
    return (IncludeFamilyBirthdayBinding) bind(component, view, R.layout.include_family_birthday);
  }
}
