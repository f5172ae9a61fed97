/*
 * Declares the typed face of the activity_text_match_fail binding: three view fields set once in
 * the constructor, plus a bindable TextMatchFailVM slot. A concrete subclass supplies setVm, and
 * getVm reads the protected mVm field that setVm writes. The static inflate and bind overloads are
 * the entry points. Those without a component fill in DataBindingUtil's default component and
 * forward to the deprecated forms, which inflate or look up this layout by id.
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
 * Binding for the activity_text_match_fail layout: its views are found by id.
 */
public abstract class ActivityTextMatchFailBinding extends ViewDataBinding {

  /**
   * Final and marked non-null; the subclass passes it in from the id lookup, so it stays fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView retryButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass's setVm, which also signals observers under BR.vm.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.TextMatchFailVM mVm;

  protected ActivityTextMatchFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView retryButton, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.TextMatchFailVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.TextMatchFailVM getVm() {
    // Returns null until setVm has stored a view model.
    return mVm;
  }

  @NonNull
  public static ActivityTextMatchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextMatchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityTextMatchFailBinding>inflateInternal(inflater, R.layout.activity_text_match_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextMatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextMatchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityTextMatchFailBinding>inflateInternal(inflater, R.layout.activity_text_match_fail, null, false, component);
  }

  public static ActivityTextMatchFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextMatchFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so the view must be the root of
    // an activity_text_match_fail tree.
    return (ActivityTextMatchFailBinding) bind(component, view, R.layout.activity_text_match_fail);
  }
}
