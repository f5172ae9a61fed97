/*
 * Declares the typed view fields and the single bindable variable of the
 * item_refine_treasure_champion_reward layout, plus static factories that inflate or bind it. The
 * concrete subclass locates the six views and passes them to the constructor, which stores them as
 * final fields. contentView is held in mContentView and written only through the abstract setter,
 * so getContentView returns the last value set, or null. The factories without a component default
 * to DataBindingUtil's component.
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
 * Binding for the item_refine_treasure_champion_reward layout: its views are found by id.
 */
public abstract class ItemRefineTreasureChampionRewardBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView taskNameView;

  @NonNull
  public final android.widget.TextView taskActionButton;

  @NonNull
  public final android.widget.ImageView rewardImgView;

  @NonNull
  public final android.widget.TextView rewardNameView;

  @NonNull
  public final android.widget.TextView rewardDescView;

  @NonNull
  public final android.widget.TextView cornerMarkView;

  /**
   * Declared as Object, so any value is accepted; it stays null until setContentView, or
   * setVariable with the contentView id, stores one.
   */
  @Bindable
  protected java.lang.Object mContentView;

  /**
   * The views arrive in the order the subclass reads them from its bindings array, slots 1 to 6;
   * the root is not among them.
   */
  protected ItemRefineTreasureChampionRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView taskNameView, android.widget.TextView taskActionButton, android.widget.ImageView rewardImgView, android.widget.TextView rewardNameView, android.widget.TextView rewardDescView, android.widget.TextView cornerMarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskNameView = taskNameView;
    this.taskActionButton = taskActionButton;
    this.rewardImgView = rewardImgView;
    this.rewardNameView = rewardNameView;
    this.rewardDescView = rewardDescView;
    this.cornerMarkView = cornerMarkView;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners of the contentView
   * property and requests a rebind.
   */
  public abstract void setContentView(@Nullable java.lang.Object contentView);

  @Nullable
  public java.lang.Object getContentView() {
    return mContentView;
  }

  @NonNull
  public static ItemRefineTreasureChampionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineTreasureChampionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the object returned is this layout's binding
    // subclass, with its six view fields already filled.
    return ViewDataBinding.<ItemRefineTreasureChampionRewardBinding>inflateInternal(inflater, R.layout.item_refine_treasure_champion_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefineTreasureChampionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineTreasureChampionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ItemRefineTreasureChampionRewardBinding>inflateInternal(inflater, R.layout.item_refine_treasure_champion_reward, null, false, component);
  }

  public static ItemRefineTreasureChampionRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefineTreasureChampionRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefineTreasureChampionRewardBinding) bind(component, view, R.layout.item_refine_treasure_champion_reward);
  }
}
