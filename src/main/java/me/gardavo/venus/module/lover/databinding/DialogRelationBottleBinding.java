/*
 * Provides the typed binding for the dialog_relation_bottle layout. The inflate methods create the
 * view tree from this layout's resource id, and the bind methods attach to a tree that already
 * exists. The overloads without a component pick up DataBindingUtil's default component and
 * forward to the deprecated ones. Those deprecated overloads end in inflateInternal or in the base
 * class's bind.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the dialog_relation_bottle layout.
 */
public abstract class DialogRelationBottleBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count fixes how many observable fields the base
   * class tracks.
   */
  protected DialogRelationBottleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new root is added to the parent only when attachToRoot is true. Otherwise the parent just
   * supplies layout parameters.
   */
  @NonNull
  public static DialogRelationBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationBottleBinding>inflateInternal(inflater, R.layout.dialog_relation_bottle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller inserts the returned root.
   */
  @NonNull
  public static DialogRelationBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationBottleBinding>inflateInternal(inflater, R.layout.dialog_relation_bottle, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this binding type.
   */
  public static DialogRelationBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRelationBottleBinding) bind(component, view, R.layout.dialog_relation_bottle);
  }
}
