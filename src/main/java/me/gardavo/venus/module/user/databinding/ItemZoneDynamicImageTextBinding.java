/*
 * Gives typed access to the item_zone_dynamic_image_text layout and holds direct references to
 * three of its views: a text view, a frame layout and a FlowLayout. The static factories either
 * inflate the layout or wrap a view that was already inflated. The concrete subclass fills the
 * view fields in its constructor from views collected by id. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for the item_zone_dynamic_image_text layout: its views are found by id.
 */
public abstract class ItemZoneDynamicImageTextBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view with id bbsContentView. Because the field is final,
   * it points at the same view for the whole life of the binding.
   */
  @NonNull
  public final android.widget.TextView bbsContentView;

  @NonNull
  public final android.widget.FrameLayout subjectLayout;

  /**
   * Typed as org.apmem.tools FlowLayout, so the view with id bbsContentLayout must be of that
   * class for the subclass's cast to work.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout bbsContentLayout;

  /**
   * The subclass passes the views in the order it reads them from its bindings array, slots 1 to
   * 3.
   */
  protected ItemZoneDynamicImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bbsContentView, android.widget.FrameLayout subjectLayout, org.apmem.tools.layouts.FlowLayout bbsContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsContentView = bbsContentView;
    this.subjectLayout = subjectLayout;
    this.bbsContentLayout = bbsContentLayout;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * is not added to it.
   */
  @NonNull
  public static ItemZoneDynamicImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicImageTextBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_image_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemZoneDynamicImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicImageTextBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_image_text, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * item_zone_dynamic_image_text.
   */
  public static ItemZoneDynamicImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneDynamicImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZoneDynamicImageTextBinding) bind(component, view, R.layout.item_zone_dynamic_image_text);
  }
}
