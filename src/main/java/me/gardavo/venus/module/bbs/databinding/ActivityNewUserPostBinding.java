/*
 * Gives typed access to four views of the activity_new_user_post layout: a content root, a submit
 * view, a flow layout of types and a frame for content. Static inflate methods create the tree
 * from the layout, and bind wraps one already inflated. Either way ViewDataBinding builds the
 * concrete subclass, which finds the views and passes them to the protected constructor once.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_new_user_post layout: its views are found by id.
 */
public abstract class ActivityNewUserPostBinding extends ViewDataBinding {

  /**
   * Typed as plain View, as is submitView, so callers must cast to reach anything past View.
   */
  @NonNull
  public final android.view.View contentRoot;

  @NonNull
  public final android.view.View submitView;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout typeContainer;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  /**
   * Stores the views in parameter order, which matches slots 1 to 4 in the subclass.
   * _localFieldCount sizes the observer table and is 0 here.
   */
  protected ActivityNewUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentRoot, android.view.View submitView, org.apmem.tools.layouts.FlowLayout typeContainer, android.widget.FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.submitView = submitView;
    this.typeContainer = typeContainer;
    this.contentLayout = contentLayout;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null and receives the new tree; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityNewUserPostBinding>inflateInternal(inflater, R.layout.activity_new_user_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result has no container layout parameters.
    return ViewDataBinding.<ActivityNewUserPostBinding>inflateInternal(inflater, R.layout.activity_new_user_post, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_new_user_post, using the default component.
   */
  public static ActivityNewUserPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of this layout.
    return (ActivityNewUserPostBinding) bind(component, view, R.layout.activity_new_user_post);
  }
}
