/*
 * Declares the typed binding for activity_family_champion: a calendar list and nineteen more views
 * in groups named First, Second and Third, all as final fields. The constructor fills each field
 * once, and the vm variable is kept for getVm. Static factories without a component forward to the
 * overloads that take one, passing DataBindingUtil's default component. Those overloads inflate or
 * bind this layout's id through ViewDataBinding.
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
 * Binding for the activity_family_champion layout: its views are found by id.
 */
public abstract class ActivityFamilyChampionBinding extends ViewDataBinding {

  /**
   * The only list among the fields; set from the view with id rvCalendar.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCalendar;

  @NonNull
  public final android.widget.ImageView ivFirstAvatar;

  @NonNull
  public final android.widget.TextView tvFirstName;

  /**
   * Only the First group has streak, role icon, honorary title, noble and family title views;
   * Second and Third have just avatar, name, fund and container.
   */
  @NonNull
  public final android.widget.ImageView ivFirstStreakBg;

  @NonNull
  public final android.widget.TextView tvFirstStreak;

  @NonNull
  public final android.widget.ImageView ivFirstRoleIcon;

  @NonNull
  public final android.widget.TextView tvFirstHonoraryTitle;

  @NonNull
  public final android.widget.ImageView ivFirstNoble;

  @NonNull
  public final android.widget.ImageView ivFirstFamilyTitle;

  @NonNull
  public final android.widget.TextView tvFirstFund;

  /**
   * layoutFirstFund is a fund wrapper field that only First has; Second and Third have fund text
   * with no such field.
   */
  @NonNull
  public final android.widget.FrameLayout layoutFirstFund;

  /**
   * Container of the First group; layoutSecond and layoutThird are the matching containers for the
   * other two.
   */
  @NonNull
  public final android.widget.FrameLayout layoutFirst;

  @NonNull
  public final android.widget.ImageView ivSecondAvatar;

  @NonNull
  public final android.widget.TextView tvSecondName;

  @NonNull
  public final android.widget.TextView tvSecondFund;

  @NonNull
  public final android.widget.FrameLayout layoutSecond;

  @NonNull
  public final android.widget.ImageView ivThirdAvatar;

  @NonNull
  public final android.widget.TextView tvThirdName;

  @NonNull
  public final android.widget.TextView tvThirdFund;

  @NonNull
  public final android.widget.FrameLayout layoutThird;

  /**
   * Last view model passed to setVm; null until set and read back by getVm.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyChampionVM mVm;

  /**
   * The parameter order matches the slots 1 through 20 that ActivityFamilyChampionBindingImpl
   * casts from. A swap would put a view in the wrong field or fail a cast.
   */
  protected ActivityFamilyChampionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCalendar, android.widget.ImageView ivFirstAvatar, android.widget.TextView tvFirstName, android.widget.ImageView ivFirstStreakBg, android.widget.TextView tvFirstStreak, android.widget.ImageView ivFirstRoleIcon, android.widget.TextView tvFirstHonoraryTitle, android.widget.ImageView ivFirstNoble, android.widget.ImageView ivFirstFamilyTitle, android.widget.TextView tvFirstFund, android.widget.FrameLayout layoutFirstFund, android.widget.FrameLayout layoutFirst, android.widget.ImageView ivSecondAvatar, android.widget.TextView tvSecondName, android.widget.TextView tvSecondFund, android.widget.FrameLayout layoutSecond, android.widget.ImageView ivThirdAvatar, android.widget.TextView tvThirdName, android.widget.TextView tvThirdFund, android.widget.FrameLayout layoutThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalendar = rvCalendar;
    this.ivFirstAvatar = ivFirstAvatar;
    this.tvFirstName = tvFirstName;
    this.ivFirstStreakBg = ivFirstStreakBg;
    this.tvFirstStreak = tvFirstStreak;
    this.ivFirstRoleIcon = ivFirstRoleIcon;
    this.tvFirstHonoraryTitle = tvFirstHonoraryTitle;
    this.ivFirstNoble = ivFirstNoble;
    this.ivFirstFamilyTitle = ivFirstFamilyTitle;
    this.tvFirstFund = tvFirstFund;
    this.layoutFirstFund = layoutFirstFund;
    this.layoutFirst = layoutFirst;
    this.ivSecondAvatar = ivSecondAvatar;
    this.tvSecondName = tvSecondName;
    this.tvSecondFund = tvSecondFund;
    this.layoutSecond = layoutSecond;
    this.ivThirdAvatar = ivThirdAvatar;
    this.tvThirdName = tvThirdName;
    this.tvThirdFund = tvThirdFund;
    this.layoutThird = layoutThird;
  }

  /**
   * Implemented by ActivityFamilyChampionBindingImpl, which stores the value and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyChampionVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyChampionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyChampionBinding>inflateInternal(inflater, R.layout.activity_family_champion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached.
    return ViewDataBinding.<ActivityFamilyChampionBinding>inflateInternal(inflater, R.layout.activity_family_champion, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_family_champion.
   */
  public static ActivityFamilyChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyChampionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyChampionBinding) bind(component, view, R.layout.activity_family_champion);
  }
}
