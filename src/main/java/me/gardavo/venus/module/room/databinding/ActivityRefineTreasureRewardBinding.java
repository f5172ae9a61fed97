/*
 * Abstract binding for the refine-treasure reward layout. It exposes the layout's two FrameLayout
 * containers and its back button as final fields, which are set once in the constructor. It also
 * holds a RefineTreasureRewardVM in the bindable mVm, which subclasses write through setVm and
 * callers read back through getVm. The static inflate and bind overloads without a component
 * forward to deprecated twins that pass DataBindingUtil's default component, with this layout's
 * id, to inflateInternal or bind.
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
 * Binding for the activity_refine_treasure_reward layout: its views are found by id.
 */
public abstract class ActivityRefineTreasureRewardBinding extends ViewDataBinding {

  /**
   * Assigned once from the view the subclass found under this id and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout mustRewardContainer;

  @NonNull
  public final android.widget.FrameLayout randomRewardContainer;

  @NonNull
  public final android.widget.ImageView backButton;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RefineTreasureRewardVM mVm;

  /**
   * The views are stored exactly as passed, so the subclass must cast each slot to the matching
   * type before calling this.
   */
  protected ActivityRefineTreasureRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mustRewardContainer, android.widget.FrameLayout randomRewardContainer, android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustRewardContainer = mustRewardContainer;
    this.randomRewardContainer = randomRewardContainer;
    this.backButton = backButton;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureRewardVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RefineTreasureRewardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefineTreasureRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass registered for this layout id; with attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ActivityRefineTreasureRewardBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineTreasureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityRefineTreasureRewardBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_reward, null, false, component);
  }

  public static ActivityRefineTreasureRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefineTreasureRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view was inflated from a different layout.
    return (ActivityRefineTreasureRewardBinding) bind(component, view, R.layout.activity_refine_treasure_reward);
  }
}
