/*
 * Exposes the three views with ids in activity_gallery_preview: a FixedViewPager, a LinearLayout
 * for thumbnails and the confirm TextView. It also exposes the vm variable of type
 * GalleryPreviewActivityVM. The views are fixed at construction. In the implementation, setVm also
 * connects the confirm click to the view model on the next rebind. inflate and bind create a
 * binding or attach one to an existing root.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the activity_gallery_preview layout: its views are found by id.
 */
public abstract class ActivityGalleryPreviewBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * thumbContainer is typed as a LinearLayout, so child views can be added to it without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout thumbContainer;

  /**
   * The binding owns this view's click listener. Every rebind that sees the vm or invalidate bit
   * resets it, which replaces any listener set by hand.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * executeBindings reads this to build the confirm click. While it is null, the button has no
   * listener.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM mVm;

  /**
   * The parameter order matches the casts from bindings slots 1 to 3 in the implementation.
   */
  protected ActivityGalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager, android.widget.LinearLayout thumbContainer, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.thumbContainer = thumbContainer;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation marks the vm bit dirty, so the confirm listener is rebuilt on the next
   * pass.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call returns a new binding. If attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, null, false, component);
  }

  public static ActivityGalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_gallery_preview.
    return (ActivityGalleryPreviewBinding) bind(component, view, R.layout.activity_gallery_preview);
  }
}
