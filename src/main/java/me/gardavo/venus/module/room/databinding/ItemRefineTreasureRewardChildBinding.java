/*
 * Inflates or attaches item_refine_treasure_reward_child and exposes five of its views as public
 * final fields: one ImageView and four TextViews. The constructor fills the fields once from
 * arguments the subclass supplies, so they point to whatever views the subclass found and cannot
 * be reassigned. The inflate and bind overloads follow the same pattern as the other item layouts.
 * Short forms add DataBindingUtil's default component, and deprecated forms pass
 * R.layout.item_refine_treasure_reward_child to ViewDataBinding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_refine_treasure_reward_child layout: its views are found by id.
 */
public abstract class ItemRefineTreasureRewardChildBinding extends ViewDataBinding {

  /**
   * Annotated non-null; it receives the view the subclass maps from the rewardImage id.
   */
  @NonNull
  public final android.widget.ImageView rewardImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView tagView;

  @NonNull
  public final android.widget.TextView probText;

  /**
   * The view arguments are stored after the base constructor, each in the field of the same name;
   * the subclass must pass them in this order, image first and then the four text views.
   */
  protected ItemRefineTreasureRewardChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rewardImage, android.widget.TextView nameText, android.widget.TextView descText, android.widget.TextView tagView, android.widget.TextView probText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.nameText = nameText;
    this.descText = descText;
    this.tagView = tagView;
    this.probText = probText;
  }

  @NonNull
  public static ItemRefineTreasureRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineTreasureRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout id; the view fields are filled once the matching subclass is built on that
    // layout.
    return ViewDataBinding.<ItemRefineTreasureRewardChildBinding>inflateInternal(inflater, R.layout.item_refine_treasure_reward_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefineTreasureRewardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineTreasureRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemRefineTreasureRewardChildBinding>inflateInternal(inflater, R.layout.item_refine_treasure_reward_child, null, false, component);
  }

  public static ItemRefineTreasureRewardChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefineTreasureRewardChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout; the cast result carries the same five view fields.
    return (ItemRefineTreasureRewardChildBinding) bind(component, view, R.layout.item_refine_treasure_reward_child);
  }
}
