/*
 * Holds typed references to five views of the item_my_fans_tab layout: a check box, an image view
 * and three text views. It creates the binding either by inflating the layout or by wrapping a
 * view that is already inflated. The fields are final and set once in the constructor from the
 * views a subclass passes in. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_my_fans_tab layout: its views are found by id.
 */
public abstract class ItemMyFansTabBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView followButton;

  @NonNull
  public final android.widget.TextView actionTimeText;

  /**
   * The three TextView parameters share a type, so swapping them still compiles but leaves a field
   * pointing at the wrong view.
   */
  protected ItemMyFansTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.ImageView avatarImage, android.widget.TextView nicknameText, android.widget.TextView followButton, android.widget.TextView actionTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.followButton = followButton;
    this.actionTimeText = actionTimeText;
  }

  @NonNull
  public static ItemMyFansTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the type argument gives a typed result
    // without a cast.
    return ViewDataBinding.<ItemMyFansTabBinding>inflateInternal(inflater, R.layout.item_my_fans_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFansTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<ItemMyFansTabBinding>inflateInternal(inflater, R.layout.item_my_fans_tab, null, false, component);
  }

  public static ItemMyFansTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFansTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_my_fans_tab.
    return (ItemMyFansTabBinding) bind(component, view, R.layout.item_my_fans_tab);
  }
}
