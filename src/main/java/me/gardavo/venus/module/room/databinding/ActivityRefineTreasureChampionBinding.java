/*
 * Exposes the thirteen id-bearing views of activity_refine_treasure_champion as public final
 * fields, alongside a RefineTreasureChampionVM slot that is set through setVm and read through
 * getVm. The implementation looks the views up by id and hands them to the constructor in a fixed
 * order. The static inflate and bind overloads create instances, and the short forms look up
 * DataBindingUtil's default component before forwarding.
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
 * Binding for the activity_refine_treasure_champion layout: its views are found by id.
 */
public abstract class ActivityRefineTreasureChampionBinding extends ViewDataBinding {

  /**
   * This binding gives none of these views a value or listener, so any text, image or click
   * handling is set by code that holds the binding.
   */
  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.FrameLayout taskContainer;

  @NonNull
  public final android.widget.FrameLayout rewardContainer;

  @NonNull
  public final android.widget.FrameLayout myScoreLayout;

  @NonNull
  public final android.widget.ImageView myHeadImgView;

  @NonNull
  public final android.widget.TextView myNicknameView;

  @NonNull
  public final android.widget.TextView myScoreView;

  @NonNull
  public final android.widget.TextView distanceScoreView;

  @NonNull
  public final android.view.View championBgView;

  @NonNull
  public final android.widget.ImageView headImgView;

  @NonNull
  public final android.widget.TextView championNameView;

  @NonNull
  public final android.widget.TextView championScoreView;

  @NonNull
  public final android.widget.TextView championTimeView;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RefineTreasureChampionVM mVm;

  /**
   * The implementation passes the views from its slots 1 to 13 in this parameter order, so both
   * lists must change together.
   */
  protected ActivityRefineTreasureChampionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backView, android.widget.FrameLayout taskContainer, android.widget.FrameLayout rewardContainer, android.widget.FrameLayout myScoreLayout, android.widget.ImageView myHeadImgView, android.widget.TextView myNicknameView, android.widget.TextView myScoreView, android.widget.TextView distanceScoreView, android.view.View championBgView, android.widget.ImageView headImgView, android.widget.TextView championNameView, android.widget.TextView championScoreView, android.widget.TextView championTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.taskContainer = taskContainer;
    this.rewardContainer = rewardContainer;
    this.myScoreLayout = myScoreLayout;
    this.myHeadImgView = myHeadImgView;
    this.myNicknameView = myNicknameView;
    this.myScoreView = myScoreView;
    this.distanceScoreView = distanceScoreView;
    this.championBgView = championBgView;
    this.headImgView = headImgView;
    this.championNameView = championNameView;
    this.championScoreView = championScoreView;
    this.championTimeView = championTimeView;
  }

  /**
   * The implementation stores the model and schedules a rebind, but it does not read the model's
   * state into the views.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureChampionVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RefineTreasureChampionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefineTreasureChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineTreasureChampionBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_champion, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent and left unattached, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityRefineTreasureChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineTreasureChampionBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_champion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the result is cast to this type according
   * to the layout id.
   */
  public static ActivityRefineTreasureChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefineTreasureChampionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefineTreasureChampionBinding) bind(component, view, R.layout.activity_refine_treasure_champion);
  }
}
