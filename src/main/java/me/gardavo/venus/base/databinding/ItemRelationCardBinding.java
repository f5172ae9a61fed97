/*
 * Creates the item_relation_card binding by inflating the layout or by binding an already inflated
 * view. Calls that omit a component use DataBindingUtil's default component and go on to the
 * deprecated overloads. Those pass R.layout.item_relation_card to ViewDataBinding and cast what
 * comes back to this type. There are no view fields, and the constructor passes its arguments
 * straight to ViewDataBinding.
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
 * Binding for the item_relation_card layout.
 */
public abstract class ItemRelationCardBinding extends ViewDataBinding {

  protected ItemRelationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, so root must not be null then.
    return ViewDataBinding.<ItemRelationCardBinding>inflateInternal(inflater, R.layout.item_relation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the XML root's layout params unapplied until the view is
    // attached.
    return ViewDataBinding.<ItemRelationCardBinding>inflateInternal(inflater, R.layout.item_relation_card, null, false, component);
  }

  public static ItemRelationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides how the view is bound, so the view should be inflated from
    // item_relation_card.
    return (ItemRelationCardBinding) bind(component, view, R.layout.item_relation_card);
  }
}
