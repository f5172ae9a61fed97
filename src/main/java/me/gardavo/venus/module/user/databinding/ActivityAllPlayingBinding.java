/*
 * Provides the typed handle for the activity_all_playing layout. It exposes the back view and the
 * ViewPager2 as public final fields and keeps an AllPlayingVM in a bindable slot that subclasses
 * fill through setVm. Its static factories either inflate the layout or attach to views that
 * already exist. Both paths go through ViewDataBinding, which creates the concrete binding
 * registered for R.layout.activity_all_playing and returns it cast to this type.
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
 * Binding for the activity_all_playing layout: its views are found by id.
 */
public abstract class ActivityAllPlayingBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View back;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected me.gardavo.venus.module.user.vm.AllPlayingVM mVm;

  /**
   * The subclass finds the views and passes them in. They land in final fields, so each field
   * refers to the same view for the life of the binding.
   */
  protected ActivityAllPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.AllPlayingVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.AllPlayingVM getVm() {
    // Returns whatever the last setVm call stored, or null if setVm has not been called yet.
    return mVm;
  }

  @NonNull
  public static ActivityAllPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<ActivityAllPlayingBinding>inflateInternal(inflater, R.layout.activity_all_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the top view gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityAllPlayingBinding>inflateInternal(inflater, R.layout.activity_all_playing, null, false, component);
  }

  public static ActivityAllPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // activity_all_playing tree.
    return (ActivityAllPlayingBinding) bind(component, view, R.layout.activity_all_playing);
  }
}
