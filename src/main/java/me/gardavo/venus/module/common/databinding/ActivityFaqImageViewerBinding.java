/*
 * Exposes the two views of the activity_faq_image_viewer layout, a back button and a photo view,
 * both typed as ImageView, and holds a FaqImageViewerVM view model. The inflate and bind methods
 * go through ViewDataBinding to a concrete subclass, which finds the two views by id and passes
 * them to the constructor here. setVm is left to that subclass, and getVm returns the last value
 * it stored.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the activity_faq_image_viewer layout: its views are found by id.
 */
public abstract class ActivityFaqImageViewerBinding extends ViewDataBinding {

  /**
   * Both views are ImageView, so callers can set drawables on them without casting.
   */
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView photoView;

  /**
   * View model slot. Only setVm in the subclass writes it, and the Bindable mark lets property
   * notifications name it.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.FaqImageViewerVM mVm;

  /**
   * backButton comes from slot 1 and photoView from slot 2 of the subclass's bindings array.
   */
  protected ActivityFaqImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.photoView = photoView;
  }

  /**
   * The subclass stores the value, which may be null, and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.FaqImageViewerVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.FaqImageViewerVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; attachToRoot chooses whether the view is added to root.
   */
  @NonNull
  public static ActivityFaqImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that passes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityFaqImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqImageViewerBinding>inflateInternal(inflater, R.layout.activity_faq_image_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityFaqImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqImageViewerBinding>inflateInternal(inflater, R.layout.activity_faq_image_viewer, null, false, component);
  }

  /**
   * Returns a binding for an existing root view of this layout.
   */
  public static ActivityFaqImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqImageViewerBinding) bind(component, view, R.layout.activity_faq_image_viewer);
  }
}
