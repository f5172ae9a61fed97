/*
 * Gives typed access to the seven views of the item_have_relation_skin layout and creates the
 * binding by inflating the layout or wrapping an inflated view. The view fields are final and
 * filled once by the constructor, which a subclass calls with the views it looked up by id. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_have_relation_skin layout: its views are found by id.
 */
public abstract class ItemHaveRelationSkinBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.BorderForCircleImageView ivAvatar;

  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView ivCardSkin;

  @NonNull
  public final View viewDefaultCard;

  @NonNull
  public final android.widget.TextView tvSkinLabel;

  @NonNull
  public final android.widget.TextView tvSkinCount;

  @NonNull
  public final android.widget.TextView tvSkinState;

  /**
   * ItemHaveRelationSkinBindingImpl sets the click listener on this view.
   */
  @NonNull
  public final View skinStateButton;

  /**
   * The three TextView parameters share a type, so swapping them still compiles but leaves a field
   * pointing at the wrong view.
   */
  protected ItemHaveRelationSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.gardavo.venus.base.view.BorderForCircleImageView ivAvatar, me.gardavo.venus.base.view.DynamicImageView ivCardSkin,
      View viewDefaultCard, android.widget.TextView tvSkinLabel, android.widget.TextView tvSkinCount,
      android.widget.TextView tvSkinState, View skinStateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCardSkin = ivCardSkin;
    this.viewDefaultCard = viewDefaultCard;
    this.tvSkinLabel = tvSkinLabel;
    this.tvSkinCount = tvSkinCount;
    this.tvSkinState = tvSkinState;
    this.skinStateButton = skinStateButton;
  }

  @NonNull
  public static ItemHaveRelationSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHaveRelationSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; the type argument gives a typed result
    // without a cast.
    return ViewDataBinding.<ItemHaveRelationSkinBinding>inflateInternal(inflater, R.layout.item_have_relation_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHaveRelationSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHaveRelationSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<ItemHaveRelationSkinBinding>inflateInternal(inflater, R.layout.item_have_relation_skin, null, false, component);
  }

  public static ItemHaveRelationSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHaveRelationSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_have_relation_skin.
    return (ItemHaveRelationSkinBinding) bind(component, view, R.layout.item_have_relation_skin);
  }
}
