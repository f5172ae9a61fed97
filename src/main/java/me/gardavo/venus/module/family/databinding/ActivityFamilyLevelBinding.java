/*
 * Declares the binding for activity_family_level: ten view references, a FamilyLevelVM variable,
 * and the static methods that create the binding. The final view fields are filled once by the
 * constructor from views a subclass supplies, and they keep pointing at those views for the
 * binding's lifetime. The variable is held in mVm, is read through getVm, and is changed by the
 * subclass's setVm. All inflate and bind overloads pass R.layout.activity_family_level to
 * ViewDataBinding's helpers, so the concrete binding returned is the one the library creates for
 * that layout.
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
 * Binding for the activity_family_level layout: its views are found by id.
 */
public abstract class ActivityFamilyLevelBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView updateFamilyTvView;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final android.widget.ImageView levelBg;

  @NonNull
  public final android.widget.TextView relegationText;

  @NonNull
  public final android.widget.TextView eggCntView;

  @NonNull
  public final android.widget.TextView unlockCntView;

  @NonNull
  public final android.widget.TextView roomCntView;

  /**
   * Held as a plain View, so callers need a cast for anything beyond View methods such as
   * setVisibility.
   */
  @NonNull
  public final android.view.View highestLevelTipsView;

  @NonNull
  public final android.widget.TextView upGradeTipsView;

  @NonNull
  public final android.widget.LinearLayout upgradeContainer;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyLevelVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The ten view
   * arguments are stored under the matching names, so a subclass must pass them in exactly this
   * order.
   */
  protected ActivityFamilyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView updateFamilyTvView, android.widget.ImageView levelIcon, android.widget.ImageView levelBg, android.widget.TextView relegationText, android.widget.TextView eggCntView, android.widget.TextView unlockCntView, android.widget.TextView roomCntView, android.view.View highestLevelTipsView, android.widget.TextView upGradeTipsView, android.widget.LinearLayout upgradeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateFamilyTvView = updateFamilyTvView;
    this.levelIcon = levelIcon;
    this.levelBg = levelBg;
    this.relegationText = relegationText;
    this.eggCntView = eggCntView;
    this.unlockCntView = unlockCntView;
    this.roomCntView = roomCntView;
    this.highestLevelTipsView = highestLevelTipsView;
    this.upGradeTipsView = upGradeTipsView;
    this.upgradeContainer = upgradeContainer;
  }

  /**
   * Abstract, so each concrete binding decides how a new value is stored and signalled.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyLevelVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyLevelVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When root is null, attachToRoot has nothing
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyLevelBinding>inflateInternal(inflater, R.layout.activity_family_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyLevelBinding>inflateInternal(inflater, R.layout.activity_family_level, null, false, component);
  }

  /**
   * Creates a binding over an existing view of this layout instead of inflating a new one. The
   * view is expected to be the root of activity_family_level.
   */
  public static ActivityFamilyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type before it is returned.
    return (ActivityFamilyLevelBinding) bind(component, view, R.layout.activity_family_level);
  }
}
