/*
 * Typed binding for the activity_dream_voyage_award layout, holding final references to a tab
 * group, a pager and a description text view, plus a vm variable. Callers create it through
 * inflate, or through bind for an existing view tree, and each short overload falls through to its
 * long form with the default component. The view fields are filled once by the constructor, while
 * the vm can be replaced at any time through the abstract setVm, which the concrete binding
 * implements.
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
 * Binding for the activity_dream_voyage_award layout: its views are found by id.
 */
public abstract class ActivityDreamVoyageAwardBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the views mapped by id, and non-null by annotation, as are
   * the two fields below.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final android.widget.TextView descText;

  @Bindable
  protected me.gardavo.venus.module.user.vm.DreamVoyageAwardVM mVm;

  /**
   * The three view references are passed in by the subclass, which casts them out of the array
   * built by mapBindings.
   */
  protected ActivityDreamVoyageAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager, android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
    this.descText = descText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.DreamVoyageAwardVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.DreamVoyageAwardVM getVm() {
    // Returns null until a vm has been set.
    return mVm;
  }

  @NonNull
  public static ActivityDreamVoyageAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamVoyageAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<ActivityDreamVoyageAwardBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDreamVoyageAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamVoyageAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, root attributes that need one are not applied.
    return ViewDataBinding.<ActivityDreamVoyageAwardBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_award, null, false, component);
  }

  public static ActivityDreamVoyageAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamVoyageAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns any binding already attached to this view, or creates one for this
    // layout id.
    return (ActivityDreamVoyageAwardBinding) bind(component, view, R.layout.activity_dream_voyage_award);
  }
}
