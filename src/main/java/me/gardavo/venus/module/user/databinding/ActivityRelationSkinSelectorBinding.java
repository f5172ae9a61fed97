/*
 * Gives typed access to the activity_relation_skin_selector layout. The static inflate and bind
 * methods hand creation to ViewDataBinding, whose concrete subclass fills the view fields and
 * stores a RelationSkinSelectorVM. Callers inflate or bind first, then read the views and call
 * setVm. getVm only reports what setVm last stored.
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
 * Binding for the activity_relation_skin_selector layout: its views are found by id.
 */
public abstract class ActivityRelationSkinSelectorBinding extends ViewDataBinding {

  /**
   * Views are handed in once by the constructor and are final, so they stay the ones found in the
   * inflated tree for the life of this binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.view.View viewClose;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Written only through setVm in a subclass, and null until a caller sets it.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationSkinSelectorVM mVm;

  /**
   * The view arguments must arrive in the order the subclass casts its binding slots, 1 to 3.
   */
  protected ActivityRelationSkinSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager, android.view.View viewClose, android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewClose = viewClose;
    this.contentLayout = contentLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationSkinSelectorVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationSkinSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationSkinSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil;
    // attachToRoot has its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSkinSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationSkinSelectorBinding>inflateInternal(inflater, R.layout.activity_relation_skin_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationSkinSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSkinSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any container.
    return ViewDataBinding.<ActivityRelationSkinSelectorBinding>inflateInternal(inflater, R.layout.activity_relation_skin_selector, null, false, component);
  }

  public static ActivityRelationSkinSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationSkinSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells ViewDataBinding which binding to build, so the view must
    // come from activity_relation_skin_selector for the cast to hold.
    return (ActivityRelationSkinSelectorBinding) bind(component, view, R.layout.activity_relation_skin_selector);
  }
}
