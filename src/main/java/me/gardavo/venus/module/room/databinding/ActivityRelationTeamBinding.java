/*
 * Abstract binding for the relation team layout. It holds a FixedViewPager, a TabLayout and the
 * binding of the included top layout as final fields, plus a bindable RelationTeamVM. Views inside
 * the include are reached through layoutTop's own binding rather than through fields here.
 * Inflating and binding go through the static overloads, which fill in DataBindingUtil's default
 * component and pass the layout id to the library.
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
 * Binding for the activity_relation_team layout: its views are found by id.
 */
public abstract class ActivityRelationTeamBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A nested binding that the subclass creates from the include's root view, not a plain view.
   */
  @NonNull
  public final LayoutRelationTeamTopBinding layoutTop;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RelationTeamVM mVm;

  /**
   * Stores the three view arguments as given; the subclass supplies them from the views it found
   * by id.
   */
  protected ActivityRelationTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager, com.google.android.material.tabs.TabLayout tabLayout, LayoutRelationTeamTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.layoutTop = layoutTop;
  }

  /**
   * Subclasses must store the model in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RelationTeamVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RelationTeamVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete subclass from R.layout.activity_relation_team; attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ActivityRelationTeamBinding>inflateInternal(inflater, R.layout.activity_relation_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityRelationTeamBinding>inflateInternal(inflater, R.layout.activity_relation_team, null, false, component);
  }

  public static ActivityRelationTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_relation_team.
    return (ActivityRelationTeamBinding) bind(component, view, R.layout.activity_relation_team);
  }
}
