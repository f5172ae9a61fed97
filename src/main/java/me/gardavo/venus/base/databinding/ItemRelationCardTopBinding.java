/*
 * Base type for the item_relation_card_top binding. It holds seventeen final view references, set
 * once through the protected constructor, and offers the same inflate and bind entry points as the
 * other layout bindings, all sent to ViewDataBinding with R.layout.item_relation_card_top. Callers
 * reach the views through the public fields instead of looking them up.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_relation_card_top layout: its views are found by id.
 */
public abstract class ItemRelationCardTopBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBgMask;

  @NonNull
  public final android.widget.TextView tvRelationLevel;

  @NonNull
  public final android.widget.TextView tvTogetherDays;

  @NonNull
  public final android.widget.FrameLayout layoutCard;

  @NonNull
  public final android.widget.ImageView ivPageUserHead;

  @NonNull
  public final android.widget.TextView tvPageUserName;

  @NonNull
  public final android.widget.LinearLayout layoutRelation;

  @NonNull
  public final android.widget.TextView tvViewSkin;

  @NonNull
  public final android.widget.ImageView ivSkinIcon;

  @NonNull
  public final android.widget.ImageView ivFriendHead;

  /**
   * Held as a plain View, so only View methods are available without a cast; viewUpgrade below is
   * the same.
   */
  @NonNull
  public final android.view.View viewPrivateTag;

  @NonNull
  public final android.widget.TextView tvFriendName;

  @NonNull
  public final android.widget.ImageView ivSpark;

  /**
   * Typed as the app's DynamicImageView rather than ImageView, so callers get that type without a
   * cast.
   */
  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView ivSceneBg;

  @NonNull
  public final android.widget.ImageView ivAwardFirst;

  @NonNull
  public final android.widget.ImageView ivAwardSecond;

  @NonNull
  public final android.view.View viewUpgrade;

  /**
   * Arguments are assigned to fields by position. The seven ImageView, five TextView and two View
   * parameters share types, so two of them passed in swapped order still compile but hold the
   * wrong views. The local field count goes straight to ViewDataBinding.
   */
  protected ItemRelationCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBgMask, android.widget.TextView tvRelationLevel, android.widget.TextView tvTogetherDays, android.widget.FrameLayout layoutCard, android.widget.ImageView ivPageUserHead, android.widget.TextView tvPageUserName, android.widget.LinearLayout layoutRelation, android.widget.TextView tvViewSkin, android.widget.ImageView ivSkinIcon, android.widget.ImageView ivFriendHead, android.view.View viewPrivateTag, android.widget.TextView tvFriendName, android.widget.ImageView ivSpark, me.gardavo.venus.base.view.DynamicImageView ivSceneBg, android.widget.ImageView ivAwardFirst, android.widget.ImageView ivAwardSecond, android.view.View viewUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgMask = ivBgMask;
    this.tvRelationLevel = tvRelationLevel;
    this.tvTogetherDays = tvTogetherDays;
    this.layoutCard = layoutCard;
    this.ivPageUserHead = ivPageUserHead;
    this.tvPageUserName = tvPageUserName;
    this.layoutRelation = layoutRelation;
    this.tvViewSkin = tvViewSkin;
    this.ivSkinIcon = ivSkinIcon;
    this.ivFriendHead = ivFriendHead;
    this.viewPrivateTag = viewPrivateTag;
    this.tvFriendName = tvFriendName;
    this.ivSpark = ivSpark;
    this.ivSceneBg = ivSceneBg;
    this.ivAwardFirst = ivAwardFirst;
    this.ivAwardSecond = ivAwardSecond;
    this.viewUpgrade = viewUpgrade;
  }

  @NonNull
  public static ItemRelationCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_relation_card_top and returns its binding; attachToRoot
    // decides whether the view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemRelationCardTopBinding>inflateInternal(inflater, R.layout.item_relation_card_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the XML root's layout params are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemRelationCardTopBinding>inflateInternal(inflater, R.layout.item_relation_card_top, null, false, component);
  }

  public static ItemRelationCardTopBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationCardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding uses this layout id, so the view passed in should be inflated from
    // item_relation_card_top.
    return (ItemRelationCardTopBinding) bind(component, view, R.layout.item_relation_card_top);
  }
}
