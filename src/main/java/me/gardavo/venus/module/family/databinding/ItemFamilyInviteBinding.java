/*
 * Gives the item_family_invite layout a binding type that exposes four views: a checkbox, an
 * avatar image and two text views. Static factories inflate the layout or bind an already inflated
 * view. Overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which work through ViewDataBinding.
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
 * Binding for the item_family_invite layout.
 */
public abstract class ItemFamilyInviteBinding extends ViewDataBinding {

  /**
   * Holds the view with id checkbox in item_family_invite; it is set once, in the constructor.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView nickname;

  /**
   * Holds the view whose layout id is id_text.
   */
  @NonNull
  public final android.widget.TextView idText;

  /**
   * Subclasses pass the four views found in the inflated tree; the fields are final and keep those
   * views for the binding's lifetime.
   */
  protected ItemFamilyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox, android.widget.ImageView avatar, android.widget.TextView nickname, android.widget.TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.avatar = avatar;
    this.nickname = nickname;
    this.idText = idText;
  }

  @NonNull
  public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyInviteBinding>inflateInternal(inflater, R.layout.item_family_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the root is detached.
    return ViewDataBinding.<ItemFamilyInviteBinding>inflateInternal(inflater, R.layout.item_family_invite, null, false, component);
  }

  public static ItemFamilyInviteBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_family_invite, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyInviteBinding) bind(component, view, R.layout.item_family_invite);
  }
}
